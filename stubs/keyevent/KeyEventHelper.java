// Stand-in for androidx.core.view.KeyEventDispatcher (called members only).
package keyevent;

import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

/**
 * Routes an activity's key events. preDispatch is dispatchBeforeHierarchy and dispatch is
 * dispatchKeyEvent(Component, View, Window.Callback, KeyEvent); Handler is the Component. From API
 * 28 the platform itself runs the views' unhandled-key listeners, so nothing is left to do before
 * the hierarchy, and the handler's own super dispatch hands the event to the views.
 */
public class KeyEventHelper {

    /** Whether an unhandled-key listener took the event first: never, from API 28. */
    public static boolean preDispatch(View root, KeyEvent event) {
        return false;
    }

    public static boolean dispatch(Handler handler, View root, Window.Callback callback, KeyEvent event) {
        if (handler == null) {
            return false;
        }
        return handler.dispatchKeyEventCompat(event);
    }

    /** An activity that can dispatch a key event the way its superclass does. */
    public interface Handler {

        boolean dispatchKeyEventCompat(KeyEvent event);
    }
}
