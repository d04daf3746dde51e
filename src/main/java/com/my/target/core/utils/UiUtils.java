/*
 * Instances carry a Context only to convert dp to pixels with that context's display density;
 * everything else is static. The background helpers build GradientDrawable shapes and wrap a
 * pressed and a normal one in a StateListDrawable, so the view switches color by itself as it is
 * pressed and released.
 */
package com.my.target.core.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;
import android.widget.Button;

/**
 * View ids, sizes and backgrounds for the SDK's views.
 */
public class UiUtils {
    /**
     * Passed through dpToPx, so the pixel padding depends on the screen's density.
     */
    private static final int SLIDES_DIVIDER_PADDING_DP = 4;

    private final Context context;

    public UiUtils(Context context) {
        this.context = context;
    }

    public static int generateViewId() {
        return View.generateViewId();
    }

    public static boolean isApiAtLeast(int api) {
        // True when the running system's level equals or exceeds the given one.
        return Build.VERSION.SDK_INT >= api;
    }

    public static int getSlidesDividerPadding(Context context) {
        return new UiUtils(context).dpToPx(SLIDES_DIVIDER_PADDING_DP);
    }

    public int dpToPx(int dp) {
        // Rounded to the nearest pixel, e.g. 4 dp at density 2.625 gives 10.5 and rounds to 11.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * A background filled with pressedColor while pressed and color otherwise, with a border of
     * borderColor around it. The border is drawn on every side whatever last is.
     */
    public static void setBorderedBackground(View view, int color, int pressedColor, int borderColor, int borderWidth, int last) {
        GradientDrawable normal = shape(color, 0);
        normal.setStroke(borderWidth, borderColor);
        GradientDrawable pressed = shape(pressedColor, 0);
        pressed.setStroke(borderWidth, borderColor);
        view.setBackground(pressedOrNormal(pressed, normal));
    }

    public static void setButtonBackground(Button button, int color, int pressedColor, int radius) {
        // Both states get the same corner radius, so the button keeps its shape while pressed.
        button.setBackground(pressedOrNormal(shape(pressedColor, radius), shape(color, radius)));
    }

    public static void setSelectorBackground(View view, int color, int pressedColor) {
        // Radius 0 gives square corners in both states.
        view.setBackground(pressedOrNormal(shape(pressedColor, 0), shape(color, 0)));
    }

    private static GradientDrawable shape(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    private static Drawable pressedOrNormal(Drawable pressed, Drawable normal) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        // The order matters: a StateListDrawable uses the first entry whose states match, and the
        // empty set matches every state, so adding it first would mean the pressed drawable never
        // shows.
        drawable.addState(new int[]{}, normal);
        return drawable;
    }
}
