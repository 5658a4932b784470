// Stand-in for com.google.android.material.color.MaterialColors (called members only).
package com.google.android.material.color;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public final class MaterialColors {

    private MaterialColors() {
    }

    /** The color the view's theme gives the attribute; throws if the theme lacks it. */
    public static int getColor(View view, int colorAttributeResId) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(colorAttributeResId, value, true)) {
            throw new IllegalArgumentException(view.getClass().getCanonicalName()
                    + " requires a value for the " + view.getResources().getResourceName(colorAttributeResId)
                    + " attribute to be set in your app theme.");
        }
        if (value.resourceId != 0) {
            return view.getContext().getColor(value.resourceId);
        }
        return value.data;
    }

    /** overlayColor at alphaFraction of its own alpha, composited over backgroundColor. */
    public static int layer(int backgroundColor, int overlayColor, float alphaFraction) {
        int overlayAlpha = Math.round(Color.alpha(overlayColor) * alphaFraction);
        int fgA = overlayAlpha;
        int bgA = Color.alpha(backgroundColor);
        int a = 0xFF - (((0xFF - bgA) * (0xFF - fgA)) / 0xFF);
        int r = composite(Color.red(overlayColor), fgA, Color.red(backgroundColor), bgA, a);
        int g = composite(Color.green(overlayColor), fgA, Color.green(backgroundColor), bgA, a);
        int b = composite(Color.blue(overlayColor), fgA, Color.blue(backgroundColor), bgA, a);
        return Color.argb(a, r, g, b);
    }

    private static int composite(int fgC, int fgA, int bgC, int bgA, int a) {
        if (a == 0) {
            return 0;
        }
        return ((0xFF * fgC * fgA) + (bgC * bgA * (0xFF - fgA))) / (a * 0xFF);
    }
}
