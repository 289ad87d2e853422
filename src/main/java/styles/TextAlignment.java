/*
 * Horizontal placement of the font name inside FontNameImageView's padding.
 */
package styles;

public enum TextAlignment {
    LEFT, CENTER, RIGHT
}
