/*
 * Stand-in for GeckoView, which no reachable registry serves and which is a renderer: it renders
 * nothing and only plays the engine's part that the project's web view calls.
 */
package org.mozilla.geckoview;

import java.util.List;

import org.mozilla.geckoview.GeckoSession.NavigationDelegate;
import org.mozilla.geckoview.GeckoSession.PermissionDelegate.ContentPermission;

/**
 * Default bodies of {@link NavigationDelegate}: they do nothing, and those with a result return
 * null.
 */
public final class q2_2 {
  private q2_2() {
  }

  public static void a(NavigationDelegate delegate, GeckoSession session, boolean canGoBack) {
  }

  public static void b(NavigationDelegate delegate, GeckoSession session, boolean canGoForward) {
  }

  public static GeckoResult<String> c(NavigationDelegate delegate, GeckoSession session, String uri,
                                      WebRequestError error) {
    return null;
  }

  public static void e(NavigationDelegate delegate, GeckoSession session, String url,
                       List<ContentPermission> perms) {
  }

  public static GeckoResult<GeckoSession> f(NavigationDelegate delegate, GeckoSession session, String uri) {
    return null;
  }

  public static GeckoResult<AllowOrDeny> g(NavigationDelegate delegate, GeckoSession session,
                                           NavigationDelegate.LoadRequest request) {
    return null;
  }
}
