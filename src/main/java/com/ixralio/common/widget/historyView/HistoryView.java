/*
 * Draws a line chart with a column of numeric labels on the left, a row of text labels along the
 * bottom, axes between them, a hint at the top right, and the supplied values as dots joined by
 * lines. Every position is recomputed on each measure and draw from the text bounds of the labels.
 * Label positions, axis ends and data points therefore share the same steps: getDataXCoordinates
 * for columns, and one label height plus mYScaleSpace for rows. Values given to setData are
 * plotted with entry i under x label i, read against the y labels from top to bottom.
 */
package com.ixralio.common.widget.historyView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.ixralio.common.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 历史记录图
 */

public class HistoryView extends View {
    private static final String TAG = "HistoryView";
    private String mHint = "";
    private int mHint_color;
    private int mHintSize;
    private int mCoordinates_system_color;
    private int mXScaleSize;
    private int mYScaleSize;
    /**
     * Horizontal gap between the widest y label and the y axis.
     */
    private int mSpace;
    private Paint mHintPaint;
    private Paint mCoordinatesSystemPaint;
    private Paint mXScalePaint;
    /**
     * Extra gap added to each x label step, on top of 1.5 times that label's width.
     */
    private int mXScaleSpace;
    private Paint mYScalePaint;
    /**
     * Vertical gap between y label rows; getDataYCoordinates also counts it as part of one row.
     */
    private int mYScaleSpace;
    /**
     * Y labels in drawing order from top to bottom; getDataYCoordinates assumes they are 20 apart.
     */
    private List<Integer> yScales;
    private List<String> xScales;
    /**
     * Values plotted in order, with entry i drawn in the column of x label i.
     */
    private List<Integer> mData;
    public HistoryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        yScales = new ArrayList<>(Arrays.asList(-20, 0, 20, 40, 60, 80, 100));
        xScales = new ArrayList<>(Arrays.asList("125", "250","500", "1000", "2000", "4000", "8000", "12500"));
        // The size argument only sets capacity, so the list starts empty until setData fills it.
        mData = new ArrayList<>(xScales.size());

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HistoryView);
        mHintSize = (int) typedArray.getDimension(R.styleable.HistoryView_hint_size, dp2px(12));
        mXScaleSize = (int) typedArray.getDimension(R.styleable.HistoryView_x_scale_size, dp2px(12));
        mYScaleSize = (int) typedArray.getDimension(R.styleable.HistoryView_y_scale_size, dp2px(12));
        mHint_color = typedArray.getColor(R.styleable.HistoryView_hint_color, Color.WHITE);
        mCoordinates_system_color = typedArray.getColor(R.styleable.HistoryView_coordinates_system_color, Color.WHITE);
        // The hint is read only when the layout sets the attribute, so mHint keeps its non-null
        // default otherwise.
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            if (typedArray.getIndex(i) == R.styleable.HistoryView_hint) {
                mHint = typedArray.getString(R.styleable.HistoryView_hint);
            }
        }
        // Done after all reads, because the TypedArray must not be used once it is recycled.
        typedArray.recycle();
        // Fixed spacings in dp, converted to pixels for this display.
        mSpace = dp2px(8);
        mXScaleSpace = dp2px(6);
        mYScaleSpace = dp2px(24);
        // The paints use the sizes and colors read above, so this must run after them.
        initPaint();
    }

    /**
     * 把一个以密度为单位的值转换到像素为单位的值
     */
    public int dp2px(int dpValue) {
        // Cast truncates the pixel value toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getContext().getResources().getDisplayMetrics());
    }

    private void initPaint() {
        mHintPaint = new Paint();
        mHintPaint.setTextSize(mHintSize);
        mHintPaint.setColor(mHint_color);
        mHintPaint.setTextAlign(Paint.Align.RIGHT);

        mCoordinatesSystemPaint = new Paint();
        mCoordinatesSystemPaint.setStrokeWidth(dp2px(1));
        mCoordinatesSystemPaint.setColor(mCoordinates_system_color);

        mXScalePaint = new Paint();
        mXScalePaint.setTextAlign(Paint.Align.CENTER);
        mXScalePaint.setTextSize(mXScaleSize);
        mXScalePaint.setColor(mCoordinates_system_color);

        mYScalePaint = new Paint();
        mYScalePaint.setTextAlign(Paint.Align.RIGHT);
        mYScalePaint.setTextSize(mYScaleSize);
        mYScalePaint.setColor(mCoordinates_system_color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /* 申明宽度 */
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // EXACTLY keeps the spec size, AT_MOST caps the content size at it, and UNSPECIFIED uses
        // the content size.
        if (widthSpecMode != MeasureSpec.EXACTLY) {
            // 针对wrap content模式
            int widthValue = contentWidth() + getPaddingLeft() + getPaddingRight();
            if (widthSpecMode == MeasureSpec.AT_MOST) {
                width = Math.min(widthValue, width);
            } else {
                width = widthValue;
            }
        }
        /* 申明高度 */
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            // 针对wrap content模式
            int heightValue = contentHeight() + getPaddingTop() + getPaddingBottom();
            if (heightSpecMode == MeasureSpec.AT_MOST) {
                height = Math.min(heightValue, height);
            } else {
                height = heightValue;
            }
        }

        setMeasuredDimension(width, height);
    }

    private int contentHeight() {

        // Stacks the hint row, the y label column and the x label row.
        return getHintHeight() + getYAxisHeight() + getXScaleHeight();
    }

    private int contentWidth() {
        // getXAxisWidth already counts the y labels, the left padding and the gap.
        return getXAxisWidth() - getPaddingLeft() + getHintWidth();
    }

    private int getHintHeight() {
        return getTextHeight(mHintPaint, mHint);
    }

    private int getHintWidth() {
        return getTextWidth(mHintPaint, mHint);
    }

    private int getYAxisHeight() {
        int height = 0;
        for (int yScale : yScales) {
            // Seven labels give seven heights and seven gaps here, and the trailing gap is removed
            // below.
            height += getTextHeight(mYScalePaint, "" + yScale) + mYScaleSpace;
        }
        return height - mYScaleSpace;
    }

    private int getXScaleHeight() {
        // "Aj" spans both a capital and a descender, so the row height does not depend on which
        // labels are shown.
        return getTextHeight(mXScalePaint, "Aj");
    }

    private int getYScaleWidth() {
        int width = 0;
        for (int yScale : yScales) {
            Rect rect = new Rect();
            mYScalePaint.getTextBounds("" + yScale, 0, ("" + yScale).length(), rect);
            if (width < rect.width()) {
                width = rect.width();
            }
        }
        return width;
    }

    private int getXAxisWidth() {
        if (xScales == null || xScales.size() == 0) {
            return 0;
        }
        // The axis ends at the x position of the last label, measured from the view's left edge
        // including padding.
        return getDataXCoordinates(xScales.size() - 1);
    }

    private int getTextWidth(Paint paint, String text) {
        // Null text or paint counts as zero size.
        if (text == null || paint == null) {
            return 0;
        }
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }

    private int getTextHeight(Paint paint, String text) {
        if (text == null || paint == null) {
            return 0;
        }
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without labels there is nothing to lay out against, so nothing is drawn.
        if (yScales.size() == 0 || xScales.size() == 0) {
            return;
        }
        int height = getHeight();
        int width = getWidth();
        int paddingTop = getPaddingTop();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        int hintHeight = getHintHeight();
        int yScaleWidth = getYScaleWidth();
        int xAxisWidth = getXAxisWidth();
        int yAxisHeight = getYAxisHeight();
        int xScaleHeight = getXScaleHeight();
        int firstItemOffset = getTextHeight(mYScalePaint, "" + yScales.get(0));

        //draw coordinates system
        float x0 = yScaleWidth + paddingLeft + mSpace;
        // Raises the x axis half a y label height above the x label row.
        float y0 = height - xScaleHeight - paddingBottom - firstItemOffset / 2;
        float y = y0;
        float x = xAxisWidth;
        canvas.drawLine(x0, y, x, y, mCoordinatesSystemPaint);

        x0 = yScaleWidth + paddingLeft + mSpace;
        y0 = paddingTop + hintHeight;
        x = x0;
        y = y0 + yAxisHeight - firstItemOffset / 2;
        // The y axis runs from the centre of the first y label down to the centre of the last one.
        canvas.drawLine(x0, y0 + firstItemOffset / 2, x, y, mCoordinatesSystemPaint);

        //draw hint
        canvas.drawText(mHint, width - paddingRight, paddingTop + hintHeight, mHintPaint);

        //draw x scale
        int offset = 0;
        float sX, sY;
        for (String xScale : xScales) {
            // Labels are centred at sX. Each step equals the one getDataXCoordinates sums, so data
            // columns line up with label centres: 20 px labels and a 6 px gap give 36 px steps.
            sX = yScaleWidth + paddingLeft + mSpace + offset;
            sY = height - paddingBottom;
            canvas.drawText(xScale, sX, sY, mXScalePaint);
            offset += getTextWidth(mXScalePaint, xScale) / 2 + getTextWidth(mXScalePaint, xScale) + mXScaleSpace;
        }

        //draw y scale
        int offsetY = 0;
        offsetY += firstItemOffset;
        float yS;
        for (int yScale : yScales) {
            // Baselines start one label height below the hint and advance by a label height plus
            // mYScaleSpace, putting -20 at the top and 100 at the bottom.
            yS = offsetY + paddingTop + getHintHeight();
            // Right-aligned at the label column's right edge, leaving mSpace before the y axis.
            canvas.drawText(yScale + "", yScaleWidth + paddingLeft, yS, mYScalePaint);
            offsetY += getTextHeight(mYScalePaint, yScale + "") + mYScaleSpace;
        }

        //draw data
        float startX, startY, endX, endY;
        // Each pass joins point i to i + 1 and marks point i, stopping one short, so the last dot
        // is drawn after the loop.
        for (int i = 0; i < mData.size() - 1; i++) {
            startX = getDataXCoordinates(i);
            startY = getDataYCoordinates(mData.get(i));
            endX = getDataXCoordinates(i + 1);
            endY = getDataYCoordinates(mData.get(i + 1));
            canvas.drawLine(startX, startY, endX, endY, mCoordinatesSystemPaint);
            canvas.drawCircle(getDataXCoordinates(i), getDataYCoordinates(mData.get(i)), dp2px(4), mCoordinatesSystemPaint);
        }
        // Also covers a single value, which draws just one dot.
        if (!mData.isEmpty()) {
            canvas.drawCircle(getDataXCoordinates(mData.size() - 1), getDataYCoordinates(mData.get(mData.size() - 1)), dp2px(4), mCoordinatesSystemPaint);
        }
    }

    private int getDataYCoordinates(int value) {
        // Pixels per value unit, since one row spans 20. Integer division drops the remainder: a
        // 95 px row gives 4 px per unit.
        int equalYValue = (getTextHeight(mYScalePaint, "-20") + mYScaleSpace) / 20;
        int offset = 0;
        int offsetValue = 0;
        // offset ends on the index of the label equal to value, or one before the first label
        // above it. For value 25 this gives offset 2 (label 20) plus (25 - 20) × the unit size.
        for (int yScale : yScales) {
            offsetValue = yScale - value;
            if (offsetValue == 0) {
                break;
            } else if (offsetValue > 0) {
                offset--;
                offsetValue = 20 - offsetValue;
                break;
            }
            offset++;
        }
        // Adds one row, a label height plus a gap, for each label above the one found.
        int valueTemp = 0;
        for (int i = 0; i < offset; i++) {
            valueTemp += getTextHeight(mYScalePaint, "" + yScales.get(0)) + mYScaleSpace;
        }

        // Measured from the view's top: padding, hint, then half a label height to the first
        // label's centre. This matches where the y axis starts.
        return valueTemp
                + offsetValue * equalYValue + getPaddingTop() + getHintHeight() + getTextHeight(mYScalePaint, "" + yScales.get(0)) / 2;
    }

    /**
     * Starts from the left base (padding, widest y label and mSpace) and adds one x label step per
     * label before this column. Offsets past the last label stop adding once all labels are
     * summed.
     */
    private int getDataXCoordinates(int offset) {
        int xOffset = 0;
        for (int i = 0; i < offset && i < xScales.size(); i++) {
            xOffset += getTextWidth(mXScalePaint, xScales.get(i)) / 2 + getTextWidth(mXScalePaint, xScales.get(i)) + mXScaleSpace;
        }

        return xOffset + getYScaleWidth() + getPaddingLeft() + mSpace;
    }

    /**
     * Appends to any earlier data instead of replacing it; the new points show when the view is
     * next drawn.
     */
    public void setData(List<Integer> data) {
        mData.addAll(data);
    }
}
