package app.ui.checkbox;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.res.ColorStateList;

import com.torlaria.tcpudpclient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TintedCheckBoxTest {

    @Test
    public void crAndLfBoxesTakeTheThemeTint() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.fragment_request);

        for (int id : new int[] {R.id.reqCheckBox, R.id.reqCheckBox2}) {
            ColorStateList tint = ((TintedCheckBox) activity.findViewById(id)).getButtonTintList();
            // colorControlActivated when checked; colorOnSurface at 54% over colorSurface when not.
            assertEquals(0xFF1565C0, tint.getColorForState(
                    new int[] {android.R.attr.state_enabled, android.R.attr.state_checked}, 0));
            assertEquals(0xFF868686, tint.getColorForState(new int[] {android.R.attr.state_enabled}, 0));
        }
    }
}
