/*
 * Look of the play/pause button, chosen through setButtonStyle.
 */
package styles;

public enum ButtonStyle {
    ARROW, FILLED_CIRCLE, OUTLINE_CIRCLE
}
