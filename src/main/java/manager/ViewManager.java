/*
 * Lets a web view be removed from whatever keeps track of the app's views.
 */
package manager;

import viewer.ViewContract;

/**
 * Keeps track of the app's web views.
 */
public interface ViewManager {

  void unregister(ViewContract view);
}
