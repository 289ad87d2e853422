/*
 * Shows a play or pause icon for the current audio state and, while audio is preparing, a spinning
 * arc in its place. updateState is the entry point: it records state and color, then either sets a
 * tinted icon and stops any animation, or clears the image and starts a Timer that moves the arc's
 * start angle and sweep every 50 ms and posts a redraw to the main thread. onDraw draws the arc
 * while preparing and the normal image otherwise. Style and size choose between filled-circle,
 * outline-circle and plain icons at 48 or 72 dp.
 */
package org.renvaren.app.android.common.components;

import app.ids.DrawableRes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.res.ResourcesCompat;

import audio.AudioState;

import ui.UiUtils;

import java.util.Timer;
import java.util.TimerTask;

import styles.ButtonSize;
import styles.ButtonStyle;

public class PlayPauseImageButton extends AppCompatImageButton {

    /**
     * Allocated once and reused by every onDraw.
     */
    private final Paint arcPaint;
    private final RectF arcBounds;
    private ButtonStyle buttonStyle = ButtonStyle.ARROW;
    private ButtonSize buttonSize = ButtonSize.NORMAL;
    /**
     * Starts PAUSED, so before updateState runs the button is clickable and getImageResId gives
     * the play icon, though no image is set until then.
     */
    private AudioState audioState = AudioState.PAUSED;
    // Default image color is gray.
    private int imageColor = Color.GRAY;
    // Define vars for the play spinner animation.
    private Timer animationTimer;
    /**
     * Degrees with 0 at 3 o'clock, increasing clockwise as Canvas.drawArc takes them;
     * resetAnimation sets 270, the top of the circle.
     */
    private volatile int startAngle;
    private volatile int sweep;
    private volatile boolean growing;

    public PlayPauseImageButton(@NonNull Context context) {
        super(context);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
        arcPaint = new Paint();
        arcBounds = new RectF();
        resetAnimation();
    }

    private int dpToPx(int dips) {
        return UiUtils.dpToPx(getContext(), dips);
    }

    private int getStrokeWidthForAnimation() {
        return dpToPx(isLargeButton() ? 5 : 4);
    }

    private boolean isPreparing() {
        return getAudioState() == AudioState.PREPARING;
    }

    private boolean isLargeButton() {
        return getButtonSize() == ButtonSize.LARGE;
    }

    private void resetAnimation() {
        startAngle = 270;
        sweep = 5;
        growing = true;
    }

    public AudioState getAudioState() {
        return audioState;
    }

    public ButtonSize getButtonSize() {
        return buttonSize;
    }

    /**
     * 72 dp for LARGE and 48 dp otherwise, matching the icon sizes chosen below.
     */
    public int getButtonSizeInPixels() {
        int size = isLargeButton() ? 72 : 48;
        return dpToPx(size);
    }

    public int getImageColor() {
        return imageColor;
    }

    public int getImageResId() {
        int imageResId;
        switch (getAudioState()) {
            case PLAYING:
                imageResId = getPauseImageResId();
                break;
            case PAUSED:
                imageResId = getPlayImageResId();
                break;
            default:
                // 0 means no icon; updateState takes it as the cue to show the arc instead.
                imageResId = 0;
                break;
        }
        return imageResId;
    }

    public int getPauseImageResId() {
        int imageResId;
        switch (buttonStyle) {
            case FILLED_CIRCLE:
                imageResId = isLargeButton() ?
                        DrawableRes.ic_pause_circle_filled_black_72 : DrawableRes.ic_pause_circle_filled_black_48;
                break;
            case OUTLINE_CIRCLE:
                imageResId = isLargeButton() ?
                        DrawableRes.ic_pause_circle_outline_black_72 : DrawableRes.ic_pause_circle_outline_black_48;
                break;
            default:
                imageResId = isLargeButton() ?
                        DrawableRes.ic_pause_black_72 : DrawableRes.ic_pause_black_48;
                break;
        }
        return imageResId;
    }

    public int getPlayImageResId() {
        int imageResId;
        switch (buttonStyle) {
            case FILLED_CIRCLE:
                imageResId = isLargeButton() ?
                        DrawableRes.ic_play_circle_filled_black_72 : DrawableRes.ic_play_circle_filled_black_48;
                break;
            case OUTLINE_CIRCLE:
                imageResId = isLargeButton() ?
                        DrawableRes.ic_play_circle_outline_black_72 : DrawableRes.ic_play_circle_outline_black_48;
                break;
            default:
                imageResId = isLargeButton() ?
                        DrawableRes.ic_play_arrow_black_72 : DrawableRes.ic_play_arrow_black_48;
                break;
        }
        return imageResId;
    }

    @Override
    public boolean isClickable() {
        // Only clickable while playing or paused
        return audioState == AudioState.PLAYING || audioState == AudioState.PAUSED;
    }

