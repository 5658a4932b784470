// Stand-in for androidx.lifecycle.ReportFragment (called members only).
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Reports an activity's lifecycle to its LifecycleRegistry. c(Activity) is injectIfNeededIn: as
 * the library does from API 29, it registers activity lifecycle callbacks, which send ON_CREATE,
 * ON_START and ON_RESUME after the activity's own method, and ON_PAUSE, ON_STOP and ON_DESTROY
 * before it.
 */
public class v_2 {

    public static void c(Activity activity) {
        activity.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
    }

    static void dispatch(Activity activity, h_2.Event event) {
        if (activity instanceof l_2) {
            h_2 lifecycle = ((l_2) activity).getLifecycle();
            if (lifecycle instanceof m_2) {
                ((m_2) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    static final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            dispatch(activity, h_2.Event.ON_CREATE);
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            dispatch(activity, h_2.Event.ON_START);
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            dispatch(activity, h_2.Event.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            dispatch(activity, h_2.Event.ON_PAUSE);
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            dispatch(activity, h_2.Event.ON_STOP);
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            dispatch(activity, h_2.Event.ON_DESTROY);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
