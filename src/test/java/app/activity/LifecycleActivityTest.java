package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.h_2;

import com.torlaria.tcpudpclient.MainActivity;
import com.torlaria.tcpudpclient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Issue 10: LifecycleActivity is MainActivity's lifecycle owner and key dispatcher. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleActivityTest {

    @Test
    public void keyEventReachesTheFocusedView() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText ipAddress = activity.findViewById(R.id.conEditText);
        final List<KeyEvent> received = new ArrayList<>();
        ipAddress.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                received.add(event);
                return true;
            }
        });
        assertTrue(ipAddress.requestFocus());

        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        assertTrue(activity.dispatchKeyEvent(event));
        assertEquals(1, received.size());
        assertEquals(KeyEvent.KEYCODE_A, received.get(0).getKeyCode());
    }

    @Test
    public void savingStateMarksTheLifecycleCreated() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(h_2.c_2.RESUMED, controller.get().getLifecycle().getCurrentState());

        controller.saveInstanceState(new Bundle());
        assertEquals(h_2.c_2.CREATED, controller.get().getLifecycle().getCurrentState());
    }
}
