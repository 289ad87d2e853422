/*
 * Stand-in for GeckoView, which no reachable registry serves and which is a renderer: it renders
 * nothing and only plays the engine's part that the project's web view calls.
 */
package org.mozilla.geckoview;

import android.os.Handler;
import android.os.Looper;
import android.view.PointerIcon;

import java.util.List;

import org.json.JSONObject;

/**
 * A browsing session. A load that the navigation delegate allows runs on the main looper: the page
 * starts and stops, and then the extension's content script of the page connects its port.
 */
public class GeckoSession {
  private final GeckoSessionSettings settings = new GeckoSessionSettings();
  private final CompositorController compositorController = new CompositorController();
  private final WebExtension.SessionController webExtensionController =
      new WebExtension.SessionController();
  private GeckoRuntime runtime;
  private ProgressDelegate progressDelegate;
  private ContentDelegate contentDelegate;
  private ScrollDelegate scrollDelegate;
  private NavigationDelegate navigationDelegate;
  private String currentUri;
  private WebExtension.Port connectedPort;

  public void open(GeckoRuntime runtime) {
    this.runtime = runtime;
  }

  public boolean isOpen() {
    return runtime != null;
  }

  public void loadUri(String uri) {
    GeckoResult<AllowOrDeny> result = navigationDelegate == null ? null
        : navigationDelegate.onLoadRequest(this, new NavigationDelegate.LoadRequest(uri));
    if (result == null) {
      result = GeckoResult.fromValue(AllowOrDeny.ALLOW);
    }
    result.accept(allowOrDeny -> {
      if (allowOrDeny == AllowOrDeny.ALLOW) {
        new Handler(Looper.getMainLooper()).post(() -> load(uri));
      }
    }, exception -> { });
  }

  private void load(String uri) {
    currentUri = uri;
    if (progressDelegate != null) {
      progressDelegate.onPageStart(this, uri);
      progressDelegate.onPageStop(this, true);
    }
    WebExtension.MessageDelegate messageDelegate = webExtensionController.getMessageDelegate("browser");
    if (messageDelegate != null) {
      connectedPort = new WebExtension.Port();
      messageDelegate.onConnect(connectedPort);
    }
  }

  /**
   * The URI of the page that loaded last, or null.
   */
  public String getCurrentUri() {
    return currentUri;
  }

  /**
   * The port that the last page's content script connected, or null.
   */
  public WebExtension.Port getConnectedPort() {
    return connectedPort;
  }

  public GeckoSessionSettings getSettings() {
    return settings;
  }

  public CompositorController getCompositorController() {
    return compositorController;
  }

  public WebExtension.SessionController getWebExtensionController() {
    return webExtensionController;
  }

  public ProgressDelegate getProgressDelegate() {
    return progressDelegate;
  }

  public void setProgressDelegate(ProgressDelegate delegate) {
    progressDelegate = delegate;
  }

  public ContentDelegate getContentDelegate() {
    return contentDelegate;
  }

  public void setContentDelegate(ContentDelegate delegate) {
    contentDelegate = delegate;
  }

  public ScrollDelegate getScrollDelegate() {
    return scrollDelegate;
  }

  public void setScrollDelegate(ScrollDelegate delegate) {
    scrollDelegate = delegate;
  }

  public NavigationDelegate getNavigationDelegate() {
    return navigationDelegate;
  }

  public void setNavigationDelegate(NavigationDelegate delegate) {
    navigationDelegate = delegate;
  }

  public static class SessionState {
  }

  public interface ProgressDelegate {
    class SecurityInformation {
    }

    void onPageStart(GeckoSession session, String url);

    void onPageStop(GeckoSession session, boolean success);

    void onProgressChange(GeckoSession session, int progress);

    void onSecurityChange(GeckoSession session, SecurityInformation securityInfo);

    void onSessionStateChange(GeckoSession session, SessionState sessionState);
  }

  public interface ContentDelegate {
    class ContextElement {
    }

    enum SlowScriptResponse {
      STOP, CONTINUE
    }

    void onTitleChange(GeckoSession session, String title);

    void onPreviewImage(GeckoSession session, String previewImageUrl);

    void onFocusRequest(GeckoSession session);

    void onCloseRequest(GeckoSession session);

    void onFullScreen(GeckoSession session, boolean fullScreen);

    void onContextMenu(GeckoSession session, int screenX, int screenY, ContextElement element);

    void onExternalResponse(GeckoSession session, WebResponse response);

    void onCrash(GeckoSession session);

    void onKill(GeckoSession session);

    void onFirstComposite(GeckoSession session);

    void onWebAppManifest(GeckoSession session, JSONObject manifest);

    GeckoResult<SlowScriptResponse> onSlowScript(GeckoSession session, String scriptFileName);

    void onShowDynamicToolbar(GeckoSession session);

    void onCookieBannerDetected(GeckoSession session);

    void onCookieBannerHandled(GeckoSession session);

    void onFirstContentfulPaint(GeckoSession session);

    void onPaintStatusReset(GeckoSession session);

    void onPointerIconChange(GeckoSession session, PointerIcon icon);

    void onMetaViewportFitChange(GeckoSession session, String viewportFit);
  }

  public interface ScrollDelegate {
    void onScrollChanged(GeckoSession session, int scrollX, int scrollY);
  }

  public interface NavigationDelegate {
    class LoadRequest {
      public final String uri;

      public LoadRequest(String uri) {
        this.uri = uri;
      }
    }

    GeckoResult<AllowOrDeny> onLoadRequest(GeckoSession session, LoadRequest request);

    GeckoResult<String> onLoadError(GeckoSession session, String uri, WebRequestError error);

    void onLocationChange(GeckoSession session, String url,
                          List<PermissionDelegate.ContentPermission> perms);

    void onCanGoBack(GeckoSession session, boolean canGoBack);

    void onCanGoForward(GeckoSession session, boolean canGoForward);

    GeckoResult<GeckoSession> onNewSession(GeckoSession session, String uri);

    GeckoResult<AllowOrDeny> onSubframeLoadRequest(GeckoSession session, LoadRequest request);
  }

  public interface PermissionDelegate {
    class ContentPermission {
    }
  }
}
