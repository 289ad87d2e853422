/*
 * Stand-in for GeckoView, which no reachable registry serves and which is a renderer: it renders
 * nothing and only plays the engine's part that the project's web view calls.
 */
package org.mozilla.geckoview;

/**
 * Empty, unlike GeckoView's, which has a code and a category.
 */
public class WebRequestError {
}
