/*
 * Declares the states a placeholder view can switch between: empty data, network error, load
 * failure and loading. Each state takes an image and a text, either as resource ids or as ready
 * objects, and successful() returns the screen to the real content.
 */
package com.ixralio.common.widget.placeholderlayout;

import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

public interface PlaceHolderAction {

    /**
     * 无数据
     *
     * @param drawable
     * @param text
     */
    void noData(@DrawableRes int drawable, @StringRes int text);

    void noData(Drawable drawable, String text);

    /**
     * 网络异常
     *
     * @param drawable
     * @param text
     */
    void netError(@DrawableRes int drawable, @StringRes int text);

    void netError(Drawable drawable, String text);

    /**
     * 加载失败
     *
     * @param drawable
     * @param text
     */
    void loadingFailure(@DrawableRes int drawable, @StringRes int text);

    void loadingFailure(Drawable drawable, String text);

    /**
     * 加载中
     */
    void loading(@DrawableRes int drawable, @StringRes int text);

    void loading(Drawable drawable, String text);

    void successful();

}
