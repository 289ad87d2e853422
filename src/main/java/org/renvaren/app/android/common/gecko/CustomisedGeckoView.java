/*
 * Shows app-built HTML in a GeckoView by writing each page to a file under the cache directory and
 * loading that file URL, after copying the images and videos the page references into the same
 * folder. Script runs in the page through a built-in web extension: evaluateJavascript posts code
 * over the extension's port, and port messages starting with "JS:" come back to the listener as
 * onJsCode calls. The listener, the port, pageLoaded and fileUrl are shared between the public
 * methods and the session delegates. init must supply the listener and interface name, and scripts
 * are dropped until the extension has connected its port.
 */
package org.renvaren.app.android.common.gecko;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.PointerIcon;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import viewer.ViewContract;
import viewer.ViewListener;

import manager.ViewManager;

import util.ContentWriter;
import util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import files.FileHelper;

import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.geckoview.AllowOrDeny;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoRuntime;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.GeckoView;
import org.mozilla.geckoview.WebExtension;
import org.mozilla.geckoview.WebRequestError;
import org.mozilla.geckoview.WebResponse;

/**
 * Implements ViewContract on top of one GeckoSession at a time; the session is replaced when its
 * content process is killed.
 */
@SuppressLint("ViewConstructor")
public class CustomisedGeckoView extends GeckoView implements ViewContract {
  /**
   * Name of the page-side JavaScript interface object whose calls rewriteJsCalls turns into
   * postMessage calls; set by init.
   */
  private String jsInterfaceName;
  private ViewListener listener = null;
  /**
   * Cleared when loadHtml starts a load and set again by onPageStop.
   */
  private boolean pageLoaded = false;
  /**
   * viewIndex and loadIndex form the file name gecko-<view>-<load>.html, so each load of each view
   * writes a file of its own.
   */
  private int viewIndex = 0;
  private int loadIndex = 0;
  private ObjectAnimator animator = null;
  private final ViewManager manager;
  private final GeckoRuntime runtime;
  private int backgroundColor;
  /**
   * Last requested position in the units callers pass; starting at 0 means a first request for
   * position 0 is skipped.
   */
  private int lastScrollPosition;
  /**
   * Scroll offset reported by the scroll delegate multiplied by display density, the same units
   * scrollToPosition takes.
   */
  private int scrollYPosition;
  /**
   * URL of the last file loaded by loadHtml, reloaded into the new session after a kill.
   */
  private String fileUrl;

  /**
   * Set when the extension connects and cleared when that same port disconnects; while null,
   * evaluateJavascript sends nothing.
   */
  private WebExtension.Port port;

  /**
   * backgroundColor is assigned before initSession because initSession applies it through
   * updateClearColor.
   */
  public CustomisedGeckoView(Context context, GeckoRuntime runtime, ViewManager manager, int background) {
    super(context);
    this.manager = manager;
    this.runtime = runtime;
    scrollYPosition = 0;
    backgroundColor = background;
    initSession();
  }

  /**
   * The regex's first alternative matches src="…" with the path in group 1, and the second matches
   * url('…') or url("…") with the path in group 3 (groups 2 and 4 are the extensions). For
   * example, src="img/a.png" gives group 1 "img/a.png", and url('b.gif') leaves group 1 unset and
   * gives group 3 "b.gif". Each distinct path is copied once to the same relative path under
   * folder, so relative references still resolve from the written HTML file.
   */
  private void copyLocalImages(String html, String folder) {
    String pattern = "src=\"(" + ".*?.(jpg|jpeg|png|gif|JPG|JPEG|PNG|GIF|mp4|MP4)" + ")\"";
    pattern += "|" + "url\\([\"'](" + ".*?.(jpg|jpeg|png|gif|JPG|JPEG|PNG|GIF|mp4|MP4)" + ")[\"']\\)";

    Pattern p = Pattern.compile(pattern);
    Matcher m = p.matcher(html);
    List<String> fileList = new ArrayList<>();
    while (m.find()) {
      String path = m.group(1);
      // When the url(...) alternative matched, group 1 took no part in the match.
      if (StringUtils.isEmpty(path))
        path = m.group(3);
      if (!fileList.contains(path)) {
        String fullPath = FileHelper.join(folder, path);
        FileHelper.copy(getContext(), path, fullPath);
        fileList.add(path);
      }
    }
  }

