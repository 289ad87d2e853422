/*
 * Contract of a web view. init binds a listener, the hosting activity, resources and a JavaScript
 * interface name; the other methods load pages, run scripts, scroll, style the view and pass on
 * lifecycle calls. ExampleApp calls these same methods on CustomisedGeckoView.
 */
package viewer;

import android.app.Activity;

/**
 * What a web view offers to the app.
 */
public interface ViewContract {

  void init(ViewListener listener, Activity activity, Object resources, String jsInterfaceName);

  void setListener(ViewListener listener);

  void loadHtml(String html);

  void loadUrl(String url);

  void clear();

  boolean isPageLoaded();

  void evaluateJavascript(String js);

  void enableJavascript();

  void scrollToPosition(int position, boolean smooth);

  int getScrollYPosition();

  float getScale();

  void disableLongClick();

  void disableOverScroll();

  void setAllowFullScreen(boolean value);

  void setFullyZoomedOut(boolean enabled);

  void setBackgroundColor(int color);

  void onPause();

  void onResume();

  void onDetach();

  void release();
}
