/*
 * Re-exports the ids of the play and pause drawables from the library's generated R class under
 * the same names, so code in this package can use them without importing that class. There are
 * twelve ids: play and pause, each in a plain, a filled-circle and an outline-circle form, at
 * sizes 48 and 72.
 */
package app.ids;

import org.renvaren.app.android.common.R;

/**
 * Ids of the drawables that the play/pause button shows.
 */
public final class DrawableRes {

    public static final int ic_pause_black_48 = R.drawable.ic_pause_black_48;
    public static final int ic_pause_black_72 = R.drawable.ic_pause_black_72;
    public static final int ic_pause_circle_filled_black_48 = R.drawable.ic_pause_circle_filled_black_48;
    public static final int ic_pause_circle_filled_black_72 = R.drawable.ic_pause_circle_filled_black_72;
    public static final int ic_pause_circle_outline_black_48 = R.drawable.ic_pause_circle_outline_black_48;
    public static final int ic_pause_circle_outline_black_72 = R.drawable.ic_pause_circle_outline_black_72;
    public static final int ic_play_arrow_black_48 = R.drawable.ic_play_arrow_black_48;
    public static final int ic_play_arrow_black_72 = R.drawable.ic_play_arrow_black_72;
    public static final int ic_play_circle_filled_black_48 = R.drawable.ic_play_circle_filled_black_48;
    public static final int ic_play_circle_filled_black_72 = R.drawable.ic_play_circle_filled_black_72;
    public static final int ic_play_circle_outline_black_48 = R.drawable.ic_play_circle_outline_black_48;
    public static final int ic_play_circle_outline_black_72 = R.drawable.ic_play_circle_outline_black_72;

    /**
     * The private constructor keeps the class from being instantiated, since it only holds
     * constants.
     */
    private DrawableRes() {
    }
}
