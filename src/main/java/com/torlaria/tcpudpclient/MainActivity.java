/*
 * Main screen that binds its layout by hand, checking that each required child view exists. It
 * then wires a three-page ViewPager2 to a TabLayout, hides the keyboard on every page change, and
 * observes the shared TcpViewModel's LiveData through MainObserver and MainStateObserver.
 * loadBanner and loadInterstitial initialize MobileAds once per activity and build ad requests,
 * marked non-personalized unless personalized ads are allowed. A finished banner load starts a
 * consent request with code 2 when the view model has an interstitial requested, and
 * ConsentUpdateListener handles the result with that code. onDestroy marks the view model as
 * destroyed.
 */
package com.torlaria.tcpudpclient;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import databinding.ActivityMainBinding;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import app.ui.TerminalClickListener;

import app.socketworker.ConsentUpdateListener;
import app.socketworker.InterstitialLoadCallback;
import main.MainObserver;
import main.MainStateObserver;
import app.socketworker.TcpViewModel;
import main.TabTitleStrategy;

public final class MainActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Assigned in onCreate once every required view is found; it is null before that.
     */
    public ActivityMainBinding bind;
    public TcpViewModel viewModel;
    public ConsentForm consentForm;
    /**
     * Shared by loadBanner and loadInterstitial so MobileAds.initialize runs at most once for each
     * activity instance.
     */
    public boolean adsInitialized;
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;

    /** Loads the banner ad, adding the non-personalized flag unless personalized ads are allowed. */
    public static final void loadBanner(MainActivity activity, boolean personalized) {
        if (!activity.adsInitialized) {
            MobileAds.initialize(activity);
            activity.adsInitialized = true;
        }
        com.google.android.gms.ads.BaseAdView adView = activity.bind.mainAdView;
        AdRequest request;
        // A personalized request carries no extras. Otherwise the AdMob adapter gets the network
        // extra "npa" = "1", which asks for non-personalized ads.
        if (personalized) {
            AdRequest.Builder builder = new AdRequest.Builder();
            request = new AdRequest(builder);
        } else {
            AdRequest.Builder builder = new AdRequest.Builder();
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            request = new AdRequest(builder);
        }
        adView.loadAd(request);
        // Boolean.TRUE.equals treats a null LiveData value as false, so no consent request is made
        // before the flag is first set.
        if (Boolean.TRUE.equals(activity.viewModel.interstitialRequested.getValue())) {
            // The code 2 is passed through to ConsentUpdateListener along with this activity.
            activity.requestConsent(2);
        }
    }

    /** Loads the interstitial ad, adding the non-personalized flag unless personalized ads are allowed. */
    public static final void loadInterstitial(MainActivity activity, boolean personalized) {
        if (!activity.adsInitialized) {
            MobileAds.initialize(activity);
            activity.adsInitialized = true;
        }
        // Ad unit id comes from string resources. The load result is delivered asynchronously to
        // InterstitialLoadCallback, which is given this activity.
        String adUnitId = activity.getString(R.string.interstitial_id);
        AdRequest request;
        if (personalized) {
            AdRequest.Builder builder = new AdRequest.Builder();
            request = new AdRequest(builder);
        } else {
            AdRequest.Builder builder = new AdRequest.Builder();
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            request = new AdRequest(builder);
        }
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adUnitId, request, new InterstitialLoadCallback(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so that views inflated afterwards use it.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is attached later through setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // id always holds the view being looked up, so if a lookup fails, the error at the end
        // names that view. For example, a missing guideline leaves id at R.id.mainGuideline.
        int id = R.id.mainAdView;
        AdView adView = ViewBindings.findChildViewById(view, R.id.mainAdView);
        if (adView != null) {
            id = R.id.mainGuideline;
            Guideline guideline = ViewBindings.findChildViewById(view, R.id.mainGuideline);
            if (guideline != null) {
                id = R.id.mainTabLayout;
                TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.mainTabLayout);
                if (tabLayout != null) {
                    id = R.id.mainTextView;
                    TextView textView = ViewBindings.findChildViewById(view, R.id.mainTextView);
                    if (textView != null) {
                        id = R.id.mainView;
                        View mainView = ViewBindings.findChildViewById(view, R.id.mainView);
                        if (mainView != null) {
                            id = R.id.mainViewPager;
                            ViewPager2 viewPager = ViewBindings.findChildViewById(view, R.id.mainViewPager);
                            if (viewPager != null) {
                                // The cast requires the layout's root view to be a
                                // ConstraintLayout.
                                ConstraintLayout root = (ConstraintLayout) view;
                                this.bind = new ActivityMainBinding(root, adView, guideline,
                                        tabLayout, textView, mainView, viewPager);
                                setContentView(this.bind.root);
                                getPreferences(MODE_PRIVATE);
                                // ViewModelProvider returns the same TcpViewModel across
                                // configuration changes of this activity, so its LiveData state
                                // survives rotation.
                                this.viewModel = new ViewModelProvider(this).get(TcpViewModel.class);

                                // Hide the placeholder text once the banner has loaded
                                this.bind.mainAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                                    @Override
                                    public void onAdLoaded() {
                                        // Once the banner shows, the placeholder text is hidden
                                        // and the view model flag records it, which also notifies
                                        // the observer registered below.
                                        MainActivity.this.bind.mainTextView.setVisibility(View.INVISIBLE);
                                        MainActivity.this.viewModel.adPlaceholderVisible.setValue(Boolean.FALSE);
                                    }
                                });

                                ViewPager2 pager = this.bind.mainViewPager;
                                // With three pages, a limit of 2 keeps every page within two
                                // positions of the current one. From page 0, pages 1 and 2 are
                                // both kept, so all three fragments stay created.
                                pager.setOffscreenPageLimit(2);
                                pager.setAdapter(new FragmentStateAdapter(this) {
                                    @Override
                                    public int getItemCount() {
                                        // Must agree with the tabs that TabTitleStrategy labels,
                                        // since a tab is populated for each adapter item.
                                        return 3;
                                    }

                                    @Override
                                    public androidx.fragment.app.Fragment createFragment(int position) {
                                        // Pages in tab order: CONNECT, TERMINAL, HOTKEY.
                                        switch (position) {
                                            case 0:
                                                return new app.ui.ConnectFragment();
                                            case 1:
                                                return new app.ui.ConverterFragment();
                                            // Position 2 and any higher position fall through to
                                            // the hotkey page.
                                            default:
                                                return new app.ui.HotkeyFragment();
                                        }
                                    }
                                });

                                // Close the keyboard and drop focus when the page changes
                                ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
                                    @Override
                                    public void onPageSelected(int position) {
                                        // Hides the soft keyboard using the pager's window token,
                                        // so text input on the page being left does not keep the
                                        // keyboard open.
                                        MainActivity.this.getSystemService(InputMethodManager.class)
                                                .hideSoftInputFromWindow(pager.getWindowToken(), 0);
                                        View currentFocus = MainActivity.this.getCurrentFocus();
                                        if (currentFocus != null) {
                                            currentFocus.clearFocus();
                                        }
                                    }
                                };
                                // Added straight to the pager's external callback list, so it runs
                                // on every page selection alongside the tab sync callback added
                                // below.
                                pager.mExternalPageChangeCallbacks.mCallbacks.add(pageCallback);

                                // Attach the tab layout to the view pager
                                TabLayout tabs = this.bind.mainTabLayout;
                                ViewPager2 tabPager = this.bind.mainViewPager;
                                TabTitleStrategy strategy = TabTitleStrategy.INSTANCE;
                                TabLayoutMediator mediator = new TabLayoutMediator(tabs,
                                        tabPager, strategy);
                                // These steps attach the mediator by hand, and their order
                                // matters. The adapter must already be set on the pager, which
                                // happens above, or the check below throws.
                                if (mediator.attached) {
                                    throw new IllegalStateException("TabLayoutMediator is already attached");
                                }
                                if ((mediator.adapter = tabPager.getAdapter()) == null) {
                                    throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
                                }
                                // Marking the mediator attached makes a second attach fail at the
                                // check above.
                                mediator.attached = true;
                                TabLayoutMediator.TabLayoutOnPageChangeCallback pageChangeCallback = new TabLayoutMediator.TabLayoutOnPageChangeCallback(tabs);
                                // Page changes move the tab indicator and selection.
                                tabPager.mExternalPageChangeCallbacks.mCallbacks.add(pageChangeCallback);
                                // Tab selections move the pager, with smooth scrolling enabled by
                                // the true argument.
                                TabLayoutMediator.ViewPagerOnTabSelectedListener tabSelectedListener = new TabLayoutMediator.ViewPagerOnTabSelectedListener(tabPager,
                                        true);
                                // The contains check stops a duplicate listener, which would
                                // otherwise handle each tab selection twice.
                                if (!tabs.selectedListeners.contains(tabSelectedListener)) {
                                    tabs.selectedListeners.add(tabSelectedListener);
                                }
                                TabLayoutMediator.PagerAdapterObserver adapterObserver = mediator.new PagerAdapterObserver();
                                // The observer rebuilds the tabs whenever the adapter reports data
                                // changes.
                                mediator.adapter.mObservable.registerObserver(adapterObserver);
                                // Creates one tab for each adapter item, labelled by
                                // TabTitleStrategy.
                                mediator.populateTabsFromPagerAdapter();
                                // Selects the tab that matches the pager's current page, which can
                                // be non-zero after state restoration.
                                tabs.setScrollPosition(tabPager.getCurrentItem(), 0.0F, true, true);

                                this.bind.root.setOnClickListener(new TerminalClickListener(this));
                                // Each observer is tied to this activity's lifecycle, so updates
                                // stop after it is destroyed. The integer argument selects which
                                // handler the shared observer class runs for that LiveData.
                                this.viewModel.connectionState.observe(this, new MainObserver(this, 0));
                                this.viewModel.connectingState.observe(this, new MainStateObserver(this, 0));
                                this.viewModel.adPlaceholderVisible.observe(this, new MainObserver(this, 1));
                                this.viewModel.interstitialRequested.observe(this, new MainStateObserver(this, 1));
                                this.viewModel.toastMessage.observe(this, new MainObserver(this, 2));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // id names the first required view that was not found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy also runs on configuration changes, so the retained view model sees the flag
        // set each time an activity instance goes away.
        this.viewModel.destroyed = true;
    }

    /** The shared view model the socket workers read their settings from. */
    public final TcpViewModel getViewModel() {
        return viewModel;
    }

    /** Requests an update of the consent information for the publisher. */
    public final void requestConsent(int requestCode) {
        ConsentInformation information = ConsentInformation.getInstance(this);
        // The listener receives the ConsentInformation instance, the request code and this
        // activity, so it can act on the result for the request that started it.
        information.requestConsentInfoUpdate(new String[]{getString(R.string.publisher_id)}, new ConsentUpdateListener(information, requestCode, this));
    }

}
