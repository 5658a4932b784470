/*
 * Checks two behaviours of MainActivity under Robolectric. ENTER on a focused tab switches the
 * pager, and saving instance state moves the lifecycle from RESUMED to CREATED.
 */
package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torlaria.tcpudpclient.MainActivity;
import com.torlaria.tcpudpclient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** LifecycleActivity is MainActivity's lifecycle owner and key dispatcher. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleActivityTest {

    @Test
    public void enterOnAFocusedTabSelectsItsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.mainTabLayout);
        ViewPager2 pager = activity.findViewById(R.id.mainViewPager);
        // The child at index 2 is expected to select page 2, which is HOTKEY in TabTitleStrategy's
        // order. requestFocus must succeed, or the key events would not reach that tab.
        View hotkeyTab = tabs.getChildAt(2);
        assertTrue(hotkeyTab.requestFocus());

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The result of the DOWN event is ignored. The test requires the UP event to be reported
        // as handled, and the page to be 2 after it.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)));
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void savingStateMarksTheLifecycleCreated() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(Lifecycle.State.RESUMED, controller.get().getLifecycle().getCurrentState());

        // Saving state alone, with no pause call, is what moves the lifecycle to CREATED here.
        controller.saveInstanceState(new Bundle());
        assertEquals(Lifecycle.State.CREATED, controller.get().getLifecycle().getCurrentState());
    }
}