  /**
   * Only messages with the "JS:" prefix are passed on, with the prefix removed, so "JS:save()"
   * becomes onJsCode("save()"); anything else, or any message while no listener is set, is
   * ignored.
   */
  private void handleJsMessage(String msg) {
    if (msg.startsWith("JS:")) {
      msg = msg.substring("JS:".length());
      Log.i("GeckoView", "JavaScript Interface code to run: " + msg);
      if (listener != null) {
        listener.onJsCode(msg);
      }
    }
  }

  /**
   * The delegate is registered on this view's current session under the native app name "browser",
   * which the extension must use to connect.
   */
  private void registerMessageDelegate(WebExtension.MessageDelegate messageDelegate, WebExtension extension) {
    getSession().getWebExtensionController().setMessageDelegate(extension, messageDelegate, "browser");
  }

  private static void logRegistrationError(Throwable throwable) {
    Log.e("MessageDelegate", "Error registering WebExtension", throwable);
  }

  /**
   * ensureBuiltIn completes asynchronously: on success the message delegate is registered on the
   * session, and on failure the error is logged. The port only arrives later, when the extension
   * calls onConnect.
   */
  @SuppressLint("WrongThread")
  private void installBuiltInExtension() {

    WebExtension.PortDelegate portDelegate = new WebExtension.PortDelegate() {
      @Override
      public void onDisconnect(@NonNull WebExtension.Port disconnectedPort) {
        // Compares against the field so that a stale port disconnecting does not clear a newer
        // one.
        if (disconnectedPort == port) {
          port = null;
        }
      }

      @Override
      public void onPortMessage(@NonNull Object message, @NonNull WebExtension.Port port) {
        Log.d("PortDelegate", "Received message from extension: " + message);
        handleJsMessage(message.toString());
      }
    };
    WebExtension.MessageDelegate messageDelegate = new WebExtension.MessageDelegate() {

      @Nullable
      @Override
      public GeckoResult<Object> onMessage(@NonNull String nativeApp, @NonNull Object message, @NonNull WebExtension.MessageSender sender) {
        if (message instanceof JSONObject) {
          Log.i("MessageDelegate", "Received message");
        }
        return null;
      }

      @Override
      public void onConnect(WebExtension.Port p) {
        port = p;
        // Register the port delegate.
        port.setDelegate(portDelegate);
      }
    };

    runtime.getWebExtensionController()
            .ensureBuiltIn("resource://android/assets/extension/", "app-builders@renvaren.org")
            .accept(
                    extension -> registerMessageDelegate(messageDelegate, extension),
                    e -> logRegistrationError(e)
            );
  }

