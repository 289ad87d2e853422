/*
 * Tests CustomisedGeckoView against the GeckoView stubs. Each test builds an Activity and a view
 * on a fresh GeckoRuntime. The listener turns every callback into a string in heard, and views
 * passed to the unregister callback land in unregistered. The stub posts every load to the main
 * looper, so a test must idle it before a page counts as loaded; the loaded page then connects a
 * port whose posted messages the tests read.
 */
package org.renvaren.app.android.common.gecko;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.WebExtension;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import viewer.ViewContract;
import viewer.ViewListener;

@RunWith(RobolectricTestRunner.class)
public class CustomisedGeckoViewTest {

  private final List<String> heard = new ArrayList<>();
  private final List<ViewContract> unregistered = new ArrayList<>();
  private final ViewListener listener = new ViewListener() {
    @Override
    public void onPageLoaded() {
      heard.add("loaded");
    }

    @Override
    public void onScrolled() {
      heard.add("scrolled");
    }

    @Override
    public void onJsCode(String code) {
      heard.add("js " + code);
    }

    @Override
    public void onUrlRequested(String url) {
      heard.add("url " + url);
    }
  };
  private Activity activity;
  private CustomisedGeckoView view;

  @Before
  public void createView() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    // release() hands the view to the callback given here; BLACK becomes the session's first clear
    // colour.
    view = new CustomisedGeckoView(activity, GeckoRuntime.create(activity), unregistered::add, Color.BLACK);
    // "Android" is the object name whose calls evaluateJavascript rewrites, as in Android.onTap(a,
    // b).
    view.init(listener, activity, activity.getResources(), "Android");
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private File page(int load) {
    // In these tests the first loadHtml writes gecko-0-1.html, the next load writes 2 and clear
    // writes 3.
    return new File(activity.getCacheDir(), "gecko/gecko-0-" + load + ".html");
  }

  private WebExtension.Port loadPage() {
    view.loadHtml("<p>page</p>");
    idle();
    return view.getSession().getConnectedPort();
  }

  @Test
  public void loadHtmlWritesThePageWithItsImagesAndLoadsIt() throws Exception {
    String html = "<img src=\"images/photo.png\"><div style=\"background: url('images/back.png')\">"
        + "<img src=\"images/photo.png\"><img src=\"images/missing.png\"></div>";
    view.loadHtml(html);
    assertFalse(view.isPageLoaded());
    assertEquals(html, new String(Files.readAllBytes(page(1).toPath()), StandardCharsets.UTF_8));
    File gecko = page(1).getParentFile();
    // Images that the HTML names are written beside the page under the same relative path;
    // missing.png is not created, and the load still goes ahead.
    assertTrue(new File(gecko, "images/photo.png").isFile());
    assertTrue(new File(gecko, "images/back.png").isFile());
    assertFalse(new File(gecko, "images/missing.png").exists());
    idle();
    assertTrue(view.isPageLoaded());
    assertEquals("file://" + page(1).getPath(), view.getSession().getCurrentUri());
    assertEquals(List.of("loaded"), heard);

    view.loadHtml("<p>next</p>");
    assertFalse(view.isPageLoaded());
    idle();
    assertEquals("file://" + page(2).getPath(), view.getSession().getCurrentUri());
    // clear loads a new, empty page as the next load rather than blanking the current one.
    view.clear();
    idle();
    assertEquals("", new String(Files.readAllBytes(page(3).toPath()), StandardCharsets.UTF_8));
    assertEquals("file://" + page(3).getPath(), view.getSession().getCurrentUri());
  }

  @Test
  public void aPageLoadsWithoutAListenerToo() {
    view.setListener(null);
    loadPage();
    assertTrue(view.isPageLoaded());
  }

  @Test
  public void onlyGeneratedPagesLoadAndOtherUrlsGoToTheListener() {
    loadPage();
    String page = view.getSession().getCurrentUri();
    // Any URL that is not a generated page, even the current page with a query, is refused and
    // handed to the listener.
    view.loadUrl("http://example.org/");
    view.loadUrl(page + "?q=1");
    idle();
    assertEquals(page, view.getSession().getCurrentUri());
    assertEquals(List.of("loaded", "url http://example.org/", "url " + page + "?q=1"), heard);

    // With no listener to take it, the same URL loads in the session.
    view.setListener(null);
    view.loadUrl("http://example.org/");
    idle();
    assertEquals("http://example.org/", view.getSession().getCurrentUri());
  }

