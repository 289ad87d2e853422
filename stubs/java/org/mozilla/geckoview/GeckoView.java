/*
 * Stand-in for GeckoView, which no reachable registry serves and which is a renderer: it renders
 * nothing and only plays the engine's part that the project's web view calls.
 */
package org.mozilla.geckoview;

import android.content.Context;
import android.widget.FrameLayout;

public class GeckoView extends FrameLayout {
  private GeckoSession session;

  public GeckoView(Context context) {
    super(context);
  }

  public void setSession(GeckoSession session) {
    this.session = session;
  }

  public GeckoSession getSession() {
    return session;
  }

  /**
   * Nothing is painted here, so there is nothing to cover.
   */
  public void coverUntilFirstPaint(int color) {
  }
}