  /**
   * Runs from the constructor and again from onKill. setSession must come before updateClearColor,
   * which reads getSession. The extension is installed per session because its message delegate is
   * registered on this session.
   */
  private void initSession() {
    GeckoSession session = new GeckoSession();
    session.open(runtime);
    setSession(session);
    updateClearColor();
    session.setProgressDelegate(new GeckoSession.ProgressDelegate() {
      @Override
      public void onPageStart(@NonNull GeckoSession session, @NonNull String url) {
      }

      @Override
      public void onPageStop(@NonNull GeckoSession session, boolean success) {
        // pageLoaded becomes true whether or not a listener is set and whether or not the load
        // succeeded.
        pageLoaded = true;
        if (listener != null) {
          listener.onPageLoaded();
        }
      }

      @Override
      public void onProgressChange(@NonNull GeckoSession session, int progress) {
        GeckoSession.ProgressDelegate.super.onProgressChange(session, progress);
      }

      @Override
      public void onSecurityChange(@NonNull GeckoSession session, @NonNull SecurityInformation securityInfo) {
        GeckoSession.ProgressDelegate.super.onSecurityChange(session, securityInfo);
      }

      @Override
      public void onSessionStateChange(@NonNull GeckoSession session, @NonNull GeckoSession.SessionState sessionState) {
        GeckoSession.ProgressDelegate.super.onSessionStateChange(session, sessionState);
      }
    });
    session.setContentDelegate(new GeckoSession.ContentDelegate() {
      @Override
      public void onTitleChange(@NonNull GeckoSession session, @Nullable String title) {
        GeckoSession.ContentDelegate.super.onTitleChange(session, title);
      }

      @Override
      public void onPreviewImage(@NonNull GeckoSession session, @NonNull String previewImageUrl) {
        GeckoSession.ContentDelegate.super.onPreviewImage(session, previewImageUrl);
      }

      @Override
      public void onFocusRequest(@NonNull GeckoSession session) {
        GeckoSession.ContentDelegate.super.onFocusRequest(session);
      }

      @Override
      public void onCloseRequest(@NonNull GeckoSession session) {
        GeckoSession.ContentDelegate.super.onCloseRequest(session);
      }

      @Override
      public void onFullScreen(@NonNull GeckoSession session, boolean fullScreen) {
        GeckoSession.ContentDelegate.super.onFullScreen(session, fullScreen);
      }

      @Override
      public void onContextMenu(@NonNull GeckoSession session, int screenX, int screenY, @NonNull ContextElement element) {
        GeckoSession.ContentDelegate.super.onContextMenu(session, screenX, screenY, element);
      }

      @Override
      public void onExternalResponse(@NonNull GeckoSession session, @NonNull WebResponse request) {
        GeckoSession.ContentDelegate.super.onExternalResponse(session, request);
      }

      // Unlike onKill, a crash is only logged and the session is not replaced.
      @Override
      public void onCrash(@NonNull GeckoSession session) {
        GeckoSession.ContentDelegate.super.onCrash(session);
        Log.i("CRASH", session.toString());
      }

      @Override
      public void onKill(@NonNull GeckoSession session) {
        GeckoSession.ContentDelegate.super.onKill(session);
        Log.i("KILL", session.toString());
        // The content process was killed: start a new session and reload the last page
        initSession();
        // Reassigns the parameter to the freshly created session so the reload targets it rather
        // than the dead one.
        session = getSession();
        if (session != null) {
          session.loadUri(fileUrl);
        }
      }

      @Override
      public void onFirstComposite(@NonNull GeckoSession session) {
        GeckoSession.ContentDelegate.super.onFirstComposite(session);
      }

      @Override
      public void onWebAppManifest(@NonNull GeckoSession session, @NonNull JSONObject manifest) {
        GeckoSession.ContentDelegate.super.onWebAppManifest(session, manifest);
      }

      @Nullable
      @Override
      public GeckoResult<SlowScriptResponse> onSlowScript(@NonNull GeckoSession session, @NonNull String scriptFileName) {
        return GeckoSession.ContentDelegate.super.onSlowScript(session, scriptFileName);
      }

      @Override
      public void onShowDynamicToolbar(@NonNull GeckoSession session) {
        GeckoSession.ContentDelegate.super.onShowDynamicToolbar(session);
      }

      @Override
      public void onCookieBannerDetected(@NonNull GeckoSession session) {
        GeckoSession.ContentDelegate.super.onCookieBannerDetected(session);
      }

      @Override
      public void onCookieBannerHandled(@NonNull GeckoSession session) {
        GeckoSession.ContentDelegate.super.onCookieBannerHandled(session);
      }

      @Override
      public void onFirstContentfulPaint(@NonNull GeckoSession session) {
        GeckoSession.ContentDelegate.super.onFirstContentfulPaint(session);
      }

      @Override
      public void onPaintStatusReset(@NonNull GeckoSession session) {
        GeckoSession.ContentDelegate.super.onPaintStatusReset(session);
      }

      @Override
      public void onPointerIconChange(@NonNull GeckoSession session, @Nullable PointerIcon pointerIcon) {
        GeckoSession.ContentDelegate.super.onPointerIconChange(session, pointerIcon);
      }

      @Override
      public void onMetaViewportFitChange(@NonNull GeckoSession session, @NonNull String viewportFit) {
        GeckoSession.ContentDelegate.super.onMetaViewportFitChange(session, viewportFit);
      }

    });
    session.setScrollDelegate(new GeckoSession.ScrollDelegate() {
      @Override
      public void onScrollChanged(@NonNull GeckoSession sess, int scrollX, int scrollY) {
        GeckoSession.ScrollDelegate.super.onScrollChanged(sess, scrollX, scrollY);
        float scale = getScale();
        // For example, scrollY 100 at density 2.0 stores 200. The field is updated before
        // onScrolled so the listener reads the new value.
        scrollYPosition = (int) (scrollY * scale);
        if (listener != null) {
          listener.onScrolled();
        }
      }
    });
    session.setNavigationDelegate(new NavigationHandler());
    installBuiltInExtension();
  }

