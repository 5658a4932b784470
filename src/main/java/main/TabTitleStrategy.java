/*
 * Sets each tab's text from its position when a TabLayoutMediator links the tabs to the pager.
 */
package main;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Titles the pager's tabs: CONNECT, TERMINAL and HOTKEY, in page order. */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public static final TabTitleStrategy INSTANCE = new TabTitleStrategy();

    private static final String[] TITLES = {"CONNECT", "TERMINAL", "HOTKEY"};

    private TabTitleStrategy() {
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // A position above 2 throws ArrayIndexOutOfBoundsException, so the pager may hold at most
        // three pages.
        tab.setText(TITLES[position]);
    }
}
