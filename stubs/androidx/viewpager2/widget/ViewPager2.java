// Stand-in for androidx.viewpager2.widget.ViewPager2 (called members only).
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Shows one page of its adapter at a time. Pages are made when they first come within the
 * offscreen page limit of the current one and are kept alive, hidden, afterwards. Selecting a page
 * calls the page callbacks.
 */
public class ViewPager2 extends FrameLayout {

    private static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;

    public final CompositeOnPageChangeCallback mExternalPageChangeCallbacks = new CompositeOnPageChangeCallback();
    private final SparseArray<View> pages = new SparseArray<>();
    private FragmentStateAdapter adapter;
    private int currentItem;
    private int offscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        removeAllViews();
        pages.clear();
        this.adapter = adapter;
        if (adapter != null) {
            currentItem = Math.max(0, Math.min(currentItem, adapter.getItemCount() - 1));
            populate();
        }
    }

    public FragmentStateAdapter getAdapter() {
        return adapter;
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = limit;
        if (adapter != null) {
            populate();
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /** Shows page item and, if it is a new one, tells the page callbacks. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == currentItem && pages.get(item) != null) {
            return;
        }
        currentItem = item;
        populate();
        mExternalPageChangeCallbacks.onPageSelected(item);
    }

    /** Makes the pages within the limit that do not exist yet, and shows only the current one. */
    private void populate() {
        int count = adapter.getItemCount();
        int limit = Math.max(offscreenPageLimit, 0);
        for (int position = currentItem - limit; position <= currentItem + limit; position++) {
            if (position < 0 || position >= count || pages.get(position) != null) {
                continue;
            }
            View page = adapter.placeFragment(position, this);
            if (page != null) {
                pages.put(position, page);
                addView(page);
            }
        }
        for (int index = 0; index < pages.size(); index++) {
            pages.valueAt(index).setVisibility(pages.keyAt(index) == currentItem ? View.VISIBLE : View.GONE);
        }
    }

    /** Told of page changes. */
    public abstract static class OnPageChangeCallback {

        public void onPageSelected(int position) {
        }
    }
}
