/*
 * Robolectric tests for the TERMINAL page: sending prefix, body and suffix with optional CR and
 * LF, and converting between DEC, HEX and text fields. They also cover the log limit and copy,
 * restoring the picked encoding and boxes on the next start, and saving a payload to a hotkey
 * slot. start builds MainActivity and clicks a tab of mainTabLayout; tab 0 is CONNECT, 1 TERMINAL
 * and 2 HOTKEY, as the tests use them. Bytes the echo server gets are gathered in received, which
 * the server thread writes under that object's lock. tearDown flags the view model to close and
 * closes any server.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import app.socketworker.TcpViewModel;
import com.google.android.material.tabs.TabLayout;
import com.torlaria.tcpudpclient.ConnectionState;
import com.torlaria.tcpudpclient.MainActivity;
import com.torlaria.tcpudpclient.R;

import java.io.ByteArrayOutputStream;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The TERMINAL page sends, logs, converts encodings and saves to a hotkey slot. */
@RunWith(RobolectricTestRunner.class)
public class TerminalPageTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private TcpViewModel vm;
    private ServerSocket server;
    /**
     * Shared with the server thread; it is read only through received(), which takes the same lock
     * as the server's writes.
     */
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();

    /**
     * Reassigns controller, activity and vm, so calling it a second time replaces the activity
     * while the saved preferences stay.
     */
    private void start(int page) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        vm = activity.viewModel;
        ((TabLayout) activity.findViewById(R.id.mainTabLayout)).getChildAt(page).performClick();
    }

    @After
    public void tearDown() throws Exception {
        // Both checks are needed because tests without a server leave it null.
        if (vm != null) {
            vm.closeRequested = true;
        }
        if (server != null) {
            server.close();
        }
    }

    /** Starts an echo server on 127.0.0.1 that keeps what it receives, and fills in the CONNECT page. */
    private void startEchoServer() throws Exception {
        // Also types the server's address and port into the CONNECT page fields, so a send made
        // while offline connects to this server.
        server = PageTestSupport.startEchoServer(received);
        ((EditText) activity.findViewById(R.id.conEditText)).setText("127.0.0.1");
        ((EditText) activity.findViewById(R.id.conEditText2)).setText(String.valueOf(server.getLocalPort()));
    }

    /**
     * Returns a copy under the lock, so a later echo cannot change the array a test is checking.
     */
    private byte[] received() {
        synchronized (received) {
            return received.toByteArray();
        }
    }

    /**
     * The return type is inferred from the caller, saving a cast at each use.
     */
    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private String log() {
        return ((TextView) view(R.id.reqTextView7)).getText().toString();
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    /**
     * Index 0 gives DEC and 1 HEX, as the tests below show; the looper is idled so the conversion
     * and log line land before returning.
     */
    private void pickEncoding(int index) {
        view(R.id.reqTextView).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void clickSend() {
        view(R.id.reqButton2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Prefix 1, body "-1 200", suffix 7, with both CR and LF boxes checked. The first send, made
     * while offline, only connects, so the server receives nothing. The second send puts 1, -1,
     * -56, 13, 10, 7 on the wire: 200 fits one byte as (byte) -56. The log shows the unsigned
     * values 255 and 200.
     */
    @Test
    public void sendWhileOfflineConnectsThenSendsDecHexAndTextWithLineEnds() throws Exception {
        start(1);
        startEchoServer();
        type(R.id.reqEditText, "1");
        type(R.id.reqEditText2, "-1 200");
        type(R.id.reqEditText3, "7");
        ((CheckBox) view(R.id.reqCheckBox)).setChecked(true);
        ((CheckBox) view(R.id.reqCheckBox2)).setChecked(true);
        clickSend();
        PageTestSupport.waitFor("ONLINE", () -> vm.connectionState.getValue() == ConnectionState.ONLINE);
        assertEquals(0, received().length);

        clickSend();
        PageTestSupport.waitFor("6 bytes", () -> received().length == 6);
        assertArrayEquals(new byte[]{1, -1, -56, 13, 10, 7}, received());
        PageTestSupport.waitFor("DEC echo", () -> log().contains("RX [1, 255, 200, 13, 10, 7]"));
        assertTrue(log().contains("TX [1, 255, 200, 13, 10, 7]"));

        // Switching to HEX rewrites the body: 255 becomes "FF " and 200 becomes "C8 ". With CR now
        // unchecked only LF remains, logged in hex as A between C8 and the suffix 7.
        pickEncoding(1);
        assertEquals("FF C8 ", ((EditText) view(R.id.reqEditText2)).getText().toString());
        ((CheckBox) view(R.id.reqCheckBox)).setChecked(false);
        clickSend();
        PageTestSupport.waitFor("HEX echo", () -> log().contains("RX [1, FF, C8, A, 7]"));
        assertTrue(log().contains("TX [1, FF, C8, A, 7]"));

        // In text mode the body is sent as typed. The tags appear literally in the log line, and
        // the raw UTF-8 bytes end with the body followed by LF.
        pickEncoding(2);
        type(R.id.reqEditText2, "<b>hi</b>");
        clickSend();
        PageTestSupport.waitFor("text echo", () -> log().contains("RX [<b>hi</b>"));
        assertTrue(log().contains("TX [<b>hi</b>"));
        assertTrue(new String(received(), "UTF-8").endsWith("<b>hi</b>\n"));
    }

    /**
     * ONLINE is forced without a socket, so each send reaches validation without connecting. 300
     * is past one byte and x is not a number; each bad token is named in the toast. A blank body,
     * and the cleared field after picking encoding 3, both give "Empty data".
     */
    @Test
    public void badTokenOrEmptyBodySendsNothing() throws Exception {
        start(1);
        vm.connectionState.setValue(ConnectionState.ONLINE);
        type(R.id.reqEditText2, "12 300");
        clickSend();
        assertEquals("Invalid data 300", ShadowToast.getTextOfLatestToast());
        type(R.id.reqEditText2, "12 x");
        clickSend();
        assertEquals("Invalid data x", ShadowToast.getTextOfLatestToast());
        type(R.id.reqEditText2, "  ");
        clickSend();
        assertEquals("Empty data", ShadowToast.getTextOfLatestToast());
        pickEncoding(3);
        clickSend();
        assertEquals("Empty data", ShadowToast.getTextOfLatestToast());
        // The short pause gives any queued work time to run before checking that txBuffer was
        // never set.
        Thread.sleep(100);
        assertEquals(null, vm.txBuffer);
    }

    /**
     * Send works only in the two steady states, ONLINE and OFFLINE. It is disabled while the
     * connection is OPENING or CLOSING.
     */
    @Test
    public void sendButtonIsEnabledOnlyOnlineOrOffline() {
        start(1);
        View send = view(R.id.reqButton2);
        vm.connectionState.setValue(ConnectionState.OPENING);
        assertFalse(send.isEnabled());
        vm.connectionState.setValue(ConnectionState.ONLINE);
        assertTrue(send.isEnabled());
        vm.connectionState.setValue(ConnectionState.CLOSING);
        assertFalse(send.isEnabled());
        vm.connectionState.setValue(ConnectionState.OFFLINE);
        assertTrue(send.isEnabled());
    }

    /**
     * conSwitch2 on the CONNECT page asks for confirmation; only the positive button flips the
     * unlimited setting.
     */
    private void toggleUnlimitedLog() {
        view(R.id.conSwitch2).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logKeepsNewest100LinesUnlessUnlimitedAndTrimsWhenTurnedOff() {
        start(0);
        for (int i = 0; i < 150; i++) {
            vm.appendLog("line " + i);
        }
        assertEquals(100, vm.logLines.size());
        toggleUnlimitedLog();
        for (int i = 150; i < 180; i++) {
            vm.appendLog("line " + i);
        }
        assertEquals(130, vm.logLines.size());
        toggleUnlimitedLog();
        assertEquals(100, vm.logLines.size());
        assertEquals("line 80", vm.logLines.get(0));
        ((TabLayout) activity.findViewById(R.id.mainTabLayout)).getChildAt(1).performClick();
        vm.appendLog("line 180");
        assertTrue(log().startsWith("line 81\n"));
        assertTrue(log().endsWith("line 180\n"));
    }

    /**
     * appendLog takes HTML. Copy strips the font tag and turns &lt; back into <. The clip starts
     * with the "Switch to DEC mode." line already in the log, and each line ends with a newline.
     */
    @Test
    public void copyPutsTheLogOnTheClipboardAsPlainText() {
        start(1);
        vm.appendLog("<font color='#2196F3'>00:01 RX [a&lt;b]</font>");
        view(R.id.reqButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("Switch to DEC mode.\n00:01 RX [a<b]\n",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("COPY", ShadowToast.getTextOfLatestToast());
    }

    /**
     * DEC to HEX keeps -1 as FF and 12 as C, drops 300 and x, and warns by toast. HEX to DEC turns
     * ff and 0a into 255 and 10 and drops 1FF, which is 511 and too large for a byte. Encoding 3
     * clears the field. The second start must restore HEX, radix 16, and the CR and LF box states.
     */
    @Test
    public void encodingPickerConvertsFieldsAndIsRestoredOnNextStart() {
        start(1);
        type(R.id.reqEditText2, "-1 12 300 x");
        pickEncoding(1);
        assertEquals("FF C ", ((EditText) view(R.id.reqEditText2)).getText().toString());
        assertEquals("Invalid data were lost.", ShadowToast.getTextOfLatestToast());
        assertTrue(log().contains("Switch to HEX mode."));
        type(R.id.reqEditText2, "ff 0a 1FF");
        pickEncoding(0);
        assertEquals("255 10 ", ((EditText) view(R.id.reqEditText2)).getText().toString());
        assertTrue(log().endsWith("Switch to DEC mode.\n"));
        pickEncoding(3);
        assertEquals("", ((EditText) view(R.id.reqEditText2)).getText().toString());
        pickEncoding(1);
        ((CheckBox) view(R.id.reqCheckBox2)).setChecked(true);
        controller.pause().stop().destroy();

        start(1);
        assertEquals("HEX", ((TextView) view(R.id.reqTextView)).getText().toString());
        assertFalse(((CheckBox) view(R.id.reqCheckBox)).isChecked());
        assertTrue(((CheckBox) view(R.id.reqCheckBox2)).isChecked());
        assertEquals(16, vm.radix);
    }

    /**
     * Prefix and suffix start hidden, and each ACTION_DOWN on the arrow flips both together.
     */
    @Test
    public void arrowShowsAndHidesPrefixAndSuffix() {
        start(1);
        View arrow = view(R.id.reqCheckedTextView);
        View prefix = view(R.id.reqEditText);
        View suffix = view(R.id.reqEditText3);
        assertEquals(View.INVISIBLE, prefix.getVisibility());
        PageTestSupport.touch(arrow, MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, prefix.getVisibility());
        assertEquals(View.VISIBLE, suffix.getVisibility());
        PageTestSupport.touch(arrow, MotionEvent.ACTION_DOWN);
        assertEquals(View.INVISIBLE, prefix.getVisibility());
        assertEquals(View.INVISIBLE, suffix.getVisibility());
    }

    /**
     * A name of only a space is refused with "Empty name". The third slot in the dialog maps to
     * hotkeyPayloads index 2. Its name then shows as the label of key 3 on the HOTKEY page.
     */
    @Test
    public void saveStoresThePayloadInAHotkeySlotUnderAName() {
        start(1);
        type(R.id.reqEditText2, "1 2");
        view(R.id.reqButton3).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.savEditText)).setText(" ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Empty name", ShadowToast.getTextOfLatestToast());

        view(R.id.reqButton3).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.savCheckedTextView3).performClick();
        assertTrue(((CheckedTextView) dialog.findViewById(R.id.savCheckedTextView3)).isChecked());
        ((EditText) dialog.findViewById(R.id.savEditText)).setText("PING");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SAVE", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new byte[]{1, 2}, vm.hotkeyPayloads.get(2));
        ((TabLayout) activity.findViewById(R.id.mainTabLayout)).getChildAt(2).performClick();
        assertEquals("PING", ((TextView) view(R.id.hotTextView3)).getText().toString());
    }
}
