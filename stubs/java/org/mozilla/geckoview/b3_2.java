/*
 * Stand-in for GeckoView, which no reachable registry serves and which is a renderer: it renders
 * nothing and only plays the engine's part that the project's web view calls.
 */
package org.mozilla.geckoview;

/**
 * Default bodies of {@link GeckoSession.ScrollDelegate}: they do nothing.
 */
public final class b3_2 {
  private b3_2() {
  }

  public static void a(GeckoSession.ScrollDelegate delegate, GeckoSession session, int scrollX, int scrollY) {
  }
}
