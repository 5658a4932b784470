// Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner (called members only).
package androidx.fragment.app;

import androidx.lifecycle.h_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.m_2;

/** The lifecycle of a fragment's view: from its creation to onDestroyView. */
final class FragmentViewLifecycleOwner implements l_2 {

    final m_2 registry = new m_2(this);

    @Override
    public h_2 getLifecycle() {
        return registry;
    }
}
