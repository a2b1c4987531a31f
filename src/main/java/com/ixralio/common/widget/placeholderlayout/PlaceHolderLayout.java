/*
 * Turns a ConstraintLayout into a status view that swaps between the caller's content and a hint
 * image, a hint text and a progress bar. Callers register content views with bindViews and then
 * call a state method. Each state method resolves any resource ids and goes through
 * changeBindViewVisibility, which hides the content and shows the hint. It then toggles the bar.
 * Views bound after a state change are only affected by the next call.
 */
package com.ixralio.common.widget.placeholderlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixralio.common.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Inflates its own hint image, hint text and progress bar. Views passed to bindViews are hidden by
 * every state method and shown again only by successful(), which hides the hint and the bar.
 */
public class PlaceHolderLayout extends ConstraintLayout implements PlaceHolderAction {
    private ImageView iv_hint;
    private TextView tv_hint;
    /**
     * Starts hidden in init; only loading() shows it, and every other state hides it.
     */
    private ContentLoadingProgressBar loadingView;
    /**
     * Null until the first non-empty bindViews call; as a set, it keeps one entry when the same
     * view is bound twice.
     */
    private Set<View> views;

    public PlaceHolderLayout(Context context) {
        this(context, null);
    }

    public PlaceHolderLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaceHolderLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    /**
     * Converts density-independent pixels to pixels for the current screen and truncates the
     * result, so 30 dp at density 1.5 gives 45 px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    private void init(@Nullable AttributeSet attrs, int defStyleAttr) {
        // The inflated children are attached to this layout, which gives the hint image the
        // ConstraintLayout params that setContentMarginTop casts to.
        inflate(getContext(), R.layout.layout_empty_view, this);
        iv_hint = findViewById(R.id.iv_hint);
        tv_hint = findViewById(R.id.tv_hint);
        loadingView = findViewById(R.id.loadingView);
        loadingView.hide();

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PlaceHolderLayout, defStyleAttr, 0);

        // Falls back to 30 dp when the attribute is unset; getDimension already returns pixels,
        // which are cut to an int.
        setContentMarginTop((int) typedArray.getDimension(R.styleable.PlaceHolderLayout_content_margin_top, dp2px(30)));

        typedArray.recycle();
    }

    public void bindViews(View... views) {
        if (views == null
                || views.length == 0) {
            return;
        }

        // Later calls add to the existing set rather than replace it, so earlier views stay bound.
        if (this.views != null) {
            this.views.addAll(Arrays.asList(views));
            return;
        }

        this.views = new HashSet<>(Arrays.asList(views));
    }

    public void changeBindViewVisibility(int visibility) {
        // The hint shows while the bound views are hidden, and hides when they show again.
        iv_hint.setVisibility(visibility == VISIBLE ? GONE : VISIBLE);
        tv_hint.setVisibility(visibility == VISIBLE ? GONE : VISIBLE);
        if (views == null) {
            return;
        }
        for (View view : views) {
            // Arrays.asList keeps null arguments passed to bindViews, so the set may hold null,
            // and that entry is skipped here.
            if (view == null) {
                continue;
            }
            view.setVisibility(visibility);
        }
    }

    public void setContentMarginTop(int pixes) {
        LayoutParams layoutParams = (LayoutParams) iv_hint.getLayoutParams();
        // Sets the left, right and bottom margins to zero along with the new top margin.
        layoutParams.setMargins(0, pixes, 0, 0);
        iv_hint.setLayoutParams(layoutParams);
    }

    @Override
    public void noData(int drawable, int text) {
        // Resolves both resource ids and delegates to the object overload, so both forms behave
        // alike; an unknown id throws before any view changes.
        noData(getResources().getDrawable(drawable), getResources().getString(text));
    }

    @Override
    public void noData(Drawable drawable, String text) {
        changeBindViewVisibility(GONE);
        loadingView.hide();

        // A null image or text skips the update, which leaves the previous state's hint on screen
        // while the content stays hidden.
        if (drawable == null
                || text == null) {
            return;
        }
        iv_hint.setImageDrawable(drawable);
        tv_hint.setText(text);
    }

    @Override
    public void netError(int drawable, int text) {
        netError(getResources().getDrawable(drawable), getResources().getString(text));
    }

    @Override
    public void netError(Drawable drawable, String text) {
        changeBindViewVisibility(GONE);
        loadingView.hide();

        if (drawable == null
                || text == null) {
            return;
        }
        iv_hint.setImageDrawable(drawable);
        tv_hint.setText(text);
    }

    @Override
    public void loadingFailure(int drawable, int text) {
        loadingFailure(getResources().getDrawable(drawable), getResources().getString(text));
    }

    @Override
    public void loadingFailure(Drawable drawable, String text) {
        changeBindViewVisibility(GONE);
        loadingView.hide();

        if (drawable == null
                || text == null) {
            return;
        }

        iv_hint.setImageDrawable(drawable);
        tv_hint.setText(text);
    }

    @Override
    public void loading(int drawable, int text) {
        loading(getResources().getDrawable(drawable), getResources().getString(text));
    }

    @Override
    public void loading(Drawable drawable, String text) {
        changeBindViewVisibility(GONE);
        // Unlike the other states, this one shows the bar, and the hint stays visible alongside
        // it.
        loadingView.show();

        if (drawable == null
                || text == null) {
            return;
        }

        iv_hint.setImageDrawable(drawable);
        tv_hint.setText(text);
    }

    @Override
    public void successful() {
        // Restores the bound views and clears the loading state: the bar and the hint go.
        changeBindViewVisibility(VISIBLE);
        loadingView.hide();
    }

}
