/*
 * Draws a font's name in that font, at the largest size that fits inside inner padding, and can
 * outline the whole view with a rounded border. onDraw finds the font named by fontName in the app
 * definition's font list, gets its typeface from FontManager, takes the descriptor's display,
 * alternate or fallback name, fits the size, aligns it and draws it. setAppDefinition must be
 * called before the first draw, since onDraw reads it without a check. Only setFontName triggers a
 * redraw; the other setters take effect at the next one.
 */
package org.renvaren.app.android.common.components;

import app.ids.FontManager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import util.StringUtils;

import ui.UiUtils;

import definition.AppDefinition;

import styles.TextAlignment;

import fonts.FontDescriptor;

/**
 * This class is used to show a font name, drawn in that font, in a view with a possible border.
 */
public class FontNameImageView extends AppCompatImageView {

    private AppDefinition appDefinition;
    private int textColor = Color.BLACK;
    private styles.TextAlignment alignment;
    private Paint textPaint;
    private Rect textBounds;
    private RectF borderRect;
    private String fontName = "";
    private boolean border = false;
    /**
     * These inner paddings are separate from the View's own padding, which onDraw does not use;
     * init sets both to 16 dp.
     */
    private int paddingLeftRight;
    private int paddingTopBottom;

    public FontNameImageView(@NonNull Context context) {
        super(context);
        alignment = styles.TextAlignment.LEFT;
        init();
    }

    public FontNameImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        alignment = styles.TextAlignment.LEFT;
        init();
    }

    public FontNameImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        alignment = styles.TextAlignment.LEFT;
        init();
    }

    private int dpToPx(int dips) {
        return UiUtils.dpToPx(getContext(), dips);
    }

    /**
     * Returns the first non-empty of the three names, or an empty string when the descriptor is
     * null or all are empty, in which case onDraw draws nothing, border included.
     */
    private String resolveText(FontDescriptor fontDescriptor) {
        String text = "";
        if (fontDescriptor != null) {
            // Fall back to alternative names if needed.
            text = fontDescriptor.getDisplayName();
            if (StringUtils.isEmpty(text)) {
                text = fontDescriptor.getAlternateName();
            }
            if (StringUtils.isEmpty(text)) {
                text = fontDescriptor.getFallbackName();
            }
        }
        return text;
    }

    private void init() {
        // Allocate these once instead of every onDraw call.
        textBounds = new Rect();
        borderRect = new RectF();
        textPaint = new Paint();
        paddingLeftRight = dpToPx(16);
        paddingTopBottom = dpToPx(16);
    }

    private FontManager getFontManager() {
        return FontManager.INSTANCE;
    }

    private String getFontName() {
        return fontName;
    }

    private int getTextColor() {
        return textColor;
    }

    public boolean hasBorder() {
        return border;
    }

    public styles.TextAlignment getAlignment() {
        return alignment;
    }

    public int getPaddingLeftRight() {
        return paddingLeftRight;
    }

    public int getPaddingTopBottom() {
        return paddingTopBottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The typeface is looked up by name apart from the descriptor, which only supplies the
        // text.
        FontDescriptor fontDescriptor = appDefinition.getConfig().getFonts().findFont(getFontName());
        Typeface typeface = getFontManager().getTypeface(getContext(), appDefinition,
                getFontName(), "normal", "normal");
        String text = resolveText(fontDescriptor);
        if (StringUtils.isNotEmpty(text)) {
            textPaint.setColor(getTextColor());
            // Style is reset to FILL on each draw because the border below leaves the shared paint
            // in STROKE.
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTypeface(typeface);

            // Scale the text size to fit the view.
            int width = getWidth() - (getPaddingLeftRight() * 2);
            int height = getHeight() - (getPaddingTopBottom() * 2);
            // Starts at half the inner height and grows by 1 px while the measured bounds stay
            // under both limits, then shrinks by 1 px until they fit again, which is one step back
            // after growing. If half the height already reaches a limit, only the shrinking runs.
            // For example, an inner height of 100 starts at 50.
            int textSize = height / 2;
            textPaint.setTextSize(textSize);
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            while (textBounds.height() < height && textBounds.width() < width) {
                textSize += 1;
                textPaint.setTextSize(textSize);
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
            }
            while (textSize > 0 && (textBounds.height() >= height || textBounds.width() >= width)) {
                textSize -= 1;
                textPaint.setTextSize(textSize);
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
            }

            int left = 0;
            // LEFT starts at the inner padding, RIGHT ends at it, and CENTER ignores it; for a 300
            // px view, 16 px padding and 100 px of text, left is 16, 184 or 100.
            switch (getAlignment()) {
                case LEFT:
                    left = getPaddingLeftRight();
                    break;
                case RIGHT:
                    left = getWidth() - getPaddingLeftRight() - textBounds.width();
                    break;
                case CENTER:
                    left = (getWidth() - textBounds.width()) / 2;
                    break;
            }
            int top = (getHeight() - textBounds.height()) / 2;
            // textBounds is measured from the baseline, its top negative and its bottom the
            // descent, so a baseline at top + height - bottom centers the glyphs: a 200 px view
            // with bounds from -60 to 20 puts the baseline at 60 + 80 - 20 = 120, spanning 60 to
            // 140.
            int bottom = textBounds.height() - textBounds.bottom;
            canvas.drawText(text, left, top + bottom, textPaint);

            if (hasBorder()) {
                borderRect.left = 0;
                borderRect.top = 0;
                borderRect.right = getWidth();
                borderRect.bottom = getHeight();
                float radius = dpToPx(4);
                // The border reuses the text paint, so it takes the text color, and its stroke
                // width, never set here, stays the hairline default.
                textPaint.setStyle(Paint.Style.STROKE);
                canvas.drawRoundRect(borderRect, radius, radius, textPaint);
            }
        }
    }

    public void setAlignment(styles.TextAlignment alignment) {
        this.alignment = alignment;
    }

    public void setAppDefinition(AppDefinition appDefinition) {
        this.appDefinition = appDefinition;
    }

    public void setBorder(boolean border) {
        this.border = border;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
        // This forces the onDraw() method to be called again since the font name can change
        // without the view being resized.
        invalidate();
    }

    public void setPaddingLeftRight(int padding) {
        this.paddingLeftRight = padding;
    }

    public void setPaddingTopBottom(int padding) {
        this.paddingTopBottom = padding;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
