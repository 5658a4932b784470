// Stand-in for androidx.constraintlayout.widget.ConstraintSet (called members only).
package androidx.constraintlayout.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Constraints to apply to a ConstraintLayout. As the layout is a vertical list, a TOP-to-BOTTOM
 * connection is applied by moving the view to just after its anchor; the other connections need
 * no move in a list.
 */
public class ConstraintSet {

    private static final int TOP = 3;
    private static final int BOTTOM = 4;

    private final List<int[]> connections = new ArrayList<>();

    /** Starts from the layout's present arrangement, which the list order already holds. */
    public void clone(ConstraintLayout layout) {
        connections.clear();
    }

    public void connect(int startId, int startSide, int endId, int endSide, int margin) {
        connections.add(new int[]{startId, startSide, endId, endSide, margin});
    }

    public void applyTo(ConstraintLayout layout) {
        for (int[] connection : connections) {
            if (connection[1] != TOP || connection[3] != BOTTOM) {
                continue;
            }
            View view = layout.findViewById(connection[0]);
            View anchor = layout.findViewById(connection[2]);
            if (view == null || anchor == null || view.getParent() != layout || anchor.getParent() != layout) {
                continue;
            }
            layout.removeView(view);
            layout.addView(view, layout.indexOfChild(anchor) + 1);
        }
    }
}
