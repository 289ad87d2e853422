/*
 * Stand-in for GeckoView, which no reachable registry serves and which is a renderer: it renders
 * nothing and only plays the engine's part that the project's web view calls.
 */
package org.mozilla.geckoview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WebExtension {
  public final String id;

  WebExtension(String id) {
    this.id = id;
  }

  /**
   * A connection from the extension's content script in a page. It keeps its delegate and the
   * messages posted to the page.
   */
  public static class Port {
    private final List<JSONObject> messages = new ArrayList<>();
    private PortDelegate delegate;

    public void postMessage(JSONObject message) {
      // The message is only stored; GeckoView delivers it to the page's content script.
      messages.add(message);
    }

    /**
     * The messages posted to the page, oldest first.
     */
    public List<JSONObject> getMessages() {
      return messages;
    }

    public void setDelegate(PortDelegate delegate) {
      this.delegate = delegate;
    }

    public PortDelegate getDelegate() {
      return delegate;
    }
  }

  public interface PortDelegate {
    void onPortMessage(Object message, Port port);

    void onDisconnect(Port port);
  }

  public static class MessageSender {
  }

  public interface MessageDelegate {
    GeckoResult<Object> onMessage(String nativeApp, Object message, MessageSender sender);

    void onConnect(Port port);
  }

  /**
   * The extension's message delegates of one session, by native app name.
   */
  public static class SessionController {
    private final Map<String, MessageDelegate> messageDelegates = new HashMap<>();

    public void setMessageDelegate(WebExtension extension, MessageDelegate delegate, String nativeApp) {
      // The extension argument is ignored; GeckoView keys delegates by extension and native app.
      messageDelegates.put(nativeApp, delegate);
    }

    public MessageDelegate getMessageDelegate(String nativeApp) {
      return messageDelegates.get(nativeApp);
    }
  }
}
