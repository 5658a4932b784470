/*
 * Builds and runs a connection-settings screen. onCreateView looks up every required child view
 * and wraps them in a ConnectBinding. onViewCreated restores saved values from the activity's
 * preferences into those views, attaches listeners and LiveData observers, and copies the timeout,
 * unlimited-log and vibration settings into the activity-scoped TcpViewModel. onPause writes the
 * current view values back under the same preference keys, so the next onViewCreated sees them.
 * The binding is set in onCreateView and cleared in onDestroyView, and the other methods read it
 * only in between.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.socketworker.TcpViewModel;
import com.torlaria.tcpudpclient.ConnectionState;
import com.google.ads.consent.ConsentForm;
import com.torlaria.tcpudpclient.R;

import java.util.List;

import databinding.ConnectBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the binding, preferences and view model in public fields so listener classes in this
 * package can reach them through the fragment they are given, as VibrationCheckListener does with
 * viewModel.
 */
@SuppressLint("SetTextI18n")
public final class ConnectFragment extends androidx.fragment.app.Fragment {
    /**
     * Non-null from onCreateView until onDestroyView sets it back to null. Methods copy it into a
     * local and pass it to Intrinsics.checkNotNull, which throws if a call arrives outside that
     * window.
     */
    public ConnectBinding binding;
    /**
     * Assigned only in onViewCreated. onPause throws UninitializedPropertyAccessException if it is
     * still null at that point.
     */
    public SharedPreferences sharedPreferences;
    /**
     * Obtained from ViewModelProvider(requireActivity()), so it is scoped to the activity: the
     * same instance outlives this fragment's view and is shared with anything else that asks that
     * activity for a TcpViewModel.
     */
    public TcpViewModel viewModel;
    public ConsentForm consentForm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.fragment_connect, container, false);
        // id is overwritten just before each lookup, so it always names the view currently being
        // searched for. For example, if conSpinner is absent, id equals R.id.conSpinner when
        // control falls through to the exception.
        int id = R.id.conButton;
        Button openButton = ViewBindings.findChildViewById(view, R.id.conButton);
        if (openButton != null) {
            id = R.id.conButton2;
            Button helpButton = ViewBindings.findChildViewById(view, R.id.conButton2);
            if (helpButton != null) {
                id = R.id.conButton3;
                Button consentButton = ViewBindings.findChildViewById(view, R.id.conButton3);
                if (consentButton != null) {
                    id = R.id.conButton4;
                    Button shareButton = ViewBindings.findChildViewById(view, R.id.conButton4);
                    if (shareButton != null) {
                        id = R.id.conEditText;
                        EditText ipInput = ViewBindings.findChildViewById(view, R.id.conEditText);
                        if (ipInput != null) {
                            id = R.id.conEditText2;
                            EditText portInput = ViewBindings.findChildViewById(view, R.id.conEditText2);
                            if (portInput != null) {
                                id = R.id.conRadioButton;
                                RadioButton tcpRadio = ViewBindings.findChildViewById(view, R.id.conRadioButton);
                                if (tcpRadio != null) {
                                    id = R.id.conRadioButton2;
                                    RadioButton udpRadio = ViewBindings.findChildViewById(view, R.id.conRadioButton2);
                                    if (udpRadio != null) {
                                        id = R.id.conRadioGroup;
                                        RadioGroup radioGroup = ViewBindings.findChildViewById(view, R.id.conRadioGroup);
                                        if (radioGroup != null) {
                                            id = R.id.conSpinner;
                                            Spinner spinner = ViewBindings.findChildViewById(view, R.id.conSpinner);
                                            if (spinner != null) {
                                                id = R.id.conSwitch;
                                                SwitchCompat closeWhenExitSwitch = ViewBindings.findChildViewById(view, R.id.conSwitch);
                                                if (closeWhenExitSwitch != null) {
                                                    id = R.id.conSwitch2;
                                                    SwitchCompat unlimitedLogSwitch = ViewBindings.findChildViewById(view, R.id.conSwitch2);
                                                    if (unlimitedLogSwitch != null) {
                                                        id = R.id.conSwitch3;
                                                        SwitchCompat vibrationSwitch = ViewBindings.findChildViewById(view, R.id.conSwitch3);
                                                        if (vibrationSwitch != null) {
                                                            id = R.id.conTextView;
                                                            TextView ipLabel = ViewBindings.findChildViewById(view, R.id.conTextView);
                                                            if (ipLabel != null) {
                                                                id = R.id.conTextView2;
                                                                TextView portLabel = ViewBindings.findChildViewById(view, R.id.conTextView2);
                                                                if (portLabel != null) {
                                                                    id = R.id.conTextView3;
                                                                    TextView protocolLabel = ViewBindings.findChildViewById(view, R.id.conTextView3);
                                                                    if (protocolLabel != null) {
                                                                        id = R.id.conTextView4;
                                                                        TextView timeoutLabel = ViewBindings.findChildViewById(view, R.id.conTextView4);
                                                                        if (timeoutLabel != null) {
                                                                            id = R.id.conTextView5;
                                                                            TextView closeLabel = ViewBindings.findChildViewById(view, R.id.conTextView5);
                                                                            if (closeLabel != null) {
                                                                                id = R.id.conTextView6;
                                                                                TextView unlimitedLabel = ViewBindings.findChildViewById(view, R.id.conTextView6);
                                                                                if (unlimitedLabel != null) {
                                                                                    id = R.id.conTextView7;
                                                                                    TextView vibrationLabel = ViewBindings.findChildViewById(view, R.id.conTextView7);
                                                                                    if (vibrationLabel != null) {
                                                                                        // The argument order must match the ConnectBinding
                                                                                        // constructor. The cast means the layout's top
                                                                                        // element must be a ConstraintLayout, or this line
                                                                                        // throws ClassCastException.
                                                                                        binding = new ConnectBinding((ConstraintLayout) view, openButton, helpButton, consentButton, shareButton, ipInput, portInput, tcpRadio, udpRadio, radioGroup, spinner, closeWhenExitSwitch, unlimitedLogSwitch, vibrationSwitch, ipLabel, portLabel, protocolLabel, timeoutLabel, closeLabel, unlimitedLabel, vibrationLabel);
                                                                                        ConstraintLayout root = binding.root;
                                                                                        Intrinsics.checkNotNullExpressionValue(root, "bind.root");
                                                                                        return root;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the integer ID into
        // its package:type/name form, so the message names the missing view.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onDestroyView() {
        mCalled = true;
        // Dropping the reference releases the view tree, which the fragment object can outlive.
        // Every later reader must expect null here.
        binding = null;
    }

    @Override
    public void onPause() {
        mCalled = true;
        ConnectBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        SharedPreferences sharedPref = this.sharedPreferences;
        if (sharedPref != null) {
            // TIMEOUT stores the spinner position (0 to 4), not milliseconds. TCP_UDP stores the
            // checked radio button's view ID. onViewCreated reads both back in those same forms.
            // If no button is checked, getCheckedRadioButtonId returns -1, which onViewCreated
            // later treats like the second button because it differs from conRadioButton's ID.
            SharedPreferences.Editor editor = sharedPref.edit().putString("IP_ADDRESS", binding.conEditText.getText().toString()).putString("PORT_NUMBER", binding.conEditText2.getText().toString()).putInt("TIMEOUT", binding.conSpinner.getSelectedItemPosition()).putInt("TCP_UDP", binding.conRadioGroup.getCheckedRadioButtonId()).putBoolean("CLOSE_WHEN_EXIT", binding.conSwitch.isChecked()).putBoolean("UNLIMITED_LOG", binding.conSwitch2.isChecked()).putBoolean("VIBRATION", binding.conSwitch3.isChecked());
            // apply queues the disk write in the background and returns at once, so pausing does
            // not block the UI thread; the in-memory preferences update immediately.
            editor.apply();
            // closeRequested is only ever set to true here and is never cleared in this class.
            if (binding.conSwitch.isChecked()) {
                TcpViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.closeRequested = true;
                    return;
                }
                // Reached only if viewModel was never assigned.
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            return;
        }
        // sharedPreferences is assigned only in onViewCreated, so this branch throws if onPause
        // runs before that method has.
        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Activity activity = requireActivity();
        // These preferences belong to the activity rather than to the app as a whole.
        SharedPreferences pref = activity.getPreferences(Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(pref, "requireActivity().getPreferences(Context.MODE_PRIVATE)");
        sharedPreferences = pref;
        // Index i of this list matches spinner position i. The saved TIMEOUT position therefore
        // maps straight back to a value: the default position 2 gives 2000.
        final List<Integer> timeouts = CollectionsKt.listOf(new Integer[]{500, 1000, 2000, 5000, 10000});
        viewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(TcpViewModel.class);
        ConnectBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // SettingsClickListener and ShareLinkClickListener take an int that selects a behaviour
        // inside those classes. This method reuses SettingsClickListener with 0 to 3 and
        // ShareLinkClickListener with 0 to 2 on different views.
        binding.root.setOnClickListener(new SettingsClickListener(this, 0));
        ConnectBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        // The default values here apply only before the first save in onPause. Later runs restore
        // what onPause stored.
        binding2.conEditText.setText(sharedPreferences.getString("IP_ADDRESS", "192.168.0.10"));

        binding.conEditText.setOnTouchListener(TouchParentListener.INSTANCE);
        ConnectBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        // The port defaults to an empty string, so the field is blank until a value has been saved
        // once.
        binding3.conEditText2.setText(sharedPreferences.getString("PORT_NUMBER", ""));
        // Restores by comparing view IDs: any stored value other than conRadioButton's ID selects
        // the second button. Examples are the second button's own ID, or -1 saved while nothing
        // was checked.
        int savedProtocolId = sharedPreferences.getInt("TCP_UDP", R.id.conRadioButton);
        if (savedProtocolId == R.id.conRadioButton) {
            binding.conRadioButton.setChecked(true);
        } else {
            binding.conRadioButton2.setChecked(true);
        }

        Spinner timeoutSpinner = binding.conSpinner;
        // ArrayAdapter shows each Integer through toString, so the list reads 500 to 10000 and its
        // positions line up with timeouts.
        ArrayAdapter<Integer> adapter = new ArrayAdapter<>(activity, R.layout.spinner_text, timeouts);
        adapter.setDropDownViewResource(R.layout.spinner_text);
        timeoutSpinner.setAdapter(adapter);
        // This constructor selects the listener's default branch: it hides the keyboard on
        // finger-up, calls performClick and consumes the touch, so the spinner opens through
        // performClick.
        timeoutSpinner.setOnTouchListener(new ToggleTouchListener(this));
        // Unlike the switches, the spinner gets its listener before the saved position is
        // selected, so the restored position reaches viewModel.timeoutMs through onItemSelected.
        timeoutSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onNothingSelected(AdapterView<?> parent) {
            }

            // position indexes timeouts directly. It stays within 0 to 4 because the adapter holds
            // exactly those five items.
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TcpViewModel viewModel = ConnectFragment.this.viewModel;
                if (viewModel != null) {
                    viewModel.timeoutMs = timeouts.get(position);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
        });
        // The default position 2 selects 2000 when nothing has been saved yet.
        timeoutSpinner.setSelection(sharedPreferences.getInt("TIMEOUT", 2));
        // Attached after the saved radio button has been checked above, so restoring the protocol
        // does not trigger this listener.
        binding.conRadioGroup.setOnCheckedChangeListener(new RadioCheckListener(this));
        ConnectBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        binding6.conRadioButton.setOnClickListener(new ShareLinkClickListener(this, 2));
        binding6.conRadioButton2.setOnClickListener(new SettingsClickListener(this, 2));
        SwitchCompat closeSwitch = binding6.conSwitch;
        // Close-when-exit defaults to on. Its listener is attached after setChecked, so restoring
        // does not hide the keyboard or clear focus.
        closeSwitch.setChecked(sharedPreferences.getBoolean("CLOSE_WHEN_EXIT", true));
        closeSwitch.setOnCheckedChangeListener(new SwitchHideKeyboardListener(this, closeSwitch));
        ConnectBinding binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        SwitchCompat unlimitedSwitch = binding7.conSwitch2;
        unlimitedSwitch.setChecked(sharedPreferences.getBoolean("UNLIMITED_LOG", false));
        TcpViewModel viewModel1 = this.viewModel;
        if (viewModel1 != null) {
            // The change listener is attached only on the next line, so the restored state is
            // handed to viewModel.unlimitedLog here directly.
            viewModel1.unlimitedLog.setValue(unlimitedSwitch.isChecked());
            unlimitedSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this));
            ConnectBinding binding9 = this.binding;
            Intrinsics.checkNotNull(binding9);
            SwitchCompat vibrationSwitch = binding9.conSwitch3;
            vibrationSwitch.setChecked(sharedPreferences.getBoolean("VIBRATION", false));
            TcpViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                // Vibration is restored the same way: viewModel.vibrationEnabled is set directly
                // because VibrationCheckListener is attached only afterwards.
                viewModel2.vibrationEnabled = vibrationSwitch.isChecked();
                vibrationSwitch.setOnCheckedChangeListener(new VibrationCheckListener(this, vibrationSwitch));
                ConnectBinding binding11 = this.binding;
                Intrinsics.checkNotNull(binding11);
                binding11.conButton.setOnClickListener(new SettingsClickListener(this, 3));
                ConnectBinding binding12 = this.binding;
                Intrinsics.checkNotNull(binding12);
                binding12.conButton2.setOnClickListener(new ShareLinkClickListener(this, 0));
                ConnectBinding binding13 = this.binding;
                Intrinsics.checkNotNull(binding13);
                binding13.conButton3.setOnClickListener(new SettingsClickListener(this, 1));
                ConnectBinding binding14 = this.binding;
                Intrinsics.checkNotNull(binding14);
                binding14.conButton4.setOnClickListener(new ShareLinkClickListener(this, 1));
                TcpViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    // The observers are bound to getViewLifecycleOwner. LiveData therefore removes
                    // them when the view is destroyed, and each new view registers a fresh set
                    // instead of adding to the old ones.
                    viewModel5.consentApplies.observe(getViewLifecycleOwner(), new StateObserver(this, 0));
                    TcpViewModel viewModel6 = this.viewModel;
                    if (viewModel6 != null) {
                        // ConnectObserver receives the fragment, so it can reach binding and
                        // viewModel through the public fields.
                        viewModel6.connectRequested.observe(getViewLifecycleOwner(), new ConnectObserver(this));
                        TcpViewModel viewModel7 = this.viewModel;
                        if (viewModel7 != null) {
                            // StateObserver is built with 1 here and 0 for consentApplies; the int
                            // selects which of its branches runs.
                            viewModel7.connectionState.observe(getViewLifecycleOwner(), new StateObserver(this, 1));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /** Switch map of ConnectionState for StateObserver: OFFLINE 1, ONLINE 2, any other state 0. */
    public static final class SwitchMaps {
        /**
         * The array is sized to the enum's constant count, so indexing by any ordinal stays in
         * range, and unset entries keep Java's default 0.
         */
        public static final int[] CONNECTION_STATE = new int[ConnectionState.values().length];

        static {
            // Filled once, when SwitchMaps is first used. Because entries are set through
            // ordinal(), the mapping follows each constant by name even if the enum's order
            // changes.
            CONNECTION_STATE[ConnectionState.OFFLINE.ordinal()] = 1;
            CONNECTION_STATE[ConnectionState.ONLINE.ordinal()] = 2;
        }
    }
}
