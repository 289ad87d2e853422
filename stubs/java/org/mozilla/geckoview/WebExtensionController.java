/*
 * Stand-in for GeckoView, which no reachable registry serves and which is a renderer: it renders
 * nothing and only plays the engine's part that the project's web view calls.
 */
package org.mozilla.geckoview;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.json.JSONObject;

public class WebExtensionController {
  private static final String ASSETS = "resource://android/assets/";
  private final GeckoRuntime runtime;

  WebExtensionController(GeckoRuntime runtime) {
    this.runtime = runtime;
  }

  /**
   * Reads manifest.json from the assets folder that the uri names. Completes with the extension
   * when the manifest's gecko id equals id, else with an error.
   */
  public GeckoResult<WebExtension> ensureBuiltIn(String uri, String id) {
    String folder = uri.startsWith(ASSETS) ? uri.substring(ASSETS.length()) : uri;
    try (InputStream in = runtime.getContext().getAssets().open(folder + "manifest.json");
         Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
      JSONObject manifest = new JSONObject(scanner.next());
      String manifestId = manifest.getJSONObject("browser_specific_settings")
          .getJSONObject("gecko").getString("id");
      if (!manifestId.equals(id)) {
        throw new IllegalArgumentException("Extension id " + manifestId + " is not " + id);
      }
      // Nothing is installed; GeckoView's ensureBuiltIn also installs the extension into the
      // runtime.
      return GeckoResult.fromValue(new WebExtension(manifestId));
    } catch (Exception e) {
      return GeckoResult.fromException(e);
    }
  }
}
