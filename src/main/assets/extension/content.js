// Joins each page to the app: code that the app sends runs in the page, and the page's calls on
// the JavaScript interface, rewritten by the app into window messages, go back to the app.
const port = browser.runtime.connectNative("browser");

port.onMessage.addListener(message => {
  if (message.jsCode) {
    window.wrappedJSObject.eval(message.jsCode);
  }
});

window.addEventListener("message", event => {
  const data = event.data;
  if (data && data.type === "js-function") {
    port.postMessage("JS:" + data.text);
  }
});
