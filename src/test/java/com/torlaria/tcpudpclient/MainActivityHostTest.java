package com.torlaria.tcpudpclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Issue 4: MainActivity comes up with its tabbed pages, and the pages follow the view model. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityHostTest {

    @Test
    public void showsThreeTabsSwitchesPagesAndPassesViewModelValues() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.mainTabLayout);
        ViewPager2 pager = activity.findViewById(R.id.mainViewPager);
        Button openClose = activity.findViewById(R.id.conButton);
        Button copy = activity.findViewById(R.id.reqButton);

        assertEquals(3, tabs.getTabCount());
        assertEquals(0, tabs.getSelectedTabPosition());
        assertTrue(openClose.isShown());
        assertFalse(copy.isShown());

        // A click on the second tab shows the TERMINAL page in place of CONNECT.
        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(copy.isShown());
        assertFalse(openClose.isShown());

        // The CONNECT page observes connectionState through its view's lifecycle.
        assertEquals("OPEN", openClose.getText().toString());
        activity.viewModel.connectionState.j(ConnectionState.ONLINE);
        assertEquals("CLOSE", openClose.getText().toString());
    }
}
