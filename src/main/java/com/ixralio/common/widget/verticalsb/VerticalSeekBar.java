package com.ixralio.common.widget.verticalsb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * 竖直的 SeekBar: a horizontal bar drawn turned by -90°, so the top is the maximum.
 */
public class VerticalSeekBar extends SeekBar {
    private OnSeekBarChangeListener mListener;

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        mListener = l;
        super.setOnSeekBarChangeListener(l);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured as a horizontal bar, then width and height are swapped.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onDraw(Canvas c) {
        c.rotate(-90);
        c.translate(-getHeight(), 0);
        super.onDraw(c);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                // A scrolling parent must not take the vertical drag over.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) mListener.onStartTrackingTouch(this);
                // The press also moves the thumb to the touched point.
            case MotionEvent.ACTION_MOVE:
                // Turned by -90°, the horizontal bar's right padding is at the top, its left at the bottom.
                int track = getHeight() - getPaddingRight() - getPaddingLeft();
                float y = Math.min(Math.max(event.getY() - getPaddingRight(), 0), track);
                int progress = getMax() - Math.round(getMax() * y / track);
                if (progress != getProgress()) {
                    // The base class would report this change as not from the user, so the
                    // listener is told here instead.
                    super.setOnSeekBarChangeListener(null);
                    setProgress(progress);
                    super.setOnSeekBarChangeListener(mListener);
                    if (mListener != null) mListener.onProgressChanged(this, getProgress(), true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                if (mListener != null) mListener.onStopTrackingTouch(this);
                break;
        }
        return true;
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // The base class places the thumb along the real width, so it is placed again along the
        // height.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }
}
