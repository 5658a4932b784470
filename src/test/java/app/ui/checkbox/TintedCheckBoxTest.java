/*
 * Checks that the CR and LF boxes on the TERMINAL page are TintedCheckBox views. Their button tint
 * list must give the expected colors for the checked and unchecked enabled states.
 */
package app.ui.checkbox;

import static org.junit.Assert.assertEquals;

import android.content.res.ColorStateList;

import com.google.android.material.tabs.TabLayout;
import com.torlaria.tcpudpclient.MainActivity;
import com.torlaria.tcpudpclient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TintedCheckBoxTest {

    @Test
    public void crAndLfBoxesOfTheTerminalPageTakeTheThemeTint() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.mainTabLayout)).getChildAt(1).performClick();

        // Both boxes must share the same tint.
        for (int id : new int[] {R.id.reqCheckBox, R.id.reqCheckBox2}) {
            ColorStateList tint = ((TintedCheckBox) activity.findViewById(id)).getButtonTintList();
            // colorControlActivated when checked; colorOnSurface at 54% over colorSurface when not.
            assertEquals(0xFF1565C0, tint.getColorForState(
                    new int[] {android.R.attr.state_enabled, android.R.attr.state_checked}, 0));
            // The default 0 passed to getColorForState would come back for an unmatched state set
            // and fail the check; enabled without checked is the unchecked look.
            assertEquals(0xFF868686, tint.getColorForState(new int[] {android.R.attr.state_enabled}, 0));
        }
    }
}
