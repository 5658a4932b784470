package com.torlaria.tcpudpclient;

import static app.ui.PageTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The pages, and the socket workers started from MainActivity with their messages. The
 * TCP open/close and echo paths are run by ConnectPageTest and TerminalPageTest.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private InetAddress loopback;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        loopback = InetAddress.getByName("127.0.0.1");
    }

    @Test
    public void startShowsThreePagesSharingTheViewModelAndPageChangeOrBackgroundTapHidesKeyboard() {
        TabLayout tabs = activity.findViewById(R.id.mainTabLayout);
        // Tab order is CONNECT, TERMINAL, HOTKEY; AppStart selects tabs by these indexes.
        assertEquals(3, tabs.getTabCount());
        assertEquals("CONNECT", tabs.getTabAt(0).getText().toString());
        assertEquals("TERMINAL", tabs.getTabAt(1).getText().toString());
        assertEquals("HOTKEY", tabs.getTabAt(2).getText().toString());

        EditText ip = activity.findViewById(R.id.conEditText);
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        imm.showSoftInput(ip, 0);
        // Selecting another page must hide the soft keyboard shown for the IP field, and the field
        // itself is then off screen.
        tabs.getTabAt(2).select();
        assertTrue(activity.findViewById(R.id.hotButton).isShown());
        assertFalse(ip.isShown());
        assertFalse(shadowOf(imm).isSoftInputVisible());

        // The CONNECT page, kept alive off screen, follows the shared view model.
        Button openClose = activity.findViewById(R.id.conButton);
        assertEquals("OPEN", openClose.getText().toString());
        // The label follows setValue at once, with no looper idle, even though HOTKEY is the page
        // on screen.
        activity.viewModel.connectionState.setValue(ConnectionState.ONLINE);
        assertEquals("CLOSE", openClose.getText().toString());
        activity.viewModel.connectionState.setValue(ConnectionState.OFFLINE);

        imm.showSoftInput(ip, 0);
        // A tap on the activity's root view is the background tap that must hide the keyboard
        // again.
        activity.bind.root.performClick();
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void udpOpensAgainstEchoServerAndCloses() throws Exception {
        // An array, because the echo lambda may only capture effectively final locals; it keeps
        // the client's port from the last datagram.
        int[] clientPort = new int[1];
        try (DatagramSocket server = new DatagramSocket(0, loopback)) {
            Thread echo = new Thread(() -> {
                try {
                    // The loop ends only when closing server at the end of the try block makes the
                    // blocked receive throw, which the catch swallows.
                    while (true) {
                        DatagramPacket packet = new DatagramPacket(new byte[1024], 1024);
                        server.receive(packet);
                        clientPort[0] = packet.getPort();
                        // The received packet still holds the sender's address and port and the
                        // received length, so it goes back to the client unchanged.
                        server.send(packet);
                    }
                } catch (Exception ignored) {
                }
            });
            echo.start();
            open(server.getLocalPort(), R.id.conRadioButton2);
            // OPENING is set on the click itself, before any worker result arrives.
            assertEquals(ConnectionState.OPENING, state());
            waitFor("ONLINE", () -> state() == ConnectionState.ONLINE);
            send();
            // The two bytes written by send come back and are logged as RX [104, 105].
            waitFor("echo", () -> activity.viewModel.logLines.stream().anyMatch(line -> line.contains("RX [104, 105]")));
            activity.findViewById(R.id.conButton).performClick();
            waitFor("OFFLINE", () -> state() == ConnectionState.OFFLINE);
        }
        // The closed channel has given its port back.
        new DatagramSocket(clientPort[0], loopback).close();
    }

    @Test
    public void refusedTcpPortReportsFailureAndStaysOffline() throws Exception {
        int port;
        // Binding and then closing a ServerSocket yields a loopback port with no listener, so the
        // TCP connect is refused.
        try (ServerSocket closed = new ServerSocket(0, 1, loopback)) {
            port = closed.getLocalPort();
        }
        open(port, R.id.conRadioButton);
        waitFor("failure message", () -> "Fail to open the socket.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        waitFor("OFFLINE", () -> state() == ConnectionState.OFFLINE);
        // 70000 is above 65535, the highest port, yet the click still moves to OPENING first, and
        // the test then waits for OFFLINE.
        open(70000, R.id.conRadioButton);
        assertEquals(ConnectionState.OPENING, state());
        waitFor("OFFLINE after a port out of range", () -> state() == ConnectionState.OFFLINE);
    }

    @Test
    public void unreachableUdpPortReportsItAndGoesOffline() throws Exception {
        int port;
        try (DatagramSocket closed = new DatagramSocket(0, loopback)) {
            port = closed.getLocalPort();
        }
        // A UDP open needs no answer, so ONLINE comes even with nobody on the port; the missing
        // listener surfaces only after a datagram is sent.
        open(port, R.id.conRadioButton2);
        waitFor("ONLINE", () -> state() == ConnectionState.ONLINE);
        send();
        waitFor("unreachable message", () -> "Unreachable port".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("OFFLINE", () -> state() == ConnectionState.OFFLINE);
    }

    private void open(int port, int protocolRadio) {
        ((EditText) activity.findViewById(R.id.conEditText)).setText("127.0.0.1");
        ((EditText) activity.findViewById(R.id.conEditText2)).setText(String.valueOf(port));
        activity.findViewById(protocolRadio).performClick();
        // Handles whatever the radio click posted before OPEN is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.conButton).performClick();
    }

    /** Sends the decimal bytes 104 105 from the TERMINAL page. */
    private void send() {
        ((EditText) activity.findViewById(R.id.reqEditText2)).setText("104 105");
        activity.findViewById(R.id.reqButton2).performClick();
    }

    private ConnectionState state() {
        return activity.viewModel.connectionState.getValue();
    }
}
