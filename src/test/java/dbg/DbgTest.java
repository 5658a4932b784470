package dbg;

import android.view.View;
import android.widget.EditText;
import com.torlaria.tcpudpclient.MainActivity;
import com.torlaria.tcpudpclient.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DbgTest {
    @Test
    public void dbg() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText e = activity.findViewById(R.id.conEditText);
        System.out.println("DBG enabled=" + e.isEnabled() + " focusable=" + e.isFocusable() + " fitm=" + e.isFocusableInTouchMode()
            + " shown=" + e.isShown() + " touch=" + e.isInTouchMode() + " hasFocus=" + e.hasFocus() + " isFocused=" + e.isFocused() + " size=" + e.getWidth() + "x" + e.getHeight());
        View p = e;
        while (p.getParent() instanceof View) { p = (View) p.getParent(); System.out.println("DBG parent " + p.getClass().getName() + " vis=" + p.getVisibility() + " size=" + p.getWidth() + "x" + p.getHeight() + " req=" + p.isLayoutRequested() + (p instanceof android.view.ViewGroup ? " dfa=" + ((android.view.ViewGroup) p).getDescendantFocusability() : "")); }
        System.out.println("DBG focus=" + activity.getCurrentFocus());
        System.out.println("DBG req=" + e.requestFocus() + " focus=" + activity.getCurrentFocus());
    }
}
