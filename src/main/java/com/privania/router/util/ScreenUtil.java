/*
 * Gives screen sizes and the status bar height in pixels, sets view margins and converts dp to px,
 * all from the context's resources.
 */
package com.privania.router.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * 屏幕相关
 */

public class ScreenUtil {

    /**
     * Sets the view's margins in px; views whose layout params have no margins are left alone.
     */
    public static void setMargins(View v, int left, int top, int right, int bottom) {
        // Only MarginLayoutParams carry margins. requestLayout makes the new margins apply on the
        // next layout pass.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            v.requestLayout();
        }
    }

    /**
     * 状态栏高度（px），没有时为0
     */
    public static int getStatusHeight(Context context) {
        // Looks up the system dimen by name. getIdentifier returns 0 when it doesn't exist, and
        // the result is then 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 is
        // 27.5, plus 0.5 is 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