  @Test
  public void evaluateJavascriptSendsTheRewrittenCodeThroughThePort() throws Exception {
    // There is no page and so no port yet: the call is dropped, not queued, as the empty message
    // list after the load shows.
    view.evaluateJavascript("before();");
    WebExtension.Port port = loadPage();
    assertTrue(port.getMessages().isEmpty());
    view.evaluateJavascript("var a = 1; Android.onTap(a, b); Android.ready();");
    // Each Android.name(args) call becomes a js-function postMessage whose text rebuilds the call
    // with the argument values concatenated in; other code is kept, and the result is sent as
    // jsCode.
    assertEquals("var a = 1; "
        + "window.postMessage({ type: \"js-function\", text: \"onTap(\" + a + \", \" + b + \")\"}, '*'); "
        + "window.postMessage({ type: \"js-function\", text: \"ready()\"}, '*');",
        port.getMessages().get(0).getString("jsCode"));
  }

  @Test
  @Config(qualifiers = "hdpi")
  public void scrollToPositionSendsAScrollInPagePixels() throws Exception {
    WebExtension.Port port = loadPage();
    // hdpi has density 1.5, so 300 device pixels become top 200; the repeated call to the same
    // position posts nothing more.
    view.scrollToPosition(300, true);
    view.scrollToPosition(300, true);
    assertEquals(1, port.getMessages().size());
    assertEquals("window.scrollTo({ top: 200, behavior: 'smooth' })",
        port.getMessages().get(0).getString("jsCode"));
  }

  @Test
  public void pageMessagesWithTheJsPrefixReachTheListener() {
    WebExtension.Port older = loadPage();
    WebExtension.Port port = loadPage();
    // Only messages starting with "JS:" count, and the listener gets them with the prefix removed.
    port.getDelegate().onPortMessage("JS:onTap(1, 2)", port);
    port.getDelegate().onPortMessage("onTap(3, 4)", port);
    assertEquals(List.of("loaded", "loaded", "js onTap(1, 2)"), heard);

    // A disconnect of an older port keeps the current one; the current one's own ends it.
    older.getDelegate().onDisconnect(older);
    // This is still posted on the current port, which the older port's disconnect left in place.
    view.evaluateJavascript("first();");
    port.getDelegate().onDisconnect(port);
    // This is dropped, since the current port has disconnected, so the port holds only first().
    view.evaluateJavascript("second();");
    assertEquals(1, port.getMessages().size());
  }

  @Test
  @Config(qualifiers = "xhdpi")
  public void scrollingIsTrackedInDevicePixels() {
    GeckoSession session = view.getSession();
    // xhdpi has density 2, so 100 page pixels are 200 device pixels, and the listener hears one
    // scroll.
    session.getScrollDelegate().onScrollChanged(session, 0, 100);
    assertEquals(200, view.getScrollYPosition());
    assertEquals(List.of("scrolled"), heard);
  }

  @Test
  public void aKilledSessionIsReplacedAndTheLastPageLoadsAgain() {
    loadPage();
    GeckoSession killed = view.getSession();
    // On a kill the view opens a new session, reloads its last page there and joins the extension
    // to it.
    killed.getContentDelegate().onKill(killed);
    GeckoSession session = view.getSession();
    assertNotSame(killed, session);
    assertTrue(session.isOpen());
    idle();
    assertEquals(killed.getCurrentUri(), session.getCurrentUri());
    assertNotNull("the extension is joined to the new session", session.getConnectedPort());
  }

  @Test
  public void settingsReachTheSessionAndTheView() {
    GeckoSession session = view.getSession();
    assertEquals(Color.BLACK, session.getCompositorController().getClearColor());
    view.setBackgroundColor(Color.RED);
    assertEquals(Color.RED, session.getCompositorController().getClearColor());

    session.getSettings().setAllowJavascript(false);
    view.enableJavascript();
    assertTrue(session.getSettings().getAllowJavascript());
    view.disableOverScroll();
    assertEquals(View.OVER_SCROLL_NEVER, view.getOverScrollMode());
    view.disableLongClick();
    assertTrue(view.performLongClick());

    view.release();
    assertEquals(List.of(view), unregistered);
  }

  @Test
  public void theBuiltInExtensionIsFoundAndJoined() {
    // The extension's message delegate for "browser" is set when the view is built, before any
    // page loads.
    assertNotNull(view.getSession().getWebExtensionController().getMessageDelegate("browser"));
    assertNull(view.getSession().getConnectedPort());
    assertNotNull(loadPage());
  }
}
