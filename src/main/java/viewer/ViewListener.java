/*
 * Callbacks a web view sends to its owner: the load finished, the page scrolled, page script sent
 * a code, or a link was handed back instead of being loaded.
 */
package viewer;

/**
 * Hears what happens in a web view.
 */
public interface ViewListener {

  void onPageLoaded();

  void onScrolled();

  /**
   * Called with the code that the page sent to the JavaScript interface.
   */
  void onJsCode(String code);

  /**
   * Called with a URL that the view does not load itself.
   */
  void onUrlRequested(String url);
}
