// Stand-in for com.google.android.material.R (called members only).
package com.google.android.material;

public final class R {

    private R() {
    }

    public static final class styleable {

        private styleable() {
        }

        /** Index 0 buttonTint, 1 useMaterialThemeColors (the app's own declaration). */
        public static final int[] MaterialCheckBox = com.torlaria.tcpudpclient.R.styleable.MaterialCheckBox;
    }
}
