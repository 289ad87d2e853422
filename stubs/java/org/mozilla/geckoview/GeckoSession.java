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
      // Always reports success and sends no onLocationChange, which GeckoView also calls for a
      // load that commits.
      progressDelegate.onPageStop(this, true);
    }
    WebExtension.MessageDelegate messageDelegate = webExtensionController.getMessageDelegate("browser");
    if (messageDelegate != null) {
      // Every load connects a fresh port to the "browser" delegate; in GeckoView, onConnect comes
      // only when a content script calls runtime.connectNative.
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

  public void setNavigationDelegate(NavigationDelegate delegate) {
    navigationDelegate = delegate;
  }

  public static class SessionState {
  }

  public interface ProgressDelegate {
    class SecurityInformation {
    }

    /**
     * onPageStart and onPageStop must be implemented here, while GeckoView gives every
     * ProgressDelegate method an empty default.
     */
    void onPageStart(GeckoSession session, String url);

    void onPageStop(GeckoSession session, boolean success);

    default void onProgressChange(GeckoSession session, int progress) {
    }

    default void onSecurityChange(GeckoSession session, SecurityInformation securityInfo) {
    }

    default void onSessionStateChange(GeckoSession session, SessionState sessionState) {
    }
  }

  public interface ContentDelegate {
    class ContextElement {
    }

    enum SlowScriptResponse {
      STOP, CONTINUE
    }

    default void onTitleChange(GeckoSession session, String title) {
    }

    default void onPreviewImage(GeckoSession session, String previewImageUrl) {
    }

    default void onFocusRequest(GeckoSession session) {
    }

    default void onCloseRequest(GeckoSession session) {
    }

    default void onFullScreen(GeckoSession session, boolean fullScreen) {
    }

    default void onContextMenu(GeckoSession session, int screenX, int screenY, ContextElement element) {
    }

    default void onExternalResponse(GeckoSession session, WebResponse response) {
    }

    default void onCrash(GeckoSession session) {
    }

    default void onKill(GeckoSession session) {
    }

    default void onFirstComposite(GeckoSession session) {
    }

    default void onWebAppManifest(GeckoSession session, JSONObject manifest) {
    }

    default GeckoResult<SlowScriptResponse> onSlowScript(GeckoSession session, String scriptFileName) {
      return null;
    }

    default void onShowDynamicToolbar(GeckoSession session) {
    }

    default void onCookieBannerDetected(GeckoSession session) {
    }

    default void onCookieBannerHandled(GeckoSession session) {
    }

    default void onFirstContentfulPaint(GeckoSession session) {
    }

    default void onPaintStatusReset(GeckoSession session) {
    }

    default void onPointerIconChange(GeckoSession session, PointerIcon icon) {
    }

    default void onMetaViewportFitChange(GeckoSession session, String viewportFit) {
    }
  }

  public interface ScrollDelegate {
    default void onScrollChanged(GeckoSession session, int scrollX, int scrollY) {
    }
  }

  public interface NavigationDelegate {
    /**
     * Holds only uri; GeckoView's LoadRequest also carries triggerUri, target, and redirect and
     * user-gesture flags.
     */
    class LoadRequest {
      public final String uri;

      public LoadRequest(String uri) {
        this.uri = uri;
      }
    }

    GeckoResult<AllowOrDeny> onLoadRequest(GeckoSession session, LoadRequest request);

    default GeckoResult<String> onLoadError(GeckoSession session, String uri, WebRequestError error) {
      return null;
    }

    default void onLocationChange(GeckoSession session, String url,
                                  List<PermissionDelegate.ContentPermission> perms) {
    }

    default void onCanGoBack(GeckoSession session, boolean canGoBack) {
    }

    default void onCanGoForward(GeckoSession session, boolean canGoForward) {
    }

    default GeckoResult<GeckoSession> onNewSession(GeckoSession session, String uri) {
      return null;
    }

    default GeckoResult<AllowOrDeny> onSubframeLoadRequest(GeckoSession session, LoadRequest request) {
      return null;
    }
  }

  public interface PermissionDelegate {
    class ContentPermission {
    }
  }
}
