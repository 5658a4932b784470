/*
 * Drives the controls of ConnectFragment from two LiveData streams. The state branch maps
 * ConnectionState through CONNECTION_STATE: table value 1 labels the main button OPEN and unlocks
 * every input, 2 labels it CLOSE and locks the IP, port and protocol inputs while the button stays
 * usable, and any other value, null included, disables everything. The Boolean branch only ever
 * shows conButton3; a false value leaves it as it is. binding must be non-null whenever a value is
 * delivered.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.torlaria.tcpudpclient.ConnectionState;
import databinding.ConnectBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer for ConnectFragment. Kind 0 takes a Boolean and reveals a button. Any other kind takes a
 * ConnectionState and sets which controls are enabled.
 */
public final class StateObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final ConnectFragment owner;

    public StateObserver(ConnectFragment connectFragment,int value) {
        this.kind = value;
        this.owner = connectFragment;
    }
    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                ConnectFragment connectFragment = this.owner;
                Boolean consentApplies = (Boolean) value;
                Intrinsics.checkNotNullParameter(connectFragment, "this$0");
                // A null Boolean fails this check before it is unboxed.
                Intrinsics.checkNotNullExpressionValue(consentApplies, "t");
                if (consentApplies) {
                    ConnectBinding connectBinding = connectFragment.binding;
                    Intrinsics.checkNotNull(connectBinding);
                    Button button = connectBinding.conButton3;
                    // The fade only runs while the button is hidden, so repeated true values don't
                    // restart it.
                    if (button.getVisibility() != View.VISIBLE) {
                        // requireActivity throws if the fragment is not attached. The 1000 ms
                        // duration replaces the platform fade_in length.
                        Animation fadeIn = AnimationUtils.loadAnimation(connectFragment.requireActivity(), android.R.anim.fade_in);
                        fadeIn.setDuration(1000);
                        button.startAnimation(fadeIn);
                        button.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                return;
            default:
                ConnectFragment connectFragment2 = this.owner;
                ConnectionState connectionState = (ConnectionState) value;
                Intrinsics.checkNotNullParameter(connectFragment2, "this$0");
                ConnectBinding binding = connectFragment2.binding;
                Intrinsics.checkNotNull(binding);
                // A null state maps to -1 and takes the default branch.
                switch (connectionState == null ? -1 : ConnectFragment.SwitchMaps.CONNECTION_STATE[connectionState.ordinal()]) {
                    case 1:
                        binding.conButton.setText("OPEN");
                        binding.conButton.setEnabled(true);
                        binding.conEditText.setEnabled(true);
                        binding.conEditText2.setEnabled(true);
                        // RadioGroup.setEnabled does not reach its children, so each radio button
                        // is switched on its own as well.
                        binding.conRadioGroup.setEnabled(true);
                        binding.conRadioButton.setEnabled(true);
                        binding.conRadioButton2.setEnabled(true);
                        return;
                    case 2:
                        binding.conButton.setText("CLOSE");
                        binding.conButton.setEnabled(true);
                        binding.conEditText.setEnabled(false);
                        binding.conEditText2.setEnabled(false);
                        binding.conRadioGroup.setEnabled(false);
                        binding.conRadioButton.setEnabled(false);
                        binding.conRadioButton2.setEnabled(false);
                        return;
                    // The label is left as last set; only the enabled flags change.
                    default:
                        binding.conButton.setEnabled(false);
                        binding.conEditText.setEnabled(false);
                        binding.conEditText2.setEnabled(false);
                        binding.conRadioGroup.setEnabled(false);
                        binding.conRadioButton.setEnabled(false);
                        binding.conRadioButton2.setEnabled(false);
                        return;
                }
        }
    }
}