  // Turns calls on the JavaScript interface object into window.postMessage calls
  private String rewriteJsCalls(String js) {
    if (StringUtils.isNotEmpty(jsInterfaceName) && js.contains(jsInterfaceName)) {
      final var regex = jsInterfaceName + "\\.(.+?)\\((.*?)\\);";

      var pattern = Pattern.compile(regex);
      var matcher = pattern.matcher(js);
      var sb = new StringBuffer(js.length());

      while (matcher.find()) {
        String fname = matcher.group(1);
        String params = matcher.group(2);
        if (params != null && params.length() > 0) {
          String paramList = "";
          for (String p : StringUtils.split(params, ',')) {
            if (paramList.length() > 0) {
              paramList += " + \", \" + ";
            }
            paramList += p.trim();
          }
          fname += "(\" + ";
          fname += paramList;
          fname += " + \")";
        } else {
          fname += "()";
        }
        final var newFunctionCall = "window.postMessage({ type: \"js-function\", text: \"" + fname + "\"}, '*');";
        // quoteReplacement stops "$" and "\" in the generated code from being read as group
        // references.
        matcher.appendReplacement(sb, Matcher.quoteReplacement(newFunctionCall));

      }
      matcher.appendTail(sb);
      js = sb.toString();
    }
    return js;
  }

  /**
   * coverUntilFirstPaint shows the colour over the view until content paints, and setClearColor
   * makes the compositor clear to the same colour.
   */
  private void updateClearColor() {
    GeckoSession session = getSession();
    coverUntilFirstPaint(backgroundColor);
    if (session != null)
      session.getCompositorController().setClearColor(backgroundColor);
  }

  private void cancelAnimator() {
    // The field is reset so a second call does nothing.
    if (animator != null) {
      animator.cancel();
      animator = null;
    }
  }

  public void incrementLoadIndex() {
    loadIndex++;
  }

