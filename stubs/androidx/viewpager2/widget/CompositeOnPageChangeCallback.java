// Stand-in for androidx.viewpager2.widget.CompositeOnPageChangeCallback (called members only).
package androidx.viewpager2.widget;

import java.util.ArrayList;
import java.util.List;

/** Hands each page change to every callback in mCallbacks. */
public final class CompositeOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final List<ViewPager2.OnPageChangeCallback> mCallbacks = new ArrayList<>();

    @Override
    public void onPageSelected(int position) {
        for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPageSelected(position);
        }
    }
}
