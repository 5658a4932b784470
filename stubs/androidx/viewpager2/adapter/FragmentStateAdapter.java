// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter (called members only).
package androidx.viewpager2.adapter;

import android.database.DataSetObservable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

/**
 * Makes the pages of a ViewPager2 from fragments hosted by the activity; data observers register
 * with mObservable.
 */
public abstract class FragmentStateAdapter {

    public final DataSetObservable mObservable = new DataSetObservable();
    private final FragmentActivity activity;

    public FragmentStateAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public abstract int getItemCount();

    public abstract Fragment createFragment(int position);

    /** Creates the fragment of position, adds it to the activity and returns its view. */
    public View placeFragment(int position, ViewGroup container) {
        return activity.addFragment(createFragment(position), container);
    }
}
