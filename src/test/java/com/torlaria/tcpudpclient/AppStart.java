/*
 * Drives MainActivity under Robolectric from system properties and prints what it sees instead of
 * asserting. Work the app posts to the main thread runs only when idle pumps the main looper, so
 * each click is followed by an idle call. Only an ONLINE state after the wait leads on to the
 * send, the log print and the closing click.
 */
package com.torlaria.tcpudpclient;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app: MainActivity created and resumed under Robolectric, printing its tabs. With
 * -Dhost and -Dport it also opens a connection from the CONNECT page (-Dudp=true for UDP), sends
 * -Dsend (default "hello") as UTF-8 text from the TERMINAL page, prints the log and closes.
 * Not part of the test run: the README's start command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private MainActivity activity;

    @Test
    public void start() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(200);
        TabLayout tabs = activity.findViewById(R.id.mainTabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("tab " + i + ": " + tabs.getTabAt(i).getText());
        }
        String host = System.getProperty("host");
        if (host == null) {
            return;
        }
        this.<EditText>view(R.id.conEditText).setText(host);
        this.<EditText>view(R.id.conEditText2).setText(System.getProperty("port", "9000"));
        // Boolean.getBoolean is true only when the udp property is "true", ignoring case; any
        // other value, or none, picks the TCP radio conRadioButton.
        view(Boolean.getBoolean("udp") ? R.id.conRadioButton2 : R.id.conRadioButton).performClick();
        view(R.id.conButton).performClick();
        // As && binds before ||, the test reads (i < 100 and neither ONLINE nor OFFLINE) or i ==
        // 0: the first 50 ms round always runs, so a state left from before the click cannot end
        // the wait, and at most 100 rounds, about 5 s plus looper work, are spent.
        for (int i = 0; i < 100 && activity.viewModel.connectionState.getValue() != ConnectionState.ONLINE
                && activity.viewModel.connectionState.getValue() != ConnectionState.OFFLINE || i == 0; i++) {
            idle(50);
        }
        System.out.println("state: " + activity.viewModel.connectionState.getValue() + "  message: " + ShadowToast.getTextOfLatestToast());
        if (activity.viewModel.connectionState.getValue() == ConnectionState.ONLINE) {
            tabs.getTabAt(1).select();
            view(R.id.reqTextView).performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
            this.<EditText>view(R.id.reqEditText2).setText(System.getProperty("send", "hello"));
            view(R.id.reqButton2).performClick();
            idle(1000);
            System.out.println("log:\n" + this.<TextView>view(R.id.reqTextView7).getText());
            tabs.getTabAt(0).select();
            view(R.id.conButton).performClick();
            idle(500);
            System.out.println("state: " + activity.viewModel.connectionState.getValue());
        }
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Pumps the main looper about every 10 ms until millis have passed, so results posted from
     * socket threads are handled while waiting; the last idle runs once more, so even idle(0)
     * drains the queue.
     */
    private static void idle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
