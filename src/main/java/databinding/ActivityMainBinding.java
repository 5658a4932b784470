/*
 * Holds direct, final references to the main screen's views, set once by the constructor, so
 * callers read them as fields instead of looking them up by id.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

/** View binding for activity_main: its root and the views with an id, in id order. */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final AdView mainAdView;
    public final Guideline mainGuideline;
    public final TabLayout mainTabLayout;
    /**
     * MainObserver kind 1 sets this INVISIBLE, not GONE, on a FALSE adPlaceholderVisible, so the
     * space it takes stays reserved.
     */
    public final TextView mainTextView;
    public final View mainView;
    /**
     * This is the pager whose pages TabTitleStrategy titles; the tests read its current item to
     * see which page a tab selected.
     */
    public final ViewPager2 mainViewPager;

    public ActivityMainBinding(ConstraintLayout root, AdView mainAdView, Guideline mainGuideline,
            TabLayout mainTabLayout, TextView mainTextView, View mainView, ViewPager2 mainViewPager) {
        this.root = root;
        this.mainAdView = mainAdView;
        this.mainGuideline = mainGuideline;
        this.mainTabLayout = mainTabLayout;
        this.mainTextView = mainTextView;
        this.mainView = mainView;
        this.mainViewPager = mainViewPager;
    }
}
