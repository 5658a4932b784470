/*
 * Shows three byte-entry fields, CR and LF checkboxes and a log, and switches the fields between
 * four encodings: decimal bytes, hex bytes, UTF-8 and UTF-16. onCreateView inflates the layout and
 * wraps its views in a FragmentBinding that is held until onDestroyView. onViewCreated then loads
 * the activity's preferences and the activity-scoped TcpViewModel, restores the saved encoding and
 * checkbox states, and attaches listeners and observers. switchEncoding is the one place that
 * changes mode: it stores the index and the radix or charset in the view model, reconfigures the
 * fields, and converts, keeps or clears their text. onPause writes the encoding index and both
 * checkbox states back, so it relies on onCreateView and onViewCreated having run first.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.socketworker.RadixFormatter;
import app.socketworker.TcpViewModel;
import kotlin.text.CharsKt;
import kotlin.collections.CollectionsKt;
import com.torlaria.tcpudpclient.ConnectionState;
import com.torlaria.tcpudpclient.EditAction;
import com.torlaria.tcpudpclient.R;
import databinding.FragmentBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Lint's ClickableViewAccessibility check warns about views that get touch listeners.
 * onViewCreated gives touch listeners to three edit fields, the toggle and both scroll views, and
 * this annotation silences the warning for the whole class rather than at each call.
 */
@SuppressLint("ClickableViewAccessibility")
public final class ConverterFragment extends Fragment {
    /**
     * binding is non-null only between onCreateView and onDestroyView; code that reads it must run within that window.
     */
    public FragmentBinding binding;

    /**
     * Activity-scoped TcpViewModel, assigned in onViewCreated. It holds the encoding index, radix,
     * charset and log that switchEncoding and onPause read and write. It is null until
     * onViewCreated runs, so the null checks in onPause and switchEncoding throw
     * UninitializedPropertyAccessException if either runs earlier.
     */
    public TcpViewModel viewModel;

    /**
     * Null until onViewCreated assigns it. onPause and the restore steps in onViewCreated check it
     * before use and throw an UninitializedPropertyAccessException naming sharedPref when it is
     * unset.
     */
    public SharedPreferences sharedPreferences;

    /**
     * Index 0 is DEC in the label array in onViewCreated, and 0 is also the default used when
     * reading ENCODING.
     */
    public static final int DEFAULT_ENCODING = 0;

    /**
     * Inflates fragment_request and resolves twenty-one child views in a fixed order. If every one
     * is found, it builds the binding and returns the root view. The first view that is not found
     * ends the nesting, and the method throws instead of returning, so a layout that lacks any of
     * these IDs can never produce a half-filled binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing container still lets the root's layout parameters be resolved
        // against it.
        View rootView = inflater.inflate(R.layout.fragment_request, container, false);
        // id always holds the ID of the view about to be looked up. When a lookup returns null,
        // control falls through to the throw below, which reports exactly that ID.
        int id = R.id.reqButton;
        // Each lookup searches only below rootView. Because of the nesting, a view is looked up
        // only when every earlier one was found, so the id variable always names the lookup that
        // failed.
        Button copyButton = ViewBindings.findChildViewById(rootView, R.id.reqButton);
        if (copyButton != null) {
            id = R.id.reqButton2;
            Button sendButton = ViewBindings.findChildViewById(rootView, R.id.reqButton2);
            if (sendButton != null) {
                id = R.id.reqButton3;
                Button saveButton = ViewBindings.findChildViewById(rootView, R.id.reqButton3);
                if (saveButton != null) {
                    id = R.id.reqCheckBox;
                    CheckBox crCheckBox = ViewBindings.findChildViewById(rootView, R.id.reqCheckBox);
                    if (crCheckBox != null) {
                        id = R.id.reqCheckBox2;
                        CheckBox lfCheckBox = ViewBindings.findChildViewById(rootView, R.id.reqCheckBox2);
                        if (lfCheckBox != null) {
                            id = R.id.reqCheckedTextView;
                            CheckedTextView optionalFieldsToggle = ViewBindings.findChildViewById(rootView, R.id.reqCheckedTextView);
                            if (optionalFieldsToggle != null) {
                                id = R.id.reqEditText;
                                EditText prefixInput = ViewBindings.findChildViewById(rootView, R.id.reqEditText);
                                if (prefixInput != null) {
                                    id = R.id.reqEditText2;
                                    EditText dataInput = ViewBindings.findChildViewById(rootView, R.id.reqEditText2);
                                    if (dataInput != null) {
                                        id = R.id.reqEditText3;
                                        EditText suffixInput = ViewBindings.findChildViewById(rootView, R.id.reqEditText3);
                                        if (suffixInput != null) {
                                            id = R.id.reqHorizontalScrollView;
                                            HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, R.id.reqHorizontalScrollView);
                                            if (horizontalScrollView != null) {
                                                id = R.id.reqScrollView;
                                                ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.reqScrollView);
                                                if (scrollView != null) {
                                                    id = R.id.reqTextView;
                                                    TextView encodingLabel = ViewBindings.findChildViewById(rootView, R.id.reqTextView);
                                                    if (encodingLabel != null) {
                                                        id = R.id.reqTextView2;
                                                        TextView dataLabel = ViewBindings.findChildViewById(rootView, R.id.reqTextView2);
                                                        if (dataLabel != null) {
                                                            id = R.id.reqTextView3;
                                                            TextView prefixLabel = ViewBindings.findChildViewById(rootView, R.id.reqTextView3);
                                                            if (prefixLabel != null) {
                                                                id = R.id.reqTextView4;
                                                                TextView logLabel = ViewBindings.findChildViewById(rootView, R.id.reqTextView4);
                                                                if (logLabel != null) {
                                                                    id = R.id.reqTextView5;
                                                                    TextView lineEndLabel = ViewBindings.findChildViewById(rootView, R.id.reqTextView5);
                                                                    if (lineEndLabel != null) {
                                                                        id = R.id.reqTextView6;
                                                                        TextView suffixLabel = ViewBindings.findChildViewById(rootView, R.id.reqTextView6);
                                                                        if (suffixLabel != null) {
                                                                            id = R.id.reqTextView7;
                                                                            TextView logText = ViewBindings.findChildViewById(rootView, R.id.reqTextView7);
                                                                            if (logText != null) {
                                                                                id = R.id.reqView;
                                                                                View reqView = ViewBindings.findChildViewById(rootView, R.id.reqView);
                                                                                if (reqView != null) {
                                                                                    id = R.id.reqView2;
                                                                                    View reqView2 = ViewBindings.findChildViewById(rootView, R.id.reqView2);
                                                                                    if (reqView2 != null) {
                                                                                        id = R.id.reqView3;
                                                                                        View reqView3 = ViewBindings.findChildViewById(rootView, R.id.reqView3);
                                                                                        if (reqView3 != null) {
                                                                                            // The cast requires the layout's root element to be
                                                                                            // a ConstraintLayout. Any other root type throws
                                                                                            // ClassCastException here, after all the child
                                                                                            // lookups have already succeeded.
                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                                                                            // The argument order must match FragmentBinding's
                                                                                            // constructor exactly. Several arguments share a
                                                                                            // type (three Buttons, two CheckBoxes, three
                                                                                            // EditTexts, seven TextViews, three Views), so
                                                                                            // swapping two of them would still compile but bind
                                                                                            // the wrong widget to a field.
                                                                                            this.binding = new FragmentBinding(constraintLayout, copyButton, sendButton, saveButton, crCheckBox, lfCheckBox, optionalFieldsToggle, prefixInput, dataInput, suffixInput, horizontalScrollView, scrollView, encodingLabel, dataLabel, prefixLabel, logLabel, lineEndLabel, suffixLabel, logText, reqView, reqView2, reqView3);
                                                                                            // Neither check can fail at this point: binding was
                                                                                            // just constructed and constraintLayout came from a
                                                                                            // successful cast.
                                                                                            Intrinsics.checkNotNull(this.binding);
                                                                                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "bind.root");
                                                                                            return constraintLayout;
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
        }
        // Reached only when a lookup returned null. getResourceName turns the id recorded just
        // before that lookup into its full package:type/entry name, so the message identifies the
        // missing view by its resource name rather than a raw integer.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Releases the view binding when the fragment's view hierarchy is destroyed. The fragment
     * instance can outlive its view, so clearing binding keeps the dead views from being held
     * through this field. After this, any path that reads binding fails its checkNotNull until the
     * next onCreateView.
     */
    @Override
    public void onDestroyView() {
        // Sets the Fragment's mCalled flag directly, which marks this lifecycle callback as
        // handled. The fragment framework checks this flag after the callback returns and throws
        // if it is still unset.
        this.mCalled = true;
        this.binding = null;
    }

