/*
 * Drives the CONNECT page of a Robolectric MainActivity. It covers settings saved across restarts,
 * field checks, open and close against a local echo server, keeping a connection across recreate,
 * the unlimited-log confirm dialog, and the documentation, share and consent buttons.
 */
package app.ui;

import static app.ui.PageTestSupport.click;
import static app.ui.PageTestSupport.startEchoServer;
import static app.ui.PageTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.tabs.TabLayout;
import com.torlaria.tcpudpclient.ConnectionState;
import com.torlaria.tcpudpclient.MainActivity;
import com.torlaria.tcpudpclient.R;

import java.io.ByteArrayOutputStream;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the CONNECT page, run from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class ConnectPageTest {

    @Test
    public void settingsAreSavedOnPauseAndRestoredOnNextStart() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = first.get();
        ((EditText) a.findViewById(R.id.conEditText)).setText("127.0.0.2");
        ((EditText) a.findViewById(R.id.conEditText2)).setText("8123");
        click(a.findViewById(R.id.conRadioButton2));
        ((Spinner) a.findViewById(R.id.conSpinner)).setSelection(4);
        click(a.findViewById(R.id.conSwitch));
        // Each switch gets one click. The asserts below expect conSwitch off and conSwitch3 on
        // after the restart, and conSwitch3 being on shows up as vibrationEnabled.
        click(a.findViewById(R.id.conSwitch3));
        // The settings are written on pause. The second activity is built fresh and can only see
        // them through what was saved.
        first.pause().stop().destroy();

        MainActivity b = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("127.0.0.2", ((EditText) b.findViewById(R.id.conEditText)).getText().toString());
        assertEquals("8123", ((EditText) b.findViewById(R.id.conEditText2)).getText().toString());
        assertTrue(((CompoundButton) b.findViewById(R.id.conRadioButton2)).isChecked());
        assertEquals(10000, b.getViewModel().getTimeoutMs());
        assertFalse(((CompoundButton) b.findViewById(R.id.conSwitch)).isChecked());
        assertTrue(((CompoundButton) b.findViewById(R.id.conSwitch3)).isChecked());
        assertTrue(b.getViewModel().vibrationEnabled);
    }

    @Test
    public void openChecksFieldsConnectsAndCloseDisconnects() throws Exception {
        try (ServerSocket server = startEchoServer()) {
            MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
            Button open = a.findViewById(R.id.conButton);
            EditText ip = a.findViewById(R.id.conEditText);
            EditText port = a.findViewById(R.id.conEditText2);
            ip.setText("");
            // The address is checked first, so an empty port is not reported until the address is
            // set.
            click(open);
            assertEquals("Empty IP address", ShadowToast.getTextOfLatestToast());
            ip.setText("127.0.0.1");
            click(open);
            assertEquals("Empty port number", ShadowToast.getTextOfLatestToast());
            // Eleven digits exceed both the int range and any port. The message differs from the
            // empty case, so the two are checked separately.
            port.setText("99999999999");
            click(open);
            assertEquals("Invalid port number", ShadowToast.getTextOfLatestToast());

            port.setText(String.valueOf(server.getLocalPort()));
            click(open);
            // The worker runs on its own thread (see MainStateObserver), so the test polls for the
            // label change instead of checking it at once.
            waitFor("CLOSE", () -> "CLOSE".contentEquals(open.getText()));
            // While connected, the address, the port and both radio buttons must be disabled.
            // After closing, the address field is enabled again and the state is OFFLINE.
            assertFalse(ip.isEnabled() || port.isEnabled());
            assertFalse(a.findViewById(R.id.conRadioButton).isEnabled() || a.findViewById(R.id.conRadioButton2).isEnabled());
            click(open);
            waitFor("OPEN", () -> "OPEN".contentEquals(open.getText()));
            assertTrue(ip.isEnabled());
            assertEquals(ConnectionState.OFFLINE, a.getViewModel().connectionState.getValue());
        }
    }

    @Test
    public void recreateKeepsTheConnectionAndCloseWhenExitClosesItOnPause() throws Exception {
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        try (ServerSocket server = startEchoServer(received)) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity a = controller.get();
            ((EditText) a.findViewById(R.id.conEditText)).setText("127.0.0.1");
            ((EditText) a.findViewById(R.id.conEditText2)).setText(String.valueOf(server.getLocalPort()));
            // conSwitch starts on. Turning it off here keeps the pause inside recreate from
            // closing the connection.
            click(a.findViewById(R.id.conSwitch));
            click(a.findViewById(R.id.conButton));
            waitFor("ONLINE", () -> a.getViewModel().connectionState.getValue() == ConnectionState.ONLINE);

            // The view model survives recreate. Since the state is ONLINE, MainStateObserver
            // starts no second worker when connectingState is delivered again.
            MainActivity b = controller.recreate().get();
            assertSame(a.getViewModel(), b.getViewModel());
            assertEquals("CLOSE", ((Button) b.findViewById(R.id.conButton)).getText().toString());
            ((TabLayout) b.findViewById(R.id.mainTabLayout)).getChildAt(1).performClick();
            ((EditText) b.findViewById(R.id.reqEditText2)).setText("7");
            click(b.findViewById(R.id.reqButton2));
            // Exactly one byte at the server shows that the kept connection still sends after
            // recreate.
            waitFor("sent byte", () -> received.size() == 1);

            // Switching conSwitch back on makes the pause close the connection, and the state
            // reaches OFFLINE from the worker thread.
            click(b.findViewById(R.id.conSwitch));
            controller.pause();
            waitFor("OFFLINE", () -> b.getViewModel().connectionState.getValue() == ConnectionState.OFFLINE);
        }
    }

    @Test
    public void unlimitedLogAsksFirstAndNoPutsTheSwitchBack() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        CompoundButton unlimited = a.findViewById(R.id.conSwitch2);
        // Each row holds the dialog title, the button pressed and the expected checked state. Each
        // row starts from the previous row's outcome, so the order matters: NO after ENABLE leaves
        // the box off, and NO after DISABLE puts it back on.
        String[][] steps = {{"ENABLE", "NO", "false"}, {"ENABLE", "YES", "true"}, {"DISABLE", "NO", "true"},
                {"DISABLE", "YES", "false"}};
        for (String[] step : steps) {
            click(unlimited);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(step[0], shadowOf(dialog).getTitle().toString());
            click(dialog.getButton(step[1].equals("YES") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE));
            assertEquals(Boolean.valueOf(step[2]), unlimited.isChecked());
            // The view model's unlimitedLog must agree with the switch after every answer, not
            // only after YES.
            assertEquals(Boolean.valueOf(step[2]), a.getViewModel().unlimitedLog.getValue());
        }
    }

    @Test
    public void docShareAndConsentButtons() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(a.findViewById(R.id.conButton2));
        Intent doc = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, doc.getAction());
        assertEquals(a.getString(R.string.doc_url), doc.getDataString());

        click(a.findViewById(R.id.conButton4));
        // The started intent carries the ACTION_SEND intent in EXTRA_INTENT, as a share chooser
        // does.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(a.getString(R.string.store_url), share.getStringExtra(Intent.EXTRA_TEXT));

        // The consent button is expected to be visible on a fresh start, before it is clicked.
        View consent = a.findViewById(R.id.conButton3);
        assertEquals(View.VISIBLE, consent.getVisibility());
        click(consent);
        assertEquals("The setting will be applied after the app starts next time.", ShadowToast.getTextOfLatestToast());
    }
}
