// Stand-in for com.google.android.material.theme.overlay.MaterialThemeOverlay (called members only).
package com.google.android.material.theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import com.torlaria.tcpudpclient.R;

public final class MaterialThemeOverlay {

    private MaterialThemeOverlay() {
    }

    /**
     * Applies the materialThemeOverlay that the view's attributes or default style name, if
     * any, on top of the context's theme; otherwise returns the context itself.
     */
    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {R.attr.materialThemeOverlay},
                defStyleAttr, defStyleRes);
        int overlay = a.getResourceId(0, 0);
        a.recycle();
        if (overlay == 0) {
            return context;
        }
        return new ContextThemeWrapper(context, overlay);
    }
}
