package main;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.torlaria.tcpudpclient.ConnectionState;
import com.torlaria.tcpudpclient.MainActivity;

import util.Event;

/**
 * Kind 0 follows the connection state and, at the first OFFLINE before ads are set up,
 * asks for consent, which loads the first banner; kind 1 follows adPlaceholderVisible and hides the
 * banner placeholder text; kind 2 shows each toastMessage to the user.
 */
public final class MainObserver implements Observer {
    public final MainActivity activity;
    public final int kind;

    public MainObserver(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                // Request code 1 is the banner.
                if (value == ConnectionState.OFFLINE && !activity.adsInitialized) {
                    activity.requestConsent(1);
                }
                return;
            case 1:
                if (Boolean.FALSE.equals(value)) {
                    activity.bind.mainTextView.setVisibility(View.INVISIBLE);
                }
                return;
            default:
                Event<?, ?> event = (Event<?, ?>) value;
                // The default duration -1 is short; 0 asks for a long message.
                int duration = Integer.valueOf(-1).equals(event.getSecond()) ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;
                Toast.makeText(activity, String.valueOf(event.getFirst()), duration).show();
        }
    }
}
