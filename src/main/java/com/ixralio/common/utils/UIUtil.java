/*
 * Gathers screen and system-bar helpers for activities and windows. solveNavigationBar first asks
 * checkDeviceHasNavigationBar whether the display reserves space for a navigation bar and, only if
 * so, sets immersive or fullscreen system UI flags chosen by API level; AbsDialog calls it on show
 * and dismiss. MIUISetStatusBarLightMode switches dark status-bar icons on or off for Android M
 * and later. getStatusBarHeight and dp2px read resources and display metrics from AbsApp's
 * context.
 */
package com.ixralio.common.utils;

import android.app.Activity;
import android.graphics.Point;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixralio.common.AbsApp;

public class UIUtil {
    /**
     * 判断是否有底栏（即俗称的虚拟按键栏）
     */
    public static boolean checkDeviceHasNavigationBar(Activity context) {
        boolean hasNavigationBar = false;
        // A null activity, as in dialogs built without storing one, counts as having no navigation
        // bar.
        if (context == null) {
            return hasNavigationBar;
        }
        Display display = context.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        // The usable height is smaller than the real height when bars take space, for example 1794
        // against 1920 gives true.
        hasNavigationBar = Math.abs(size.y - realSize.y) > 0;
        return hasNavigationBar;
    }

    public static void solveNavigationBar(Activity activity) {
        // Without a detected bar the window's flags are left untouched.
        if (!checkDeviceHasNavigationBar(activity)) return;
        int uiFlags = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Sticky immersive mode lets a swipe show the bars briefly before they hide again.
            uiFlags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                uiFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else {
            // 1024(全屏) | 2(隐藏底部 HOME|RETURN) | 1(低调模式)
            uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }
        // setSystemUiVisibility replaces all current flags with uiFlags rather than adding to
        // them.
        activity.getWindow().getDecorView().setSystemUiVisibility(uiFlags);
    }

    /**
     * 设置状态栏颜色
     *
     * @param window      需要设置的窗口
     * @param lightStatus 是否把状态栏黑色字体调整为灰色，就是底色是白色的文字灰色
     */
    public static void MIUISetStatusBarLightMode(Window window, boolean lightStatus) {
        // 设置状态栏黑色字体
        if (lightStatus) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);  //改变系统栏颜色，这个flag表示帮助Window准又绘制填充系统栏的背景
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);  //去除系统默认的半透明状态栏flag
                // This sets the light-status-bar flag alone, replacing any other system UI flags
                // such as those from solveNavigationBar; below M nothing changes.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int flag = window.getDecorView().getSystemUiVisibility();
                // Clearing only this bit keeps the other visibility flags as they were.
                flag &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                window.getDecorView().setSystemUiVisibility(flag);
            }
        }
    }

    public static int getStatusBarHeight() {
        int result = 0;
        int resourceId = AbsApp.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system dimension is absent, and the height then stays
        // 0.
        if (resourceId > 0) {
            result = AbsApp.getContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int dp2px(int dp) {
        // Scales by screen density and truncates, so 16dp at density 3.0 gives 48px and 1dp at
        // density 1.5 gives 1px.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                AbsApp.getContext().getResources().getDisplayMetrics()
        );
    }
}
