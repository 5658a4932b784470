/*
 * Gives the CONNECT page's code typed, final references to every control on that page, all passed
 * in at once by the constructor.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding for fragment_connect: its root and the views with an id, in id order. */
public final class ConnectBinding {
    public final ConstraintLayout root;
    /**
     * Per ConnectPageTest, conButton switches between OPEN and CLOSE, conButton2 opens the
     * documentation link, conButton3 the consent setting and conButton4 the share chooser.
     */
    public final Button conButton;
    public final Button conButton2;
    public final Button conButton3;
    public final Button conButton4;
    /**
     * conEditText holds the IP address and conEditText2 the port. Both are disabled while a
     * connection is open, and an empty or out-of-range port is refused with a toast.
     */
    public final EditText conEditText;
    public final EditText conEditText2;
    public final RadioButton conRadioButton;
    public final RadioButton conRadioButton2;
    public final RadioGroup conRadioGroup;
    /**
     * Spinner selection 4 gives a 10000 ms timeout in the view model.
     */
    public final Spinner conSpinner;
    /**
     * conSwitch decides whether pausing closes the connection, conSwitch2 puts the unlimited log
     * behind a confirm dialog, and conSwitch3 turns vibration on.
     */
    public final SwitchCompat conSwitch;
    public final SwitchCompat conSwitch2;
    public final SwitchCompat conSwitch3;
    public final TextView conTextView;
    public final TextView conTextView2;
    public final TextView conTextView3;
    public final TextView conTextView4;
    public final TextView conTextView5;
    public final TextView conTextView6;
    public final TextView conTextView7;

    /**
     * The parameters are positional and many share a type, so swapping two Buttons or two
     * TextViews still compiles but wires the wrong view.
     */
    public ConnectBinding(ConstraintLayout root, Button conButton, Button conButton2, Button conButton3,
            Button conButton4, EditText conEditText, EditText conEditText2, RadioButton conRadioButton,
            RadioButton conRadioButton2, RadioGroup conRadioGroup, Spinner conSpinner, SwitchCompat conSwitch,
            SwitchCompat conSwitch2, SwitchCompat conSwitch3, TextView conTextView, TextView conTextView2,
            TextView conTextView3, TextView conTextView4, TextView conTextView5, TextView conTextView6,
            TextView conTextView7) {
        this.root = root;
        this.conButton = conButton;
        this.conButton2 = conButton2;
        this.conButton3 = conButton3;
        this.conButton4 = conButton4;
        this.conEditText = conEditText;
        this.conEditText2 = conEditText2;
        this.conRadioButton = conRadioButton;
        this.conRadioButton2 = conRadioButton2;
        this.conRadioGroup = conRadioGroup;
        this.conSpinner = conSpinner;
        this.conSwitch = conSwitch;
        this.conSwitch2 = conSwitch2;
        this.conSwitch3 = conSwitch3;
        this.conTextView = conTextView;
        this.conTextView2 = conTextView2;
        this.conTextView3 = conTextView3;
        this.conTextView4 = conTextView4;
        this.conTextView5 = conTextView5;
        this.conTextView6 = conTextView6;
        this.conTextView7 = conTextView7;
    }
}
