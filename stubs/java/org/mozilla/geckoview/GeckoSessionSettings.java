/*
 * Stand-in for GeckoView, which no reachable registry serves and which is a renderer: it renders
 * nothing and only plays the engine's part that the project's web view calls.
 */
package org.mozilla.geckoview;

public class GeckoSessionSettings {
  private boolean allowJavascript = true;

  public void setAllowJavascript(boolean allowJavascript) {
    this.allowJavascript = allowJavascript;
  }

  public boolean getAllowJavascript() {
    return allowJavascript;
  }
}
