// Stand-in for androidx.fragment.app.Fragment (called members only).
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.l_2;

/**
 * A page of the activity, hosted by the FragmentActivity stand-in. J is onCreateView, R is
 * onViewCreated, Q is onPause and K is onDestroyView; I is mCalled, which each of these sets, as
 * the real super call does. Y() is requireActivity(), B() is getViewLifecycleOwner(), A(int) is
 * getString(int) and j0(Intent) is startActivity(Intent).
 */
public class n_2 {

    public boolean I;
    FragmentActivity host;
    View view;
    FragmentViewLifecycleOwner viewLifecycleOwner;

    public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void R(View view, Bundle savedInstanceState) {
    }

    public void Q() {
        I = true;
    }

    public void K() {
        I = true;
    }

    public final FragmentActivity Y() {
        return requireActivity();
    }

    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final LayoutInflater getLayoutInflater() {
        return requireActivity().getLayoutInflater();
    }

    public final l_2 B() {
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return viewLifecycleOwner;
    }

    public final String A(int resId) {
        return requireContext().getString(resId);
    }

    public void j0(Intent intent) {
        requireActivity().startActivity(intent);
    }
}
