// Stand-in for androidx.viewbinding.ViewBindings under a short name: a(View, int) is findChildViewById.
package o;

import android.view.View;

public class a_2 extends androidx.viewbinding.ViewBindings {

    public static View a(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
