// Stand-in for com.google.android.material.R.styleable (called members only).
package u3;

public final class a_2 {

    private a_2() {
    }

    /** MaterialCheckBox: index 0 buttonTint, 1 useMaterialThemeColors (the app's own declaration). */
    public static final int[] q = com.torlaria.tcpudpclient.R.styleable.MaterialCheckBox;
}
