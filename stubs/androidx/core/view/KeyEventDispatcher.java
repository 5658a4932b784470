// Stand-in for androidx.core.view.KeyEventDispatcher (called members only).
package androidx.core.view;

import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

/**
 * Routes an activity's key events. From API 28 the platform itself runs the views' unhandled-key
 * listeners, so nothing is left to do before the hierarchy, and the component's own super
 * dispatch hands the event to the views.
 */
public class KeyEventDispatcher {

    /** Whether an unhandled-key listener took the event first: never, from API 28. */
    public static boolean dispatchBeforeHierarchy(View root, KeyEvent event) {
        return false;
    }

    public static boolean dispatchKeyEvent(Component component, View root, Window.Callback callback, KeyEvent event) {
        if (component == null) {
            return false;
        }
        return component.superDispatchKeyEvent(event);
    }

    /** An activity that can dispatch a key event the way its superclass does. */
    public interface Component {

        boolean superDispatchKeyEvent(KeyEvent event);
    }
}
