/*
 * Draws a horizontal seek bar and moves its progress with touches. The touch listener maps the
 * finger's x position to a value from min to max, stores it, redraws and reports it to an optional
 * OnSeekBarChangeListener. Drawing and the x mapping share the same 11 dp inset and padding, so
 * the thumb sits under the finger, and both mirror the bar in right-to-left layouts. A tracking
 * flag, set during DOWN and MOVE, adds a translucent halo around the thumb. Values default to 0 to
 * 100, with a light gray bar and gray progress.
 */
package org.renvaren.app.android.common.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import ui.UiUtils;

public class CustomSeekBar extends View {

    private OnSeekBarChangeListener listener;
    /**
     * True from DOWN or MOVE until any other action; drawBar reads it to decide whether to draw
     * the halo.
     */
    private boolean tracking = false;
    private int min = 0;
    private int max = 100;
    private int barColor = Color.LTGRAY;
    private int progressColor = Color.GRAY;
    /**
     * setProgress stores any value as given; touches always store one from min to max.
     */
    private int progress;

    public CustomSeekBar(Context context) {
        super(context);

        // Layout changes need no special handling.
        addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                       int oldTop, int oldRight, int oldBottom) {

            }
        });
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean handled;
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                    tracking = true;
                    // DOWN and MOVE both recompute progress and notify the listener on every
                    // event, even when the value has not changed. Any other action clears
                    // tracking and redraws, so the halo goes.
                    progress = xToProgress((int) event.getX());
                    CustomSeekBar.this.invalidate();
                    if (listener != null) {
                        listener.onProgressChanged(CustomSeekBar.this, progress);
                    }
                    handled = true;
                } else {
                    tracking = false;
                    CustomSeekBar.this.invalidate();
                    // UP, CANCEL and other actions are reported as not consumed.
                    handled = false;
                }
                return handled;
            }
        });
    }

    private int dpToPx(int dips) {
        return UiUtils.dpToPx(getContext(), dips);
    }

    private void drawBar(Canvas canvas) {
        int width = getWidth();
        // Nothing is drawn before the view has a width.
        if (width > 0) {
            int height = getMeasuredHeight() - getPaddingTop() -
                    getPaddingBottom();

            int barHeight = dpToPx(3);
            int shorten = dpToPx(11);

            int barLeft;
            int barRight;
            int barTop;
            int barBottom;

            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(getBarColor());

            // Inset the bar by shorten on each side.
            barLeft = getPaddingLeft() + shorten;
            barRight = width - shorten - getPaddingRight();
            // Centers the 3 dp bar vertically within the padded height.
            barTop = getPaddingTop() + ((height - barHeight) / 2);
            barBottom = barTop + barHeight;
            Rect background = new Rect(barLeft, barTop, barRight, barBottom);
            canvas.drawRect(background, paint);

            int progressBarWidth = width - (shorten * 2) - getPaddingLeft() - getPaddingRight();
            // With a 200 px width, no padding, an 11 px inset and progress 50 of 0 to 100, the bar
            // is 178 px and position is 178 * 50 / 100 = 89, so the thumb sits at x = 11 + 89 =
            // 100 (or 189 - 89 = 100 right-to-left).
            int position = progressBarWidth * (getProgress() - getMin()) / getRange();
            Rect progressRect;
            int progressX;
            if (isRtl()) {
                progressX = barRight - position;
                progressRect = new Rect(progressX, barTop, barRight, barBottom);
            } else {
                progressX = barLeft + position;
                progressRect = new Rect(barLeft, barTop, progressX, barBottom);
            }
            paint.setColor(getProgressColor());
            canvas.drawRect(progressRect, paint);

            float progressY = getPaddingTop() + (height / 2f);
            // The 11 dp halo is drawn before the 7 dp thumb, so the thumb covers its center.
            if (tracking) {
                paint.setColor(Color.GRAY);
                paint.setAlpha(100);
                int thumbRadius = dpToPx(11);
                canvas.drawCircle(progressX, progressY, thumbRadius, paint);
            }
            paint.setColor(getProgressColor());
            // Overrides any alpha carried by the progress color, so the thumb is always opaque.
            paint.setAlpha(255);
            int thumbRadius = dpToPx(7);
            canvas.drawCircle(progressX, progressY, thumbRadius, paint);
        }
    }

    private int getRange() {
        return max - min;
    }

    private int xToProgress(int x) {
        // The same inset as the drawn bar, so the thumb follows the finger.
        int pad = dpToPx(11);
        int width = getWidth() - (pad * 2) - getPaddingLeft() - getPaddingRight();
        // Maps x to 0..range, clamped at both ends, then mirrors it for right-to-left and offsets
        // it by min. For example, a width of 200 px with no padding, an 11 px inset and range 100
        // maps x = 100 to 89 * 100 / 178 = 50.
        int position = Math.min((x - pad - getPaddingLeft()) * getRange() / width, getRange());
        position = Math.max(0, position);
        if (isRtl()) {
            position = getRange() - position;
        }

        return position + getMin();
    }

    private boolean isRtl() {
        // getLayoutDirection exists from API 17 on; on older versions the bar is always
        // left-to-right.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public int getBarColor() {
        return barColor;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public int getProgress() {
        return progress;
    }

    public int getProgressColor() {
        return progressColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawBar(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Height is fixed at 24 dp plus vertical padding whatever heightMeasureSpec asks; only the
        // width comes from the superclass.
        int height = dpToPx(24) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    public void setBarColor(int color) {
        // Unlike setProgress, the color, min and max setters do not invalidate, so their changes
        // show at the next redraw.
        barColor = color;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        this.invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
    }

    public interface OnSeekBarChangeListener {

        /**
         * Called from touch handling only; setProgress does not notify it.
         */
        void onProgressChanged(CustomSeekBar view, int position);
    }
}
