/*
 * A ProgressBar that draws an indicator drawable above the bar, centred on the end of the filled
 * part, with a text label on top of it. The constructor reads text size, colour, alignment, style,
 * the indicator and an offset from styled attributes into one shared TextPaint. onMeasure adds the
 * indicator's height to the measured height. onDraw moves the progress drawable down by that
 * height, sizes the progress and pattern layers to the current ratio through updateProgressBounds,
 * lets the superclass draw, and then draws the indicator and its text at the fill's right edge.
 * setProgress invalidates, so each change is redrawn.
 */
package com.zenvivo.saundprogressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SaundProgressBar extends ProgressBar {

    /**
     * Horizontal shift in pixels that is subtracted when the indicator is placed; when styled
     * attributes are obtained, the constructor replaces this default with the offset attribute, or
     * 0 if that attribute is absent.
     */
    private int offset = 5;

    /**
     * While null, no extra height is measured and neither the indicator nor its text is drawn.
     */
    private Drawable progressIndicator;

    /**
     * When null, onDraw shows the rounded percentage instead of formatted text.
     */
    private TextFormatter textFormatter;

    /**
     * Shared paint for the indicator text; setPaint swaps in a whole new object, so the setters
     * act on whichever paint is current.
     */
    private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public SaundProgressBar(Context context) {
        this(context, null);
    }

    public SaundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SaundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.density = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // These defaults hold only when no styled attributes are obtained; otherwise the block
        // below overrides each of them.
        textPaint.setTextSize(10);
        textPaint.setFakeBoldText(true);

        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SaundProgressBar,
                defStyleAttr, 0);
        if (attributes != null) {
            textPaint.setTextSize(attributes.getDimension(R.styleable.SaundProgressBar_textSize, 10));
            textPaint.setColor(attributes.getColor(R.styleable.SaundProgressBar_textColor, Color.WHITE));
            // Values 0, 1 and 2 map to LEFT, CENTER and RIGHT; any other value keeps the CENTER
            // set above.
            final int textAlign = attributes.getInt(R.styleable.SaundProgressBar_textAlign, 1);
            if (textAlign == 0) {
                textPaint.setTextAlign(Paint.Align.LEFT);
            } else if (textAlign == 1) {
                textPaint.setTextAlign(Paint.Align.CENTER);
            } else if (textAlign == 2) {
                textPaint.setTextAlign(Paint.Align.RIGHT);
            }
            // 0 is plain, 1 fake bold, and 2 slanted with a -0.25 skew; any other value keeps the
            // bold set above.
            final int textStyle = attributes.getInt(R.styleable.SaundProgressBar_textStyle, 1);
            if (textStyle == 0) {
                textPaint.setTextSkewX(0.0f);
                textPaint.setFakeBoldText(false);
            } else if (textStyle == 1) {
                textPaint.setTextSkewX(0.0f);
                textPaint.setFakeBoldText(true);
            } else if (textStyle == 2) {
                textPaint.setTextSkewX(-0.25f);
                textPaint.setFakeBoldText(false);
            }
            progressIndicator = attributes.getDrawable(R.styleable.SaundProgressBar_progressIndicator);
            // The dimension is truncated to whole pixels, so 4.8 becomes 4.
            offset = (int) attributes.getDimension(R.styleable.SaundProgressBar_offset, 0);
            attributes.recycle();
        }
    }

    /**
     * 设置进度指示的图片
     */
    public void setProgressIndicator(final Drawable icon) {
        this.progressIndicator = icon;
    }
    /**
     * 设置进度指示上文字显示的格式说明
     */
    public void setTextFormatter(final TextFormatter formatter) {
        this.textFormatter = formatter;
    }
    /**
     * 设置偏移量
     */
    public void setOffset(final int value) {
        offset = value;
    }
    public void setTextColor(final int color) {
        textPaint.setColor(color);
    }
    public void setTextSize(final float size) {
        textPaint.setTextSize(size);
    }
    public void setTextBold(boolean isBold) {
        textPaint.setFakeBoldText(isBold);
    }
    public void setTextAlign(final Paint.Align align) {
        textPaint.setTextAlign(align);
    }
    public void setPaint(final TextPaint paint) {
        textPaint = paint;
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (progressIndicator != null) {
            // The extra height makes room for the indicator above the bar; it comes from the
            // indicator's bounds, so a drawable whose bounds were never set adds nothing.
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + getIndicatorHeight());
        }
    }

    private int getIndicatorWidth() {
        if (progressIndicator == null) return 0;
        // copyBounds returns a new Rect, so reading its size leaves the drawable's own bounds
        // untouched.
        Rect ir = progressIndicator.copyBounds();
        return ir.width();
    }

    private int getIndicatorHeight() {
        if (progressIndicator == null) return 0;
        Rect ir = progressIndicator.copyBounds();
        return ir.height();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        //move the progress drawable below the indicator before super call
        final Drawable d = getProgressDrawable();
        final Drawable indicator = progressIndicator;
        if (indicator != null) {
            if (d != null && d instanceof LayerDrawable) {
                final LayerDrawable ld = (LayerDrawable) d;
                for (int i = 0; i < ld.getNumberOfLayers(); i++) {
                    // Bounds are edited in place through getBounds rather than setBounds, so the
                    // layer gets no bounds-change callback here.
                    ld.getDrawable(i).getBounds().top = getIndicatorHeight();
                    ld.getDrawable(i).getBounds().bottom = ld.getDrawable(i).getBounds().height() + getIndicatorHeight();
                }
            } else if (d != null) {
                d.getBounds().top = getIndicatorHeight();
                d.getBounds().bottom = d.getBounds().height() + getIndicatorHeight();
            }
        }
        // Runs after the shift and before the superclass draws, so the progress layer's width
        // matches the current ratio on this same frame.
        updateProgressBounds();
        super.onDraw(canvas);
        if (progressIndicator != null) {
            canvas.save();
            int progressEndX = 0;
            if (d != null && d instanceof LayerDrawable) {
                final LayerDrawable ld = (LayerDrawable) d;
                // The progress layer's right edge was just set by updateProgressBounds, so the
                // indicator follows the fill.
                progressEndX = ld.findDrawableByLayerId(R.id.progress).getBounds().right;
            } else if (d != null) {
                progressEndX = d.getBounds().right;
            }
            // Centres the indicator on the fill's end: fill end 120, indicator width 40, offset 5
            // and left padding 10 give a shift of 120 - 20 - 5 + 10 = 105.
            canvas.translate(progressEndX - getIndicatorWidth() / 2 - offset + getPaddingLeft(), 0);
            progressIndicator.draw(canvas);
            // Without a formatter, progress 37 of max 200 gives 0.185, then 18.5, which rounds to
            // 19%.
            final String text = textFormatter != null ? textFormatter.format(getProgress()) : Math.round(getProgressRatio(getProgress()) * 100) + "%";
            // The text is anchored at the indicator's horizontal centre, with its baseline one
            // pixel below half the indicator's height.
            canvas.drawText(text, getIndicatorWidth() / 2, getIndicatorHeight() / 2+1, textPaint);
            canvas.restore();
        }

    }

    //set the progress and refresh
    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Forces onDraw so the indicator and its text follow the new value.
        invalidate();
    }

    //get the ratio (partial value)
    private float getProgressRatio(int value) {
        // A max of 0 or less gives 0 instead of dividing by zero; 50 of 200 gives 0.25.
        return getMax() > 0 ? (float) value / (float) getMax() : 0;
    }

    private void updateProgressBounds() {
        final Drawable d = getProgressDrawable();
        if (d != null && d instanceof LayerDrawable) {
            final LayerDrawable ld = (LayerDrawable) d;
            final float ratio = getProgressRatio(getProgress());
            final Drawable pdr = ld.findDrawableByLayerId(R.id.progress); //progress state item
            // The full width of the layer list; the progress layer is sized as a fraction of it.
            final int maxWidth = ld.getBounds().right - ld.getBounds().left;
            if (pdr != null) {
                Rect r = pdr.getBounds();
                // Adding 0.5 before the int cast rounds to the nearest pixel: width 300 at ratio
                // 0.333 gives 99.9 + 0.5, so right = left + 100.
                r.right = r.left + (int) (maxWidth * ratio + 0.5f);
                pdr.setBounds(r);
            }
            final Drawable lpdr = ld.findDrawableByLayerId(R.id.pattern);
            if (lpdr != null) {
                if (pdr != null) {
                    // The pattern layer is inset one pixel on each side of the fill, so 10..110
                    // becomes 11..109; left stays put if stepping in would pass right, and a right
                    // edge at 0 or below is kept.
                    final Rect r = pdr.copyBounds();
                    final int l = r.left+1;
                    final int ro = r.right;
                    r.left = l <= ro ? l : r.left;
                    r.right = ro > 0 ? ro-1 : ro;
                    lpdr.setBounds(r);
                } else {
                    // With no progress layer, the pattern layer itself is stretched to the ratio
                    // in the same way.
                    Rect r = lpdr.getBounds();
                    r.right = r.left + (int) (maxWidth * ratio + 0.5f);
                    lpdr.setBounds(r);
                }
            }
        }
    }

    /**
     * Supplies the indicator text from the raw progress value, not from the ratio.
     */
    public interface TextFormatter {
        String format(int value);
    }
}
