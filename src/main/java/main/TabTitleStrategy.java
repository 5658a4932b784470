package main;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.c_2;

/** Titles the pager's tabs: CONNECT, TERMINAL and HOTKEY, in page order. */
public final class TabTitleStrategy implements c_2.TabConfigurationStrategy {
    public static final TabTitleStrategy INSTANCE = new TabTitleStrategy();

    private static final String[] TITLES = {"CONNECT", "TERMINAL", "HOTKEY"};

    private TabTitleStrategy() {
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(TITLES[position]);
    }
}
