/*
 * Callback for taps; CustomImageView and CustomKenBurnsView accept it through
 * setOnScreenTapListener.
 */
package listeners;

/**
 * Hears the taps that the image views detect.
 */
public interface OnScreenTapListener {

    void onScreenSingleTap();

    void onScreenDoubleTap();
}
