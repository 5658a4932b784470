// Stand-in for com.google.android.material.tabs.TabLayoutMediator (called members only).
package com.google.android.material.tabs;

import android.database.DataSetObserver;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Keeps a TabLayout and a ViewPager2 in step: a tab per page, titled by the strategy. MainActivity
 * does attach() itself; field c is the pager's adapter, d says whether it is attached and a() is
 * populateTabsFromPagerAdapter().
 */
public final class c_2 {

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TabConfigurationStrategy tabConfigurationStrategy;
    public FragmentStateAdapter c;
    public boolean d;

    public c_2(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy tabConfigurationStrategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.tabConfigurationStrategy = tabConfigurationStrategy;
    }

    /** Makes a tab per page, lets the strategy configure each, and selects the current page's. */
    public void a() {
        tabLayout.removeAllTabs();
        if (c == null) {
            return;
        }
        int adapterCount = c.c();
        for (int i = 0; i < adapterCount; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tabConfigurationStrategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab, false);
        }
        if (adapterCount > 0) {
            int lastItem = tabLayout.getTabCount() - 1;
            int currItem = Math.min(viewPager.getCurrentItem(), lastItem);
            if (currItem != tabLayout.getSelectedTabPosition()) {
                tabLayout.selectTab(tabLayout.getTabAt(currItem));
            }
        }
    }

    /** Sets up the tab at a position, typically its text. */
    public interface TabConfigurationStrategy {

        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    /** TabLayoutOnPageChangeCallback: selects the tab of the page selected. */
    public static class c_3 extends ViewPager2.e_2 {

        private final TabLayout tabLayout;

        public c_3(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void a(int position) {
            if (tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        }
    }

    /** ViewPagerOnTabSelectedListener: shows the page of the tab selected. */
    public static class d_2 implements TabLayout.OnTabSelectedListener {

        private final ViewPager2 viewPager;
        private final boolean smoothScroll;

        public d_2(ViewPager2 viewPager, boolean smoothScroll) {
            this.viewPager = viewPager;
            this.smoothScroll = smoothScroll;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.getPosition(), smoothScroll);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    /** PagerAdapterObserver: rebuilds the tabs when the adapter's data changes. */
    public class a_2 extends DataSetObserver {

        @Override
        public void onChanged() {
            a();
        }

        @Override
        public void onInvalidated() {
            a();
        }
    }
}
