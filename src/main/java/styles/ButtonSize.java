/*
 * Size of the play/pause button, chosen through setButtonSize.
 */
package styles;

public enum ButtonSize {
    NORMAL, LARGE
}