    /**
     * While the audio state is "Preparing", this method kicks off a timer that calls back every
     * 1/20 second to advance the arc animation.
     */
    public void startAnimation() {
        if (isPreparing()) {
            // The daemon timer runs the task on its own thread, so the task changes sweep and
            // startAngle off the main thread; they are volatile so that the draw sees them. Only
            // the redraw is posted to the main looper, because views must be invalidated there.
            animationTimer = new Timer(true);
            TimerTask repeatedTask = new TimerTask() {
                @Override
                public void run() {
                    if (growing) {
                        sweep = sweep + 5;
                        // Starting from 5 in steps of 5, the sweep reaches 305 after 60 ticks (3
                        // seconds), then shrinks back to 5 over another 60 before growing again.
                        if (sweep > 300) {
                            growing = false;
                        }
                    } else {
                        sweep = sweep - 5;
                        if (sweep < 10) {
                            growing = true;
                        }
                    }

                    // Step through the full circle by adding 5 degrees every time through the
                    // timer.
                    startAngle = startAngle + 5;

                    // When the animation arc starts shrinking, increase
                    // the start angle so the arc "noses" down.
                    if (!growing) {
                        // The flag is checked after the sweep update, so the tick that turns
                        // growing off already moves 10 degrees; the arc turns 5 degrees per tick
                        // while growing and 10 while shrinking.
                        startAngle = startAngle + 5;
                    }
                    if (startAngle > 360) {
                        // Keeps the angle at most 360; for example 365 becomes 5.
                        startAngle = startAngle - 360;
                    }
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            invalidate();
                        }
                    });
                }
            };
            // Timer.schedule with a period repeats at fixed delay, so a late tick pushes later
            // ones back instead of bunching them up.
            animationTimer.schedule(repeatedTask, 50, 50); // 1/20 sec
        }
    }

    public void stopAnimation() {
        if (animationTimer != null) {
            animationTimer.cancel();
            // cancel stops future runs, and clearing the field lets updateState start a new timer
            // the next time preparing begins.
            animationTimer.purge();
            animationTimer = null;
        }
    }

    public void updateState(AudioState audioState, int imageColor) {
        // Captured before setAudioState so the preparing check below compares against the old
        // state.
        AudioState prior = this.audioState;
        setAudioState(audioState);
        setImageColor(imageColor);
        int imageResId = getImageResId();
        // A positive id comes only from PLAYING or PAUSED; every other state takes the arc branch.
        if (imageResId > 0) {
            stopAnimation();
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), imageResId, null);
            // Tinted with the new color, which setImageColor stored above.
            drawable = UiUtils.tintDrawable(drawable, imageColor);
            setImageDrawable(drawable);
        } else {
            // This keeps the preparing animation smooth instead of restarting it.
            if (prior != AudioState.PREPARING) {
                // Initialize the values (like start angle) to the default.
                resetAnimation();
            }

            setImageDrawable(null);
            // Skipping the start while a timer exists keeps repeated PREPARING updates, such as
            // refreshColor, from stacking timers. For a state other than PLAYING, PAUSED or
            // PREPARING, startAnimation does nothing and the button stays blank.
            if (animationTimer == null) {
                startAnimation();
            }
        }
    }

    /**
     * Changes the image color without changing the audio state.
     */
    public void refreshColor(int imageColor) {
        // In PREPARING the running animation continues, since the prior state matches and a timer
        // exists; otherwise the icon is reloaded and retinted.
        updateState(getAudioState(), imageColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isPreparing()) {
            arcPaint.setStyle(Paint.Style.STROKE);
            arcPaint.setStrokeWidth(getStrokeWidthForAnimation());
            arcPaint.setColor(getImageColor());

            // Inset the arc by 12dp and center it in a square area.
            int yPadding = dpToPx(12);
            int xPadding = dpToPx(12);

            // Extra inset along the longer side makes the arc bounds square: a 100 x 60 px view
            // with a 12 px base inset gets bounds from 32 to 68 across and 12 to 48 down, a 36 px
            // square.
            if (getWidth() < getHeight()) {
                yPadding = yPadding + (getHeight() - getWidth()) / 2;
            }
            if (getWidth() > getHeight()) {
                xPadding = xPadding + (getWidth() - getHeight()) / 2;
            }
            arcBounds.left = xPadding;
            arcBounds.top = yPadding;
            arcBounds.right = getWidth() - xPadding;
            arcBounds.bottom = getHeight() - yPadding;
            canvas.drawArc(arcBounds, startAngle, sweep, false, arcPaint);
        } else {
            super.onDraw(canvas);
        }
    }

    public void setAudioState(AudioState audioState) {
        this.audioState = audioState;
    }

    public void setButtonSize(ButtonSize buttonSize) {
        this.buttonSize = buttonSize;
    }

    public void setButtonStyle(ButtonStyle buttonStyle) {
        this.buttonStyle = buttonStyle;
    }

    public void setImageColor(int imageColor) {
        this.imageColor = imageColor;
    }
}
