package app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ReportFragment;

import androidx.core.view.KeyEventDispatcher;

/**
 * Activity that owns a lifecycle registry and routes key events through KeyEventDispatcher, acting
 * as its component.
 */
public class LifecycleActivity extends Activity implements androidx.lifecycle.LifecycleOwner, KeyEventDispatcher.Component {

    public androidx.lifecycle.LifecycleRegistry lifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(this);

    @Override
    public androidx.lifecycle.Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ReportFragment.injectIfNeededIn(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        lifecycleRegistry.enforceMainThreadIfNeeded("markState");
        lifecycleRegistry.enforceMainThreadIfNeeded("setCurrentState");
        // The state is set to CREATED before super saves the instance state.
        lifecycleRegistry.moveToState(androidx.lifecycle.Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Listeners on the decor view get the event first.
        View decor = getWindow().getDecorView();

        // A true result from dispatchBeforeHierarchy consumes the event. Otherwise
        // KeyEventDispatcher.dispatchKeyEvent gets it. A null decor skips pre-dispatch.
        return (decor != null && KeyEventDispatcher.dispatchBeforeHierarchy(decor, event)) ?
                true : KeyEventDispatcher.dispatchKeyEvent(
                        this, decor, this, event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        View decor = getWindow().getDecorView();
        return (decor != null && KeyEventDispatcher.dispatchBeforeHierarchy(decor, event)) ?
                true : super.dispatchKeyShortcutEvent(event);
    }

    /**
     * Uses super, so the dispatchKeyEvent override above, which calls KeyEventDispatcher, is not
     * entered again.
     */
    @Override
    public boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }
}
