// Stand-in for androidx.lifecycle.ViewModelStore (called members only).
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/** The view models of one owner, by key. */
public class ViewModelStore {

    private final Map<String, ViewModel> map = new HashMap<>();

    final ViewModel get(String key) {
        return map.get(key);
    }

    final void put(String key, ViewModel viewModel) {
        map.put(key, viewModel);
    }

    /** Clears every view model and empties the store. */
    public final void clear() {
        for (ViewModel viewModel : map.values()) {
            viewModel.onCleared();
        }
        map.clear();
    }
}