    @Override
    public void onPause() {
        // Same mCalled handling as in onDestroyView, for the pause callback.
        this.mCalled = true;
        // onPause runs before onDestroyView, so binding still refers to the live views here. The
        // check would throw only if this ran outside the window in which binding is set.
        FragmentBinding bind = this.binding;
        Intrinsics.checkNotNull(bind);
        SharedPreferences sharedPreferences = this.sharedPreferences;
        // sharedPreferences and viewModel are assigned in onViewCreated, so this method depends on
        // onViewCreated having run before it.
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        // edit() starts a batch, and nothing is stored until apply() at the end. apply() updates
        // the in-memory preferences at once and writes them to disk in the background without
        // blocking the UI thread.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        TcpViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The ENCODING value comes from viewModel.encoding, which switchEncoding sets to the
        // current encoding index. CR and LF are the two checkbox states, and all three values are
        // written in a single edit.
        SharedPreferences.Editor crEditor = editor.putInt("ENCODING", viewModel.encoding).putBoolean("CR", bind.reqCheckBox.isChecked());
        // reqCheckBox is the CR box and reqCheckBox2 the LF box, matching the keys that
        // onViewCreated reads back into the same two checkboxes.
        crEditor.putBoolean("LF", bind.reqCheckBox2.isChecked()).apply();
    }