  @Override
  public void disableLongClick() {
    // Returning true consumes every long press, so the default long-press handling never runs.
    setOnLongClickListener(new OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return true;
      }
    });
  }

  @Override
  public boolean isPageLoaded() {
    return pageLoaded;
  }

  @Override
  public void disableOverScroll() {
    setOverScrollMode(OVER_SCROLL_NEVER);
  }

  @Override
  public void clear() {
    // Cancel any running animation
    cancelAnimator();
    // Goes through loadHtml, so an empty page is written to a new file and loaded in place of the
    // current one.
    loadHtml("");
  }

  @SuppressLint("NewApi")
  @Override
  public void scrollToPosition(int position, boolean smooth) {
    // Positions equal to the last request are skipped. For example, position 300 at density 2.0
    // scrolls to top 150. The script is sent through evaluateJavascript, so nothing scrolls while
    // no port is connected, although lastScrollPosition is still updated.
    if (position != lastScrollPosition) {
      Log.i("GeckoView", "Scroll to " + position);
      lastScrollPosition = position;
      float scale = getScale();
      position = (int) (position / scale);
      evaluateJavascript("window.scrollTo({ top: " + position + ", behavior: '" + (smooth ? "smooth" : "auto") + "' })");
    }
  }

  @Override
  public void init(ViewListener listener, Activity activity, Object resources, String jsInterfaceName) {
    setListener(listener);
    this.jsInterfaceName = jsInterfaceName;
  }

  @Override
  public void setListener(ViewListener listener) {
    this.listener = listener;
  }

  @Override
  public void loadHtml(String html) {
    final GeckoSession session = getSession();
    if (session != null) {
      pageLoaded = false;
      cancelAnimator();
      File cache = getContext().getCacheDir();
      String basePath = FileHelper.join(cache.getAbsolutePath(), "gecko");
      incrementLoadIndex();
      copyLocalImages(html, basePath);
      String filename = "gecko-" + getViewIndex() + "-" + getLoadIndex() + ".html";
      String fullPath = FileHelper.join(basePath, filename);
      ContentWriter.write(html, fullPath);
      fileUrl = "file://" + fullPath;
      session.loadUri(fileUrl);
    }
  }

  public int getLoadIndex() {
    return loadIndex;
  }

  @Override
  public float getScale() {
    // Display density, for example 2.0, used to convert between page scroll offsets and the
    // positions callers use.
    return getResources().getDisplayMetrics().density;
  }

  @Override
  public int getScrollYPosition() {
    return scrollYPosition;
  }

  public int getViewIndex() {
    return viewIndex;
  }

  @Override
  public void enableJavascript() {
    GeckoSession session = getSession();
    if (session != null)
      session.getSettings().setAllowJavascript(true);
  }

  @Override
  public void evaluateJavascript(String js) {
    GeckoSession session = getSession();
    if (session != null) {
      session.getSettings().setAllowJavascript(true);
      if (port != null) {
        js = rewriteJsCalls(js);
        JSONObject jsonMessage = new JSONObject();
        try {
          jsonMessage.put("jsCode", js);
        } catch (JSONException e) {
          throw new RuntimeException(e);
        }
        port.postMessage(jsonMessage);
      }
    }
  }

  @Override
  public void loadUrl(String url) {
    final GeckoSession session = getSession();
    if (session != null) {
      session.loadUri(url);
    }
  }

  @Override
  public void onPause() {

  }

  @Override
  public void onResume() {
  }

  @Override
  public void onDetach() {

  }

  @Override
  public void release() {
    Log.d("GeckoView", "Releasing GeckoView " + viewIndex);
    manager.unregister(this);
  }

  @Override
  public void setAllowFullScreen(boolean value) {

  }

  @Override
  public void setBackgroundColor(int color) {
    super.setBackgroundColor(color);
    backgroundColor = color;
    updateClearColor();
  }

  public void setDebugging(boolean canDebug) {

  }

  @Override
  public void setFullyZoomedOut(boolean enabled) {

  }

  @Override
  public void setSession(GeckoSession session) {
    super.setSession(session);
  }

  public void setViewIndex(int viewIndex) {
    this.viewIndex = viewIndex;
  }

  /**
   * With no listener every request is allowed.
   */
  private class NavigationHandler implements GeckoSession.NavigationDelegate {

    @Nullable
    @Override
    public GeckoResult<AllowOrDeny> onLoadRequest(@NonNull GeckoSession session, @NonNull LoadRequest request) {
      // Only local generated pages load in the view; other requests go to the listener
      GeckoResult<AllowOrDeny> handler = GeckoResult.fromValue(AllowOrDeny.ALLOW);
      // A substring test over the whole URI: a file URI ending in gecko-0-3.html loads, while an
      // https page or gecko-0-3.html?x is passed to onUrlRequested and denied.
      var localPage = request.uri.contains("gecko-");
      if (listener != null) {
        if (localPage && !request.uri.contains("?")) {
          handler = GeckoResult.fromValue(AllowOrDeny.ALLOW);
        } else {
          listener.onUrlRequested(request.uri);
          handler = GeckoResult.fromValue(AllowOrDeny.DENY);
        }
      }
      return handler;
    }

    @Nullable
    @Override
    public GeckoResult<String> onLoadError(@NonNull GeckoSession session, @Nullable String uri, @NonNull WebRequestError error) {
      // This and the remaining callbacks keep GeckoView's default behaviour.
      return GeckoSession.NavigationDelegate.super.onLoadError(session, uri, error);
    }

    @Override
    public void onLocationChange(@NonNull GeckoSession session, @Nullable String url, @NonNull List<GeckoSession.PermissionDelegate.ContentPermission> perms) {
      GeckoSession.NavigationDelegate.super.onLocationChange(session, url, perms);
    }

    @Override
    public void onCanGoBack(@NonNull GeckoSession session, boolean canGoBack) {
      GeckoSession.NavigationDelegate.super.onCanGoBack(session, canGoBack);
    }

    @Override
    public void onCanGoForward(@NonNull GeckoSession session, boolean canGoForward) {
      GeckoSession.NavigationDelegate.super.onCanGoForward(session, canGoForward);
    }

    @Nullable
    @Override
    public GeckoResult<GeckoSession> onNewSession(@NonNull GeckoSession session, @NonNull String uri) {
      return GeckoSession.NavigationDelegate.super.onNewSession(session, uri);
    }

    @Nullable
    @Override
    public GeckoResult<AllowOrDeny> onSubframeLoadRequest(@NonNull GeckoSession session, @NonNull LoadRequest request) {
      return GeckoSession.NavigationDelegate.super.onSubframeLoadRequest(session, request);
    }
  }
}
