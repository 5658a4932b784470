// Stand-in for androidx.viewpager2.widget.CompositeOnPageChangeCallback (called members only).
package androidx.viewpager2.widget;

import java.util.ArrayList;
import java.util.List;

/** Hands each page change to every callback in a (the real mCallbacks). */
public final class CompositeOnPageChangeCallback extends ViewPager2.e_2 {

    public final List<ViewPager2.e_2> a = new ArrayList<>();

    @Override
    public void a(int position) {
        for (ViewPager2.e_2 callback : new ArrayList<>(a)) {
            callback.a(position);
        }
    }
}
