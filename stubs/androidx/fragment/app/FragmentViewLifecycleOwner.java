// Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner (called members only).
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** The lifecycle of a fragment's view: from its creation to onDestroyView. */
final class FragmentViewLifecycleOwner implements LifecycleOwner {

    final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