    /**
     * Wires the fragment to its state once onCreateView has set binding. It obtains the
     * preferences and the view model first, because switchEncoding needs viewModel and the restore
     * steps need sharedPreferences. It then restores the encoding, then the checkboxes, then
     * attaches listeners and subscribes to three view-model streams. Each nested check on
     * sharedPreferences throws if the field is unset, even though it was assigned a few lines
     * earlier.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // These preferences belong to the hosting activity. The keys ENCODING, CR and LF are read
        // here and written in onPause.
        SharedPreferences sharedPreferences = requireActivity().getPreferences(Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "requireActivity().getPreferences(Context.MODE_PRIVATE)");
        // Stored in the field so that onPause, which runs later and outside this method, can write
        // back to the same preferences file.
        this.sharedPreferences = sharedPreferences;
        // ViewModelProvider keyed on the activity returns the same TcpViewModel to every fragment
        // hosted by that activity. The encoding, radix and charset set here are therefore shared
        // with those fragments, and they outlive this fragment's view.
        this.viewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(TcpViewModel.class);
        FragmentBinding bind = this.binding;
        Intrinsics.checkNotNull(bind);
        // The root view and, further down, reqButton2 both get a TerminalClickListener,
        // constructed with 0 and 1 respectively.
        bind.root.setOnClickListener(new TerminalClickListener(this, 0));
        FragmentBinding bind2 = this.binding;
        Intrinsics.checkNotNull(bind2);
        // reqTextView shows the name of the current encoding. It receives its text from the label
        // array below and its click listener after the encoding has been restored.
        TextView encodingLabel = bind2.reqTextView;
        // The array order defines the encoding indices used by switchEncoding, by the ENCODING
        // preference and by EncodingPickerListener.
        final String[] encodingLabels = {"DEC", "HEX", "UTF-8", "UTF-16"};
        // The current index is kept in this holder, and the same object is handed to
        // EncodingPickerListener so the listener sees later changes.
        Ref.IntRef encodingRef = new Ref.IntRef();
        SharedPreferences sharedPreferences2 = this.sharedPreferences;
        if (sharedPreferences2 != null) {
            // With no stored value, the default 0 restores DEC. The stored index must lie between
            // 0 and 3, otherwise the label lookup on the next line throws
            // ArrayIndexOutOfBoundsException before any mode is applied.
            encodingRef.element = sharedPreferences2.getInt("ENCODING", DEFAULT_ENCODING);
            encodingLabel.setText(encodingLabels[encodingRef.element]);
            int encoding = encodingRef.element;
            // This mirrors switchEncoding: 0 sets radix to 10, 1 sets it to 16, 2 selects
            // UTF-8, and anything else selects UTF-16.
            if (encoding != 0) {
                if (encoding == 1) {
                    // HEX restores only the radix; the charset keeps whatever value the view model
                    // already holds.
                    viewModel.radix = 16;
                } else if (encoding != 2) {
                    // Index 3 ends here, since 0, 1 and 2 were ruled out before it.
                    viewModel.charset = StandardCharsets.UTF_16;
                } else {
                    viewModel.charset = StandardCharsets.UTF_8;
                }
            } else {
                viewModel.radix = 10;
            }
            // Passing the saved index as both the previous and the new encoding means that no
            // branch converts or clears text. In DEC and HEX the previous index equals the new
            // one, and in UTF-8 and UTF-16 the previous index is 2 or 3. Field contents therefore
            // stay as they are, while input types, hints, view-model settings and a log line are
            // reapplied. Example: saved 1 gives switchEncoding(1, 1), which sets radix 16 and the
            // byte hint and leaves the text untouched.
            int savedEncoding = encodingRef.element;
            switchEncoding(savedEncoding, savedEncoding);
            // Attached only after switchEncoding has run, so the listener cannot fire before the
            // restored mode is in place. It shares encodingRef, which already holds the restored
            // index.
            encodingLabel.setOnClickListener(new EncodingPickerListener(this, encodingLabels, encodingLabel, encodingRef));
            FragmentBinding bind3 = this.binding;
            Intrinsics.checkNotNull(bind3);
            // The prefix and data fields get the same TouchDisallowListener.INSTANCE object, while
            // the suffix field gets TouchClickListener.INSTANCE instead.
            bind3.reqEditText.setOnTouchListener(TouchDisallowListener.INSTANCE);
            bind3.reqEditText2.setOnTouchListener(TouchDisallowListener.INSTANCE);
            bind3.reqEditText3.setOnTouchListener(TouchClickListener.INSTANCE);
            CheckBox crCheckBox = bind3.reqCheckBox;
            SharedPreferences sharedPreferences3 = this.sharedPreferences;
            if (sharedPreferences3 != null) {
                // Both checkboxes default to unchecked when nothing has been saved yet. setChecked
                // does not fire an OnClickListener, so restoring the state here does not run the
                // HideKeyboardCheckBoxListener attached on the next line.
                crCheckBox.setChecked(sharedPreferences3.getBoolean("CR", false));
                // Each checkbox gets its own HideKeyboardCheckBoxListener instance, which is
                // passed the box it is attached to.
                crCheckBox.setOnClickListener(new HideKeyboardCheckBoxListener(this, crCheckBox));
                CheckBox lfCheckBox = bind3.reqCheckBox2;
                SharedPreferences sharedPreferences4 = this.sharedPreferences;
                if (sharedPreferences4 != null) {
                    lfCheckBox.setChecked(sharedPreferences4.getBoolean("LF", false));
                    lfCheckBox.setOnClickListener(new HideKeyboardCheckBoxListener(this, lfCheckBox));
                    FragmentBinding bind4 = this.binding;
                    Intrinsics.checkNotNull(bind4);
                    // ToggleTouchListener is used twice: with 0 on the reqCheckedTextView toggle
                    // and with 1 on the horizontal scroll view.
                    bind4.reqCheckedTextView.setOnTouchListener(new ToggleTouchListener(this, 0));
                    FragmentBinding bind5 = this.binding;
                    Intrinsics.checkNotNull(bind5);
                    // The vertical scroll view gets a KeyboardDismissTouchListener that holds a
                    // reference to this fragment.
                    bind5.reqScrollView.setOnTouchListener(new KeyboardDismissTouchListener(this));
                    FragmentBinding bind6 = this.binding;
                    Intrinsics.checkNotNull(bind6);
                    bind6.reqHorizontalScrollView.setOnTouchListener(new ToggleTouchListener(this, 1));
                    FragmentBinding bind7 = this.binding;
                    Intrinsics.checkNotNull(bind7);
                    // reqButton and reqButton3 share the ActionClickListener class, constructed
                    // with 0 and 1 respectively, while reqButton2 between them uses
                    // TerminalClickListener.
                    bind7.reqButton.setOnClickListener(new ActionClickListener(this, 0));
                    FragmentBinding bind8 = this.binding;
                    Intrinsics.checkNotNull(bind8);
                    bind8.reqButton2.setOnClickListener(new TerminalClickListener(this, 1));
                    FragmentBinding bind9 = this.binding;
                    Intrinsics.checkNotNull(bind9);
                    bind9.reqButton3.setOnClickListener(new ActionClickListener(this, 1));
                    // Observers are registered with getViewLifecycleOwner rather than the
                    // fragment. Each subscription therefore ends when this view is destroyed, and
                    // a recreated view registers its own fresh set here instead of stacking
                    // duplicates. logChange and unlimitedLog share the OutputObserver class, with
                    // 0 and 1.
                    viewModel.logChange.observe(getViewLifecycleOwner(), new OutputObserver(this, 0));
                    viewModel.connectionState.observe(getViewLifecycleOwner(), new ConnectObserver(this));
                    viewModel.unlimitedLog.observe(getViewLifecycleOwner(), new OutputObserver(this, 1));
                    // Normal exit. The throws after this line are reached only when one of the
                    // three preference reads found the field null.
                    return;
                }
                // Intrinsics throws UninitializedPropertyAccessException naming sharedPref. The
                // throw null after it is never reached and only tells Java that this branch ends.
                Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
        throw null;
    }

    /**
     * Switches the three input fields to another encoding. The indices follow the label array in
     * onViewCreated: 0 DEC, 1 HEX, 2 UTF-8, 3 UTF-16; any value other than 0, 1 or 2 takes the UTF-16 branch.
     * The method updates the view model and the field input settings, converts or clears existing
     * text depending on previousEncoding, and logs the switch. It requires viewModel and binding
     * to be set, which means it may only run after R.
     */
    public final void switchEncoding(final int previousEncoding, int encoding) {
        // The first step checks viewModel before anything changes. A call before onViewCreated
        // therefore throws here, leaving the encoding index, the fields and the log untouched.
        TcpViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The encoding index is stored in viewModel.encoding. onPause persists that field under the
        // key ENCODING, and onViewCreated reads it back, so this assignment is what makes the
        // chosen mode survive a restart.
        viewModel.encoding = encoding;
        // message starts out empty and is used twice. In the UTF branches and on the clearing
        // paths it is still empty when used, so setHint(message) removes the hint and
        // setText(message) empties a field. Each branch sets it to its log text only at its end,
        // and the final appendLog writes it.
        String message = "";
        if (encoding != 0) {
            if (encoding != 1) {
                if (encoding != 2) {
                    TcpViewModel viewModel2 = this.viewModel;
                    if (viewModel2 != null) {
                        Charset utf16 = StandardCharsets.UTF_16;
                        Intrinsics.checkNotNullExpressionValue(utf16, "UTF_16");
                        viewModel2.setCharset(utf16);
                        final FragmentBinding bind = this.binding;
                        Intrinsics.checkNotNull(bind);
                        EditText prefixInput = bind.reqEditText;
                        // Input type 96 is applied to all three fields in the HEX, UTF-8 and
                        // UTF-16 branches, whereas DEC uses TYPE_CLASS_NUMBER together with a
                        // digit key listener.
                        prefixInput.setInputType(96);
                        prefixInput.setHint(message);
                        EditText dataInput = bind.reqEditText2;
                        dataInput.setInputType(96);
                        dataInput.setHint(message);
                        EditText suffixInput = bind.reqEditText3;
                        suffixInput.setInputType(96);
                        suffixInput.setHint(message);
                        // Text is kept only when moving from one UTF mode to the other. Arriving
                        // from DEC or HEX empties all three fields, since no conversion from byte
                        // numbers to text is attempted. Example: going from 1 to 3 clears the
                        // fields, while going from 2 to 3 keeps them.
                        if (previousEncoding != 2 && previousEncoding != 3) {
                            bind.reqEditText.setText(message);
                            bind.reqEditText2.setText(message);
                            bind.reqEditText3.setText(message);
                        }
                        message = "Switch to UTF-16 mode.";
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    TcpViewModel viewModel3 = this.viewModel;
                    if (viewModel3 != null) {
                        Charset utf8 = StandardCharsets.UTF_8;
                        Intrinsics.checkNotNullExpressionValue(utf8, "UTF_8");
                        viewModel3.setCharset(utf8);
                        final FragmentBinding bind2 = this.binding;
                        Intrinsics.checkNotNull(bind2);
                        EditText prefixInput = bind2.reqEditText;
                        prefixInput.setInputType(96);
                        prefixInput.setHint(message);
                        EditText dataInput = bind2.reqEditText2;
                        dataInput.setInputType(96);
                        dataInput.setHint(message);
                        EditText suffixInput = bind2.reqEditText3;
                        suffixInput.setInputType(96);
                        suffixInput.setHint(message);
                        // Same rule as in the UTF-16 branch: going from 3 to 2, or from 2 to 2 on
                        // restore, keeps the text, while arriving from 0 or 1 clears it.
                        if (previousEncoding != 2 && previousEncoding != 3) {
                            bind2.reqEditText.setText(message);
                            bind2.reqEditText2.setText(message);
                            bind2.reqEditText3.setText(message);
                        }
                        message = "Switch to UTF-8 mode.";
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
            } else {
                TcpViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    // HEX changes only the radix. A charset chosen in an earlier UTF mode stays in
                    // the view model as it was.
                    viewModel4.radix = 16;
                    final FragmentBinding bind3 = this.binding;
                    Intrinsics.checkNotNull(bind3);
                    EditText prefixInput = bind3.reqEditText;
                    prefixInput.setInputType(96);
                    prefixInput.setHint("Separate bytes with blanks.");
                    EditText dataInput = bind3.reqEditText2;
                    dataInput.setInputType(96);
                    dataInput.setHint("Separate bytes with blanks.");
                    EditText suffixInput = bind3.reqEditText3;
                    suffixInput.setInputType(96);
                    suffixInput.setHint("Separate bytes with blanks.");
                    // Coming from HEX, the text is already hex and is kept. Coming from UTF-8 or
                    // UTF-16, it is cleared. Only text coming from DEC is converted.
                    if (previousEncoding != 0) {
                        if (previousEncoding != 1) {
                            FragmentBinding bind4 = this.binding;
                            Intrinsics.checkNotNull(bind4);
                            bind4.reqEditText.setText(message);
                            bind4.reqEditText2.setText(message);
                            bind4.reqEditText3.setText(message);
                        }
                    } else {
                        // Rewrite the decimal bytes of all three fields as hex; unparsable tokens are dropped.
                        StringBuilder sb = new StringBuilder();
                        // A single flag covers all three fields, so at most one warning is posted,
                        // after the suffix field, even when several fields lost tokens.
                        boolean invalid = false;
                        FragmentBinding bind5 = this.binding;
                        Intrinsics.checkNotNull(bind5);
                        // The fields are handled in turn (prefix, then data, then suffix), each
                        // read, converted and written back before the next is read. sb is reused
                        // between them.
                        String prefixText = bind5.reqEditText.getText().toString();
                        Intrinsics.checkNotNullParameter("\\s+", "pattern");
                        // \\s+ treats any run of whitespace as one separator, so "10   20" and "10
                        // 20" split the same way.
                        Pattern blanks = Pattern.compile("\\s+");
                        Intrinsics.checkNotNullExpressionValue(blanks, "Pattern.compile(pattern)");
                        Intrinsics.checkNotNullParameter(blanks, "nativePattern");
                        Intrinsics.checkNotNullParameter(prefixText, "input");
                        // A limit of 0 means no limit: the split code below sets its limit to -1,
                        // and the loop stops only when find() fails.
                        StringsKt.requireNonNegativeLimit(0);
                        Matcher matcher = blanks.matcher(prefixText);
                        List<String> parts;
                        // When the text contains no whitespace, the whole string becomes the only
                        // part. For an empty field that is a single empty part, which the filter
                        // below removes.
                        if (matcher.find()) {
                            ArrayList<String> found = new ArrayList<>(10);
                            // Because limit is -1, the size test never ends the loop early, and
                            // every whitespace run becomes a split point.
                            int limit = 0 - 1;
                            int start = 0;
                            do {
                                found.add(prefixText.subSequence(start, matcher.start()).toString());
                                start = matcher.end();
                            } while ((limit < 0 || found.size() != limit) && matcher.find());
                            // The text after the last separator is always added. Trailing blanks
                            // therefore produce an empty final part, and leading blanks an empty
                            // first part. Example: " 12 34 " splits into "", "12", "34", "".
                            found.add(prefixText.subSequence(start, prefixText.length()).toString());
                            parts = found;
                        } else {
                            parts = CollectionsKt.listOf(prefixText.toString());
                        }
                        List<String> tokens = new ArrayList<>();
                        for (String part : parts) {
                            // Dropping empty parts is what makes leading, trailing and repeated
                            // blanks harmless. From "", "12", "34", "" only "12" and "34" remain
                            // as tokens.
                            if (part.length() > 0) {
                                tokens.add(part);
                            }
                        }
                        for (String token : tokens) {
                            // More than four characters cannot be a byte in decimal even with a
                            // sign, since "-128" is the longest accepted form. Such a token, for
                            // example "00012", is lost and marks the batch invalid.
                            if (token.length() > 4) {
                                invalid = true;
                            } else {
                                Intrinsics.checkNotNullParameter("-?\\d+", "pattern");
                                // -?\\d+ accepts an optional leading minus followed by digits
                                // only. "1-2", "+5", "-" and "0x1F" fail the match and are
                                // dropped.
                                Pattern decimal = Pattern.compile("-?\\d+");
                                Intrinsics.checkNotNullExpressionValue(decimal, "Pattern.compile(pattern)");
                                Intrinsics.checkNotNullParameter(decimal, "nativePattern");
                                Intrinsics.checkNotNullParameter(token, "input");
                                if (!decimal.matcher(token).matches()) {
                                    invalid = true;
                                } else {
                                    // parseInt cannot overflow here, because the token has at most
                                    // four characters and has matched the decimal pattern.
                                    int value = Integer.parseInt(token);
                                    // The accepted range, -128 to 255, covers both the signed and
                                    // the unsigned reading of a byte. Tokens such as "256" and
                                    // "-129" fall outside it and are dropped.
                                    if (-128 > value || value > 255) {
                                        invalid = true;
                                    } else {
                                        String hexByte;
                                        // Negative values are mapped to their unsigned byte value
                                        // by adding 256 and are then written in base 16. Example:
                                        // -1 becomes 255, written "ff" and upper-cased to "FF";
                                        // -128 becomes 128, written "80".
                                        if (value < 0) {
                                            CharsKt.checkRadix(16);
                                            hexByte = Integer.toString(value + 256, 16).toUpperCase(Locale.ENGLISH);
                                        } else {
                                            // Non-negative values go through RadixFormatter.format
                                            // with 16. Its result is upper-cased with
                                            // Locale.ENGLISH, which keeps the case mapping
                                            // independent of the device locale.
                                            hexByte = RadixFormatter.format(16, value, 16, "java.lang.Integer.toStri\u2026(this, checkRadix(radix))").toUpperCase(Locale.ENGLISH);
                                        }
                                        Intrinsics.checkNotNullExpressionValue(hexByte, "(this as java.lang.String).toUpperCase(locale)");
                                        // Each byte is followed by one space, so the rewritten
                                        // field ends with a trailing blank. Example: DEC "-1 -128"
                                        // becomes "FF 80 ".
                                        sb.append(hexByte + " ");
                                    }
                                }
                            }
                        }
                        FragmentBinding bind6 = this.binding;
                        Intrinsics.checkNotNull(bind6);
                        // Writing back replaces the field's text, so a field that contained only
                        // invalid tokens ends up empty.
                        bind6.reqEditText.setText(sb.toString());
                        // Clearing sb before the next field keeps the prefix output from being
                        // carried into the data field's text.
                        StringsKt.clear(sb);
                        FragmentBinding bind7 = this.binding;
                        Intrinsics.checkNotNull(bind7);
                        // The data field repeats the prefix steps exactly: the same whitespace
                        // split, empty-part filter, four-character limit and -128 to 255 range,
                        // appending to the cleared builder.
                        String dataText = bind7.reqEditText2.getText().toString();
                        Intrinsics.checkNotNullParameter("\\s+", "pattern");
                        Pattern blanks2 = Pattern.compile("\\s+");
                        Intrinsics.checkNotNullExpressionValue(blanks2, "Pattern.compile(pattern)");
                        Intrinsics.checkNotNullParameter(blanks2, "nativePattern");
                        Intrinsics.checkNotNullParameter(dataText, "input");
                        StringsKt.requireNonNegativeLimit(0);
                        Matcher matcher2 = blanks2.matcher(dataText);
                        List<String> parts2;
                        if (matcher2.find()) {
                            ArrayList<String> found = new ArrayList<>(10);
                            int limit = 0 - 1;
                            int start = 0;
                            do {
                                found.add(dataText.subSequence(start, matcher2.start()).toString());
                                start = matcher2.end();
                            } while ((limit < 0 || found.size() != limit) && matcher2.find());
                            found.add(dataText.subSequence(start, dataText.length()).toString());
                            parts2 = found;
                        } else {
                            parts2 = CollectionsKt.listOf(dataText.toString());
                        }
                        List<String> tokens2 = new ArrayList<>();
                        for (String part : parts2) {
                            if (part.length() > 0) {
                                tokens2.add(part);
                            }
                        }
                        for (String token : tokens2) {
                            if (token.length() > 4) {
                                invalid = true;
                            } else {
                                Intrinsics.checkNotNullParameter("-?\\d+", "pattern");
                                Pattern decimal = Pattern.compile("-?\\d+");
                                Intrinsics.checkNotNullExpressionValue(decimal, "Pattern.compile(pattern)");
                                Intrinsics.checkNotNullParameter(decimal, "nativePattern");
                                Intrinsics.checkNotNullParameter(token, "input");
                                if (!decimal.matcher(token).matches()) {
                                    invalid = true;
                                } else {
                                    int value = Integer.parseInt(token);
                                    if (-128 > value || value > 255) {
                                        invalid = true;
                                    } else {
                                        String hexByte;
                                        if (value < 0) {
                                            CharsKt.checkRadix(16);
                                            hexByte = Integer.toString(value + 256, 16).toUpperCase(Locale.ENGLISH);
                                        } else {
                                            hexByte = RadixFormatter.format(16, value, 16, "java.lang.Integer.toStri\u2026(this, checkRadix(radix))").toUpperCase(Locale.ENGLISH);
                                        }
                                        Intrinsics.checkNotNullExpressionValue(hexByte, "(this as java.lang.String).toUpperCase(locale)");
                                        sb.append(hexByte + " ");
                                    }
                                }
                            }
                        }
                        FragmentBinding bind8 = this.binding;
                        Intrinsics.checkNotNull(bind8);
                        bind8.reqEditText2.setText(sb.toString());
                        StringsKt.clear(sb);
                        FragmentBinding bind9 = this.binding;
                        Intrinsics.checkNotNull(bind9);
                        // Suffix field, the same steps again. invalid keeps any true value already
                        // set by the prefix or data field.
                        String suffixText = bind9.reqEditText3.getText().toString();
                        Intrinsics.checkNotNullParameter("\\s+", "pattern");
                        Pattern blanks3 = Pattern.compile("\\s+");
                        Intrinsics.checkNotNullExpressionValue(blanks3, "Pattern.compile(pattern)");
                        Intrinsics.checkNotNullParameter(blanks3, "nativePattern");
                        Intrinsics.checkNotNullParameter(suffixText, "input");
                        StringsKt.requireNonNegativeLimit(0);
                        Matcher matcher3 = blanks3.matcher(suffixText);
                        List<String> parts3;
                        if (matcher3.find()) {
                            ArrayList<String> found = new ArrayList<>(10);
                            int limit = 0 - 1;
                            int start = 0;
                            do {
                                found.add(suffixText.subSequence(start, matcher3.start()).toString());
                                start = matcher3.end();
                            } while ((limit < 0 || found.size() != limit) && matcher3.find());
                            found.add(suffixText.subSequence(start, suffixText.length()).toString());
                            parts3 = found;
                        } else {
                            parts3 = CollectionsKt.listOf(suffixText.toString());
                        }
                        List<String> tokens3 = new ArrayList<>();
                        for (String part : parts3) {
                            if (part.length() > 0) {
                                tokens3.add(part);
                            }
                        }
                        for (String token : tokens3) {
                            if (token.length() > 4) {
                                invalid = true;
                            } else {
                                Intrinsics.checkNotNullParameter("-?\\d+", "pattern");
                                Pattern decimal = Pattern.compile("-?\\d+");
                                Intrinsics.checkNotNullExpressionValue(decimal, "Pattern.compile(pattern)");
                                Intrinsics.checkNotNullParameter(decimal, "nativePattern");
                                Intrinsics.checkNotNullParameter(token, "input");
                                if (!decimal.matcher(token).matches()) {
                                    invalid = true;
                                } else {
                                    int value = Integer.parseInt(token);
                                    if (-128 > value || value > 255) {
                                        invalid = true;
                                    } else {
                                        String hexByte;
                                        if (value < 0) {
                                            CharsKt.checkRadix(16);
                                            hexByte = Integer.toString(value + 256, 16).toUpperCase(Locale.ENGLISH);
                                        } else {
                                            hexByte = RadixFormatter.format(16, value, 16, "java.lang.Integer.toStri\u2026(this, checkRadix(radix))").toUpperCase(Locale.ENGLISH);
                                        }
                                        Intrinsics.checkNotNullExpressionValue(hexByte, "(this as java.lang.String).toUpperCase(locale)");
                                        sb.append(hexByte + " ");
                                    }
                                }
                            }
                        }
                        FragmentBinding bind10 = this.binding;
                        Intrinsics.checkNotNull(bind10);
                        bind10.reqEditText3.setText(sb.toString());
                        // Reached after all three fields have been rewritten. The message is
                        // posted only when at least one token in any field was dropped.
                        if (invalid) {
                            TcpViewModel viewModel5 = this.viewModel;
                            if (viewModel5 != null) {
                                TcpViewModel.postMessage(viewModel5, "Invalid data were lost.", 0, 2);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Set after conversion, so the log line follows any "Invalid data were lost."
                // message posted above.
                message = "Switch to HEX mode.";
            }
        } else {
            TcpViewModel viewModel6 = this.viewModel;
            if (viewModel6 != null) {
                // DEC uses 10 and HEX uses 16 for radix. onViewCreated applies the same pairs when
                // restoring, so keep the two places in step.
                viewModel6.radix = 10;
                final FragmentBinding bind11 = this.binding;
                Intrinsics.checkNotNull(bind11);
                EditText prefixInput = bind11.reqEditText;
                // DEC limits typing to the characters in "-0123456789 ", so a DEC field can hold
                // only signed decimal numbers separated by spaces. The input type is set first and
                // the key listener after it.
                prefixInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                prefixInput.setKeyListener(DigitsKeyListener.getInstance("-0123456789 "));
                prefixInput.setHint("Separate bytes with blanks.");
                EditText dataInput = bind11.reqEditText2;
                dataInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                dataInput.setKeyListener(DigitsKeyListener.getInstance("-0123456789 "));
                dataInput.setHint("Separate bytes with blanks.");
                EditText suffixInput = bind11.reqEditText3;
                suffixInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                suffixInput.setKeyListener(DigitsKeyListener.getInstance("-0123456789 "));
                suffixInput.setHint("Separate bytes with blanks.");
                // Coming from DEC, the text is kept. Coming from HEX (1), it is converted. Coming
                // from UTF-8 or UTF-16, it is cleared.
                if (previousEncoding != 0) {
                    if (previousEncoding != 1) {
                        FragmentBinding bind12 = this.binding;
                        Intrinsics.checkNotNull(bind12);
                        bind12.reqEditText.setText(message);
                        bind12.reqEditText2.setText(message);
                        bind12.reqEditText3.setText(message);
                    } else {
                        // Rewrite the hex bytes of all three fields as decimal; unparsable tokens are dropped.
                        StringBuilder sb = new StringBuilder();
                        // As in the DEC-to-HEX path, one flag is shared by all three fields, so at
                        // most one warning follows the suffix field.
                        boolean invalid = false;
                        FragmentBinding bind13 = this.binding;
                        Intrinsics.checkNotNull(bind13);
                        // Fields are converted in the same order as before (prefix, data, suffix),
                        // each split on whitespace runs, with empty parts dropped before parsing.
                        String prefixText = bind13.reqEditText.getText().toString();
                        Intrinsics.checkNotNullParameter("\\s+", "pattern");
                        Pattern blanks4 = Pattern.compile("\\s+");
                        Intrinsics.checkNotNullExpressionValue(blanks4, "Pattern.compile(pattern)");
                        Intrinsics.checkNotNullParameter(blanks4, "nativePattern");
                        Intrinsics.checkNotNullParameter(prefixText, "input");
                        StringsKt.requireNonNegativeLimit(0);
                        Matcher matcher4 = blanks4.matcher(prefixText);
                        List<String> parts4;
                        if (matcher4.find()) {
                            ArrayList<String> found = new ArrayList<>(10);
                            int limit = 0 - 1;
                            int start = 0;
                            do {
                                found.add(prefixText.subSequence(start, matcher4.start()).toString());
                                start = matcher4.end();
                            } while ((limit < 0 || found.size() != limit) && matcher4.find());
                            found.add(prefixText.subSequence(start, prefixText.length()).toString());
                            parts4 = found;
                        } else {
                            parts4 = CollectionsKt.listOf(prefixText.toString());
                        }
                        List<String> tokens4 = new ArrayList<>();
                        for (String part : parts4) {
                            if (part.length() > 0) {
                                tokens4.add(part);
                            }
                        }
                        for (String token : tokens4) {
                            // Two hex digits is the longest byte form, so tokens such as "100" or
                            // "0FF" are dropped even though they would parse.
                            if (token.length() > 2) {
                                invalid = true;
                            } else {
                                Intrinsics.checkNotNullParameter("[0-9a-fA-F]+", "pattern");
                                // Only hex digits, in either case, are accepted. A sign, an "0x"
                                // prefix or a letter such as "g" makes the token invalid.
                                Pattern hex = Pattern.compile("[0-9a-fA-F]+");
                                Intrinsics.checkNotNullExpressionValue(hex, "Pattern.compile(pattern)");
                                Intrinsics.checkNotNullParameter(hex, "nativePattern");
                                Intrinsics.checkNotNullParameter(token, "input");
                                if (!hex.matcher(token).matches()) {
                                    invalid = true;
                                } else {
                                    CharsKt.checkRadix(16);
                                    // One or two hex digits always parse to a value from 0 to 255,
                                    // so every token that passes the pattern also passes the range
                                    // test. Examples: "ff" gives 255 and "0a" gives 10.
                                    int value = Integer.parseInt(token, 16);
                                    if (-128 > value || value > 255) {
                                        invalid = true;
                                    } else {
                                        // Decimal output is always unsigned and followed by a
                                        // space. A byte entered in DEC as -1, converted to HEX as
                                        // "FF", therefore comes back as "255 " rather than "-1 ".
                                        sb.append(value + " ");
                                    }
                                }
                            }
                        }
                        FragmentBinding bind14 = this.binding;
                        Intrinsics.checkNotNull(bind14);
                        // Replaces the prefix text with the converted bytes. A field whose tokens
                        // were all invalid ends up empty.
                        bind14.reqEditText.setText(sb.toString());
                        StringsKt.clear(sb);
                        FragmentBinding bind15 = this.binding;
                        Intrinsics.checkNotNull(bind15);
                        // The data field repeats the prefix steps: the same split, the same
                        // two-digit limit and hex pattern, appending to the cleared builder.
                        String dataText = bind15.reqEditText2.getText().toString();
                        Intrinsics.checkNotNullParameter("\\s+", "pattern");
                        Pattern blanks5 = Pattern.compile("\\s+");
                        Intrinsics.checkNotNullExpressionValue(blanks5, "Pattern.compile(pattern)");
                        Intrinsics.checkNotNullParameter(blanks5, "nativePattern");
                        Intrinsics.checkNotNullParameter(dataText, "input");
                        StringsKt.requireNonNegativeLimit(0);
                        Matcher matcher5 = blanks5.matcher(dataText);
                        List<String> parts5;
                        if (matcher5.find()) {
                            ArrayList<String> found = new ArrayList<>(10);
                            int limit = 0 - 1;
                            int start = 0;
                            do {
                                found.add(dataText.subSequence(start, matcher5.start()).toString());
                                start = matcher5.end();
                            } while ((limit < 0 || found.size() != limit) && matcher5.find());
                            found.add(dataText.subSequence(start, dataText.length()).toString());
                            parts5 = found;
                        } else {
                            parts5 = CollectionsKt.listOf(dataText.toString());
                        }
                        List<String> tokens5 = new ArrayList<>();
                        for (String part : parts5) {
                            if (part.length() > 0) {
                                tokens5.add(part);
                            }
                        }
                        for (String token : tokens5) {
                            if (token.length() > 2) {
                                invalid = true;
                            } else {
                                Intrinsics.checkNotNullParameter("[0-9a-fA-F]+", "pattern");
                                Pattern hex = Pattern.compile("[0-9a-fA-F]+");
                                Intrinsics.checkNotNullExpressionValue(hex, "Pattern.compile(pattern)");
                                Intrinsics.checkNotNullParameter(hex, "nativePattern");
                                Intrinsics.checkNotNullParameter(token, "input");
                                if (!hex.matcher(token).matches()) {
                                    invalid = true;
                                } else {
                                    CharsKt.checkRadix(16);
                                    int value = Integer.parseInt(token, 16);
                                    if (-128 > value || value > 255) {
                                        invalid = true;
                                    } else {
                                        sb.append(value + " ");
                                    }
                                }
                            }
                        }
                        FragmentBinding bind16 = this.binding;
                        Intrinsics.checkNotNull(bind16);
                        bind16.reqEditText2.setText(sb.toString());
                        StringsKt.clear(sb);
                        FragmentBinding bind17 = this.binding;
                        Intrinsics.checkNotNull(bind17);
                        // Suffix field, the same steps again. The invalid flag keeps any result
                        // from the two earlier fields.
                        String suffixText = bind17.reqEditText3.getText().toString();
                        Intrinsics.checkNotNullParameter("\\s+", "pattern");
                        Pattern blanks6 = Pattern.compile("\\s+");
                        Intrinsics.checkNotNullExpressionValue(blanks6, "Pattern.compile(pattern)");
                        Intrinsics.checkNotNullParameter(blanks6, "nativePattern");
                        Intrinsics.checkNotNullParameter(suffixText, "input");
                        StringsKt.requireNonNegativeLimit(0);
                        Matcher matcher6 = blanks6.matcher(suffixText);
                        List<String> parts6;
                        if (matcher6.find()) {
                            ArrayList<String> found = new ArrayList<>(10);
                            int limit = 0 - 1;
                            int start = 0;
                            do {
                                found.add(suffixText.subSequence(start, matcher6.start()).toString());
                                start = matcher6.end();
                            } while ((limit < 0 || found.size() != limit) && matcher6.find());
                            found.add(suffixText.subSequence(start, suffixText.length()).toString());
                            parts6 = found;
                        } else {
                            parts6 = CollectionsKt.listOf(suffixText.toString());
                        }
                        List<String> tokens6 = new ArrayList<>();
                        for (String part : parts6) {
                            if (part.length() > 0) {
                                tokens6.add(part);
                            }
                        }
                        for (String token : tokens6) {
                            if (token.length() > 2) {
                                invalid = true;
                            } else {
                                Intrinsics.checkNotNullParameter("[0-9a-fA-F]+", "pattern");
                                Pattern hex = Pattern.compile("[0-9a-fA-F]+");
                                Intrinsics.checkNotNullExpressionValue(hex, "Pattern.compile(pattern)");
                                Intrinsics.checkNotNullParameter(hex, "nativePattern");
                                Intrinsics.checkNotNullParameter(token, "input");
                                if (!hex.matcher(token).matches()) {
                                    invalid = true;
                                } else {
                                    CharsKt.checkRadix(16);
                                    int value = Integer.parseInt(token, 16);
                                    if (-128 > value || value > 255) {
                                        invalid = true;
                                    } else {
                                        sb.append(value + " ");
                                    }
                                }
                            }
                        }
                        FragmentBinding bind18 = this.binding;
                        Intrinsics.checkNotNull(bind18);
                        bind18.reqEditText3.setText(sb.toString());
                        // One message covers the whole conversion and is posted after the suffix
                        // field has been written.
                        if (invalid) {
                            TcpViewModel viewModel7 = this.viewModel;
                            if (viewModel7 != null) {
                                TcpViewModel.postMessage(viewModel7, "Invalid data were lost.", 0, 2);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        }
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Set last, after any conversion, clearing or warning, so the DEC log line comes after
            // them.
            message = "Switch to DEC mode.";
        }
        TcpViewModel viewModel8 = this.viewModel;
        if (viewModel8 != null) {
            // A switch line is logged on every call, including the restore call from onViewCreated.
            viewModel8.appendLog(message);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Case numbers by ordinal: ConnectionState OFFLINE 1, ONLINE 2, others 0; EditAction CHANGE 1,
     * APPEND 2, CLEAR 3.
     */
    public static final class SwitchMaps {
        /**
         * Sized to the number of ConnectionState constants, so every ordinal is a valid index.
         * Constants not assigned in the static block keep the default 0.
         */
        public static final int[] CONNECTION_STATE = new int[ConnectionState.values().length];
        /**
         * Sized the same way for EditAction. An ordinal not assigned below reads as 0.
         */
        public static final int[] EDIT_ACTION = new int[EditAction.values().length];

        static {
            // Filled once, when the class is first used. The slots are found through ordinal()
            // here, so adding constants to either enum changes only the table size, not the
            // numbers assigned.
            CONNECTION_STATE[ConnectionState.OFFLINE.ordinal()] = 1;
            CONNECTION_STATE[ConnectionState.ONLINE.ordinal()] = 2;
            EDIT_ACTION[EditAction.CHANGE.ordinal()] = 1;
            EDIT_ACTION[EditAction.APPEND.ordinal()] = 2;
            EDIT_ACTION[EditAction.CLEAR.ordinal()] = 3;
        }

        /**
         * The private constructor keeps the class from being instantiated; it only carries the two
         * static tables.
         */
        private SwitchMaps() {
        }
    }
}
