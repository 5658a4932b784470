/*
 * Robolectric tests that drive the HOTKEY page of MainActivity, mostly against a local TCP echo
 * server. Each test seeds the "MainActivity" shared preferences, builds the activity and moves the
 * pager to item 2. It then works the keys with raw touch events or clicks. Results are checked
 * through the view model's log lines and connection state, and through toasts, dialogs, the
 * vibrator shadow and checked states. The resend test swaps in RealSleepSystemClock so that a
 * sender pacing itself with SystemClock.sleep keeps a real rate.
 */
package app.ui;

import static app.ui.PageTestSupport.click;
import static app.ui.PageTestSupport.settle;
import static app.ui.PageTestSupport.startEchoServer;
import static app.ui.PageTestSupport.touch;
import static app.ui.PageTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.socketworker.TcpViewModel;
import com.torlaria.tcpudpclient.ConnectionState;
import com.torlaria.tcpudpclient.MainActivity;
import com.torlaria.tcpudpclient.R;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The jobs of the HOTKEY page, run from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class HotkeyPageTest {
    private MainActivity activity;

    /** Ends the socket thread of a connection left open. */
    @After
    public void closeConnection() {
        activity.getViewModel().closeRequested = true;
    }

    /** Stores what an earlier run saved (server address, vibration, key 1), then opens the HOTKEY page. */
    private ActivityController<MainActivity> start(ServerSocket server, String key1) {
        // commit() writes synchronously, so these values are stored before buildActivity below
        // reads them. The port is left empty when no server is given, for tests that never
        // connect. key1 is a space-separated decimal list, so "72 105" is later logged as TX [72,
        // 105].
        RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0).edit()
                .putString("IP_ADDRESS", "127.0.0.1").putString("PORT_NUMBER", server == null ? "" : "" + server.getLocalPort())
                .putBoolean("VIBRATION", true).putString("KEY_1", key1).putString("NAME_1", "PING").commit();
        // setup() takes the activity through create, start and resume, so the pages and observers
        // exist on return.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ((ViewPager2) activity.findViewById(R.id.mainViewPager)).setCurrentItem(2);
        return controller;
    }

    /**
     * A full press and release, each half followed by a looper idle inside touch.
     */
    private static void tap(View key) {
        touch(key, MotionEvent.ACTION_DOWN);
        touch(key, MotionEvent.ACTION_UP);
    }

    /**
     * Counts matching lines, so a test can require exactly one TX and one RX rather than merely
     * some.
     */
    private static long linesWith(TcpViewModel model, String text) {
        return model.logLines.stream().filter(line -> line.contains(text)).count();
    }

    private static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The first tap, made while offline, only opens the connection and sends nothing. The second
     * tap sends key 1's bytes. The echo server returns them, so the RX line carries the same
     * values. Key 2 has no saved payload, so tapping it raises the "Empty data" toast.
     */
    @Test
    public void keyTapSendsItsPayloadOrAsksForAConnection() throws Exception {
        try (ServerSocket server = startEchoServer()) {
            MainActivity a = start(server, "72 105").get();
            TcpViewModel model = a.getViewModel();
            View key1 = a.findViewById(R.id.hotCheckedTextView);
            tap(key1);
            waitFor("connection asked by the tap", () -> model.connectionState.getValue() == ConnectionState.ONLINE);
            tap(key1);
            waitFor("TX and RX", () -> linesWith(model, "TX [72, 105]") == 1 && linesWith(model, "RX [72, 105]") == 1);
            // After the release the key must drop its checked state; the VIBRATION preference
            // seeded in start makes the tap vibrate.
            assertFalse(((Checkable) key1).isChecked());
            assertTrue(shadowOf(a.getSystemService(Vibrator.class)).isVibrating());
            tap(a.findViewById(R.id.hotCheckedTextView2));
            assertEquals("Empty data", ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * The rate button stays disabled until the press toggle is on. Picking item 4 of the rate list
     * selects "10 Hz". Holding key 1 down then resends its payload until the finger lifts or the
     * gesture is cancelled.
     */
    @Test
    @Config(shadows = RealSleepSystemClock.class)
    public void pressResendsAtTheSamplingRateWhileHeld() throws Exception {
        try (ServerSocket server = startEchoServer()) {
            MainActivity a = start(server, "5").get();
            TcpViewModel model = a.getViewModel();
            View rate = a.findViewById(R.id.hotButton);
            assertFalse(rate.isEnabled());
            click(a.findViewById(R.id.hotToggleButton));
            assertTrue(rate.isEnabled());
            click(rate);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertArrayEquals(new String[]{"0.5 Hz", "1 Hz", "2 Hz", "5 Hz", "10 Hz"}, shadowOf(dialog).getItems());
            shadowOf(dialog).clickOnItem(4);
            assertEquals("10 Hz", text(a, R.id.hotButton));

            click(a.findViewById(R.id.conButton));
            waitFor("ONLINE", () -> model.connectionState.getValue() == ConnectionState.ONLINE);
            View key1 = a.findViewById(R.id.hotCheckedTextView);
            touch(key1, MotionEvent.ACTION_DOWN);
            // At least four TX lines must appear while the key is held, proving repetition rather
            // than a single send.
            waitFor("repeated sends", () -> linesWith(model, "TX [5]") >= 4);
            touch(key1, MotionEvent.ACTION_UP);
            // The first wait lets a send already under way land before counting. The second wait
            // must add no TX line, proving the repeat stopped on ACTION_UP.
            settle(300);
            long sent = linesWith(model, "TX [5]");
            settle(300);
            assertEquals(sent, linesWith(model, "TX [5]"));

            // A cancelled gesture stops the resend and frees the lock for another key.
            touch(key1, MotionEvent.ACTION_DOWN);
            // sent is a local that is never reassigned, so the lambda can capture it; two further
            // sends prove the resend restarted.
            waitFor("resends", () -> linesWith(model, "TX [5]") >= sent + 2);
            touch(key1, MotionEvent.ACTION_CANCEL);
            assertFalse(((Checkable) key1).isChecked());
            settle(300);
            long cancelled = linesWith(model, "TX [5]");
            settle(300);
            assertEquals(cancelled, linesWith(model, "TX [5]"));
            // The "Empty data" toast shows that key 2's handler ran after the cancel.
            touch(a.findViewById(R.id.hotCheckedTextView2), MotionEvent.ACTION_DOWN);
            assertEquals("Empty data", ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * The negative button of the confirmation leaves the seeded label "PING" in place. The
     * positive button resets the label to "KEY" and empties every payload in hotkeyPayloads,
     * including key 1's "1 2".
     */
    @Test
    public void clearAsksThenResetsLabelsAndPayloads() {
        MainActivity a = start(null, "1 2").get();
        View clear = a.findViewById(R.id.hotButton2);
        click(clear);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals("PING", text(a, R.id.hotTextView));
        click(clear);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("CLEAR", shadowOf(dialog).getTitle().toString());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("KEY", text(a, R.id.hotTextView));
        for (byte[] payload : a.getViewModel().hotkeyPayloads) {
            assertEquals(0, payload.length);
        }
    }

    @Test
    public void payloadsLabelsRateAndPressAreSavedAndRestored() {
        // An empty key 1 and no server: this test checks only what is saved and restored.
        ActivityController<MainActivity> first = start(null, "");
        MainActivity a = first.get();
        TcpViewModel model = a.getViewModel();
        // What the TERMINAL page's save dialog hands over for key 3.
        model.pendingHotkeySlot = 2;
        // The -1 byte checks that a signed value survives the save and restore as is.
        model.hotkeyPayloads.set(2, new byte[]{-1, 0, 65});
        model.pendingHotkeyName = "THIRD";
        // Set last, so the page reacts only after slot, payload and name are all in place.
        model.hotkeySavePending.setValue(true);
        click(a.findViewById(R.id.hotToggleButton));
        click(a.findViewById(R.id.hotButton));
        // Item 2 of the rate list is "2 Hz".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        // Taking the first activity down to destroy is what gets its state written to preferences.
        first.pause().stop().destroy();

        // Built without start, so the preferences are not reseeded and everything asserted comes
        // from what the first activity saved.
        MainActivity b = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertArrayEquals(new byte[]{-1, 0, 65}, b.getViewModel().hotkeyPayloads.get(2));
        assertEquals("THIRD", text(b, R.id.hotTextView3));
        assertEquals("2 Hz", text(b, R.id.hotButton));
        assertTrue(((Checkable) b.findViewById(R.id.hotToggleButton)).isChecked());
        assertTrue(b.findViewById(R.id.hotButton).isEnabled());
    }
}
