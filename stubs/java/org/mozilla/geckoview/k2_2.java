/*
 * Stand-in for GeckoView, which no reachable registry serves and which is a renderer: it renders
 * nothing and only plays the engine's part that the project's web view calls.
 */
package org.mozilla.geckoview;

import android.view.PointerIcon;

import org.json.JSONObject;
import org.mozilla.geckoview.GeckoSession.ContentDelegate;

/**
 * Default bodies of {@link ContentDelegate}: they do nothing, and those with a result return
 * null.
 */
public final class k2_2 {
  private k2_2() {
  }

  public static void a(ContentDelegate delegate, GeckoSession session) {
  }

  public static void b(ContentDelegate delegate, GeckoSession session, int screenX, int screenY,
                       ContentDelegate.ContextElement element) {
  }

  public static void c(ContentDelegate delegate, GeckoSession session) {
  }

  public static void d(ContentDelegate delegate, GeckoSession session) {
  }

  public static void e(ContentDelegate delegate, GeckoSession session) {
  }

  public static void f(ContentDelegate delegate, GeckoSession session, WebResponse response) {
  }

  public static void g(ContentDelegate delegate, GeckoSession session) {
  }

  public static void h(ContentDelegate delegate, GeckoSession session) {
  }

  public static void i(ContentDelegate delegate, GeckoSession session) {
  }

  public static void j(ContentDelegate delegate, GeckoSession session, boolean fullScreen) {
  }

  public static void k(ContentDelegate delegate, GeckoSession session) {
  }

  public static void l(ContentDelegate delegate, GeckoSession session, String viewportFit) {
  }

  public static void m(ContentDelegate delegate, GeckoSession session) {
  }

  public static void n(ContentDelegate delegate, GeckoSession session, PointerIcon icon) {
  }

  public static void o(ContentDelegate delegate, GeckoSession session, String previewImageUrl) {
  }

  public static void p(ContentDelegate delegate, GeckoSession session) {
  }

  public static GeckoResult<ContentDelegate.SlowScriptResponse> q(ContentDelegate delegate,
                                                                 GeckoSession session, String scriptFileName) {
    return null;
  }

  public static void r(ContentDelegate delegate, GeckoSession session, String title) {
  }

  public static void s(ContentDelegate delegate, GeckoSession session, JSONObject manifest) {
  }
}
