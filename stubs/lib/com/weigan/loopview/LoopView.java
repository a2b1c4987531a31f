/*
 * Stand-in written for this project: replaces the wheel picker LoopView of the library
 * com.weigan:loopView, which no registry these builds reach serves. Only the members the app
 * calls, written from its callers.
 */
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker: shows VISIBLE_ITEMS items, the selected one centred between two lines and
 * highlighted. A vertical drag or fling scrolls it and it snaps to an item; it loops unless
 * setNotLoop() was called.
 */
public class LoopView extends View {
    private static final int VISIBLE_ITEMS = 7;

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintLine = new Paint();
    private final Scroller scroller;
    private final int minFling;
    private VelocityTracker velocityTracker;
    private final int itemHeight;

    private List<String> items = new ArrayList<>();
    private boolean loop = true;
    /**
     * Scroll position in pixels: the item at offset / itemHeight is in the centre.
     */
    private int offset;
    private float lastY;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colours, text sizes and row height are fixed here and the layout's attributes are never
        // read; the library lets XML attributes set them.
        float density = getResources().getDisplayMetrics().scaledDensity;
        paintOuter.setColor(0xFFAFAFAF);
        paintOuter.setTextSize(15 * density);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setColor(0xFF313131);
        paintCenter.setTextSize(18 * density);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintLine.setColor(0xFFC5C5C5);
        itemHeight = (int) (18 * density * 2.2f);
        scroller = new Scroller(context);
        minFling = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public void setItems(List<String> items) {
        this.items = items;
        offset = 0;
        invalidate();
    }

    public void setNotLoop() {
        loop = false;
        offset = clamp(offset);
        invalidate();
    }

    public void setCurrentPosition(int position) {
        if (position < 0 || position >= items.size()) return;
        scroller.forceFinished(true);
        offset = position * itemHeight;
        invalidate();
    }

    public int getSelectedItem() {
        if (items.isEmpty()) return 0;
        return index(Math.round((float) offset / itemHeight));
    }

    /**
     * Wraps a wheel position to an item index when looping, otherwise clamps it to the list.
     */
    private int index(int position) {
        int size = items.size();
        if (loop) return ((position % size) + size) % size;
        return Math.max(0, Math.min(size - 1, position));
    }

    private int clamp(int value) {
        if (loop || items.isEmpty()) return value;
        return Math.max(0, Math.min((items.size() - 1) * itemHeight, value));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) return;
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paintLine);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paintLine);
        int selected = Math.round((float) offset / itemHeight);
        int first = Math.floorDiv(offset, itemHeight) - VISIBLE_ITEMS / 2 - 1;
        for (int position = first; position <= first + VISIBLE_ITEMS + 2; position++) {
            if (!loop && (position < 0 || position >= items.size())) continue;
            Paint paint = position == selected ? paintCenter : paintOuter;
            float y = centerY + position * itemHeight - offset;
            // Text is drawn on its baseline: move it down by half its height to centre it.
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(items.get(index(position)), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset = clamp(offset + (int) (lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                int target = offset;
                if (Math.abs(velocity) > minFling) {
                    scroller.fling(0, offset, 0, velocity, 0, 0, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
                    target = scroller.getFinalY();
                    scroller.forceFinished(true);
                }
                // 停在某一项上
                target = clamp(Math.round((float) target / itemHeight) * itemHeight);
                scroller.startScroll(0, offset, 0, target - offset, Math.min(800, 200 + Math.abs(target - offset) / 2));
                invalidate();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            invalidate();
        }
    }
}
