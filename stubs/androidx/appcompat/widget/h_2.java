// Stand-in for androidx.appcompat.widget.AppCompatCheckBox (called members only).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/** A CheckBox; the framework CheckBox already handles button tints on this platform. */
public class h_2 extends CheckBox {

    public h_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
