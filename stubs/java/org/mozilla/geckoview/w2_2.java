/*
 * Stand-in for GeckoView, which no reachable registry serves and which is a renderer: it renders
 * nothing and only plays the engine's part that the project's web view calls.
 */
package org.mozilla.geckoview;

import org.mozilla.geckoview.GeckoSession.ProgressDelegate;

/**
 * Default bodies of {@link ProgressDelegate}: they do nothing.
 */
public final class w2_2 {
  private w2_2() {
  }

  public static void c(ProgressDelegate delegate, GeckoSession session, int progress) {
  }

  public static void d(ProgressDelegate delegate, GeckoSession session,
                       ProgressDelegate.SecurityInformation securityInfo) {
  }

  public static void e(ProgressDelegate delegate, GeckoSession session, GeckoSession.SessionState sessionState) {
  }
}
