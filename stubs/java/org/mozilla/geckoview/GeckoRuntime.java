/*
 * Stand-in for GeckoView, which no reachable registry serves and which is a renderer: it renders
 * nothing and only plays the engine's part that the project's web view calls.
 */
package org.mozilla.geckoview;

import android.content.Context;

public class GeckoRuntime {
  private final Context context;
  private final WebExtensionController webExtensionController = new WebExtensionController(this);

  private GeckoRuntime(Context context) {
    this.context = context;
  }

  public static GeckoRuntime create(Context context) {
    // No engine starts here, unlike GeckoView's create, which launches Gecko.
    return new GeckoRuntime(context);
  }

  public Context getContext() {
    return context;
  }

  public WebExtensionController getWebExtensionController() {
    return webExtensionController;
  }
}
