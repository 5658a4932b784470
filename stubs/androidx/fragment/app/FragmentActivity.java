// Stand-in for androidx.fragment.app.FragmentActivity (called members only).
package androidx.fragment.app;

import android.os.Bundle;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

import app.activity.LifecycleActivity;

/**
 * An activity that hosts fragments and keeps view models. Its lifecycle and key dispatch are
 * LifecycleActivity's; it moves its fragments with it: their views are created when they are
 * added, their view lifecycles follow the activity, they are paused when it pauses and their
 * views are destroyed when it is destroyed.
 */
public class FragmentActivity extends LifecycleActivity implements ViewModelStoreOwner {

    private ViewModelStore viewModelStore;
    private final List<Fragment> fragments = new ArrayList<>();
    private Lifecycle.State fragmentState = Lifecycle.State.INITIALIZED;

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            // A configuration change hands the old instance's store on; a new start makes one.
            Object last = getLastNonConfigurationInstance();
            viewModelStore = last instanceof ViewModelStore ? (ViewModelStore) last : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    /**
     * Attaches fragment to this activity, creates its view in container (onCreateView, then
     * onViewCreated) and brings its view lifecycle to the activity's state. Returns the view, which the caller places.
     */
    public View addFragment(Fragment fragment, ViewGroup container) {
        fragments.add(fragment);
        fragment.host = this;
        fragment.viewLifecycleOwner = new FragmentViewLifecycleOwner();
        View view = fragment.onCreateView(fragment.getLayoutInflater(), container, null);
        if (view == null) {
            fragment.viewLifecycleOwner = null;
            return null;
        }
        fragment.view = view;
        fragment.onViewCreated(view, null);
        fragment.viewLifecycleOwner.registry.moveToState(fragmentState);
        return view;
    }

    private void moveFragments(Lifecycle.State state) {
        fragmentState = state;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            if (fragment.viewLifecycleOwner != null) {
                fragment.viewLifecycleOwner.registry.moveToState(state);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        moveFragments(Lifecycle.State.CREATED);
    }

    @Override
    public void onStart() {
        super.onStart();
        moveFragments(Lifecycle.State.STARTED);
    }

    @Override
    public void onResume() {
        super.onResume();
        moveFragments(Lifecycle.State.RESUMED);
    }

    @Override
    public void onPause() {
        super.onPause();
        moveFragments(Lifecycle.State.STARTED);
        for (Fragment fragment : new ArrayList<>(fragments)) {
            if (fragment.view != null) {
                fragment.mCalled = false;
                fragment.onPause();
                if (!fragment.mCalled) {
                    throw new AndroidRuntimeException("Fragment " + fragment + " did not call through to super.onPause()");
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        moveFragments(Lifecycle.State.CREATED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A configuration change hands the store on; any other destroy clears its view models.
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
        moveFragments(Lifecycle.State.DESTROYED);
        for (Fragment fragment : new ArrayList<>(fragments)) {
            if (fragment.view != null) {
                fragment.mCalled = false;
                fragment.onDestroyView();
                if (!fragment.mCalled) {
                    throw new AndroidRuntimeException("Fragment " + fragment + " did not call through to super.onDestroyView()");
                }
                fragment.view = null;
                fragment.viewLifecycleOwner = null;
            }
        }
    }
}
