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
 * This class shows three input fields whose content is either a blank-separated byte list (DEC or
 * HEX) or text (UTF-8 or UTF-16). It also has CR and LF checkboxes, and it stores the chosen
 * encoding and checkbox states in the activity's preferences.
 */
@SuppressLint("ClickableViewAccessibility")
public final class ConverterFragment extends Fragment {
    /**
     * binding is non-null only between onCreateView and onDestroyView; code that reads it must run within that window.
     */
    public FragmentBinding binding;

    public TcpViewModel viewModel;

    public SharedPreferences sharedPreferences;

    /**
     * Index 0 is DEC in the label array in onViewCreated, and 0 is also the default used when
     * reading ENCODING.
     */
    public static final int DEFAULT_ENCODING = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated without attaching it to the container; the returned root is the
        // ConstraintLayout that the binding wraps.
        View rootView = inflater.inflate(R.layout.fragment_request, container, false);
        // i always holds the ID of the view about to be looked up. When a lookup returns null,
        // control falls through to the throw below, which reports exactly that ID.
        int i = R.id.reqButton;
        Button button = ViewBindings.findChildViewById(rootView, R.id.reqButton);
        if (button != null) {
            i = R.id.reqButton2;
            Button button2 = ViewBindings.findChildViewById(rootView, R.id.reqButton2);
            if (button2 != null) {
                i = R.id.reqButton3;
                Button button3 = ViewBindings.findChildViewById(rootView, R.id.reqButton3);
                if (button3 != null) {
                    i = R.id.reqCheckBox;
                    CheckBox checkBox = ViewBindings.findChildViewById(rootView, R.id.reqCheckBox);
                    if (checkBox != null) {
                        i = R.id.reqCheckBox2;
                        CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, R.id.reqCheckBox2);
                        if (checkBox2 != null) {
                            i = R.id.reqCheckedTextView;
                            CheckedTextView checkedTextView = ViewBindings.findChildViewById(rootView, R.id.reqCheckedTextView);
                            if (checkedTextView != null) {
                                i = R.id.reqEditText;
                                EditText editText = ViewBindings.findChildViewById(rootView, R.id.reqEditText);
                                if (editText != null) {
                                    i = R.id.reqEditText2;
                                    EditText editText2 = ViewBindings.findChildViewById(rootView, R.id.reqEditText2);
                                    if (editText2 != null) {
                                        i = R.id.reqEditText3;
                                        EditText editText3 = ViewBindings.findChildViewById(rootView, R.id.reqEditText3);
                                        if (editText3 != null) {
                                            i = R.id.reqHorizontalScrollView;
                                            HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, R.id.reqHorizontalScrollView);
                                            if (horizontalScrollView != null) {
                                                i = R.id.reqScrollView;
                                                ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.reqScrollView);
                                                if (scrollView != null) {
                                                    i = R.id.reqTextView;
                                                    TextView textView = ViewBindings.findChildViewById(rootView, R.id.reqTextView);
                                                    if (textView != null) {
                                                        i = R.id.reqTextView2;
                                                        TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.reqTextView2);
                                                        if (textView2 != null) {
                                                            i = R.id.reqTextView3;
                                                            TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.reqTextView3);
                                                            if (textView3 != null) {
                                                                i = R.id.reqTextView4;
                                                                TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.reqTextView4);
                                                                if (textView4 != null) {
                                                                    i = R.id.reqTextView5;
                                                                    TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.reqTextView5);
                                                                    if (textView5 != null) {
                                                                        i = R.id.reqTextView6;
                                                                        TextView textView6 = ViewBindings.findChildViewById(rootView, R.id.reqTextView6);
                                                                        if (textView6 != null) {
                                                                            i = R.id.reqTextView7;
                                                                            TextView textView7 = ViewBindings.findChildViewById(rootView, R.id.reqTextView7);
                                                                            if (textView7 != null) {
                                                                                i = R.id.reqView;
                                                                                View reqView = ViewBindings.findChildViewById(rootView, R.id.reqView);
                                                                                if (reqView != null) {
                                                                                    i = R.id.reqView2;
                                                                                    View reqView2 = ViewBindings.findChildViewById(rootView, R.id.reqView2);
                                                                                    if (reqView2 != null) {
                                                                                        i = R.id.reqView3;
                                                                                        View reqView3 = ViewBindings.findChildViewById(rootView, R.id.reqView3);
                                                                                        if (reqView3 != null) {
                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                                                                            // The argument order must match the FragmentBinding
                                                                                            // constructor, because several arguments share the
                                                                                            // same view type.
                                                                                            this.binding = new FragmentBinding(constraintLayout, button, button2, button3, checkBox, checkBox2, checkedTextView, editText, editText2, editText3, horizontalScrollView, scrollView, textView, textView2, textView3, textView4, textView5, textView6, textView7, reqView, reqView2, reqView3);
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
        // This is reached only when a required child view is missing; the exception names its
        // resource.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        this.mCalled = true;
        // The binding is dropped here, and nothing may touch the views through it afterwards.
        this.binding = null;
    }

    @Override
    public void onPause() {
        this.mCalled = true;
        FragmentBinding bind = this.binding;
        Intrinsics.checkNotNull(bind);
        SharedPreferences sharedPreferences = this.sharedPreferences;
        // sharedPreferences and viewModel are assigned in onViewCreated, so this method depends on
        // onViewCreated having run before it.
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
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
        // apply() queues the write without waiting for it to finish.
        crEditor.putBoolean("LF", bind.reqCheckBox2.isChecked()).apply();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // These preferences belong to the hosting activity. The keys ENCODING, CR and LF are read
        // here and written in onPause.
        SharedPreferences sharedPreferences = requireActivity().getPreferences(Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "requireActivity().getPreferences(Context.MODE_PRIVATE)");
        this.sharedPreferences = sharedPreferences;
        this.viewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(TcpViewModel.class);
        FragmentBinding bind = this.binding;
        Intrinsics.checkNotNull(bind);
        bind.root.setOnClickListener(new TerminalClickListener(this, 0));
        FragmentBinding bind2 = this.binding;
        Intrinsics.checkNotNull(bind2);
        TextView textView = bind2.reqTextView;
        // The array order defines the encoding indices used by switchEncoding, by the ENCODING
        // preference and by EncodingPickerListener.
        final String[] strArr = {"DEC", "HEX", "UTF-8", "UTF-16"};
        // The current index is kept in this holder, and the same object is handed to
        // EncodingPickerListener so the listener sees later changes.
        Ref.IntRef encodingRef = new Ref.IntRef();
        SharedPreferences sharedPreferences2 = this.sharedPreferences;
        if (sharedPreferences2 != null) {
            encodingRef.element = sharedPreferences2.getInt("ENCODING", DEFAULT_ENCODING);
            // The stored index must be between 0 and 3. Any other value fails when indexing this
            // array, before any mode is applied.
            textView.setText(strArr[encodingRef.element]);
            int encoding = encodingRef.element;
            // This mirrors switchEncoding: 0 sets radix to 10, 1 sets it to 16, 2 selects
            // UTF-8, and anything else selects UTF-16.
            if (encoding != 0) {
                if (encoding == 1) {
                    viewModel.radix = 16;
                } else if (encoding != 2) {
                    viewModel.charset = StandardCharsets.UTF_16;
                } else {
                    viewModel.charset = StandardCharsets.UTF_8;
                }
            } else {
                viewModel.radix = 10;
            }
            int savedEncoding = encodingRef.element;
            // Passing the saved index as both the previous and the new encoding sets the view
            // model, input types and hints without rewriting any field. For 0→0, 1→1 and 2/3→2/3,
            // none of the convert or clear branches fire. It still logs a "Switch to ..." line.
            switchEncoding(savedEncoding, savedEncoding);
            textView.setOnClickListener(new EncodingPickerListener(this, strArr, textView, encodingRef));
            FragmentBinding bind3 = this.binding;
            Intrinsics.checkNotNull(bind3);
            bind3.reqEditText.setOnTouchListener(TouchDisallowListener.INSTANCE);
            bind3.reqEditText2.setOnTouchListener(TouchDisallowListener.INSTANCE);
            bind3.reqEditText3.setOnTouchListener(TouchClickListener.INSTANCE);
            CheckBox checkBox = bind3.reqCheckBox;
            SharedPreferences sharedPreferences3 = this.sharedPreferences;
            if (sharedPreferences3 != null) {
                // CR and LF default to unchecked when nothing has been saved yet.
                checkBox.setChecked(sharedPreferences3.getBoolean("CR", false));
                checkBox.setOnClickListener(new HideKeyboardCheckBoxListener(this, checkBox));
                CheckBox checkBox2 = bind3.reqCheckBox2;
                SharedPreferences sharedPreferences4 = this.sharedPreferences;
                if (sharedPreferences4 != null) {
                    checkBox2.setChecked(sharedPreferences4.getBoolean("LF", false));
                    checkBox2.setOnClickListener(new HideKeyboardCheckBoxListener(this, checkBox2));
                    FragmentBinding bind4 = this.binding;
                    Intrinsics.checkNotNull(bind4);
                    bind4.reqCheckedTextView.setOnTouchListener(new ToggleTouchListener(this, 0));
                    FragmentBinding bind5 = this.binding;
                    Intrinsics.checkNotNull(bind5);
                    bind5.reqScrollView.setOnTouchListener(new KeyboardDismissTouchListener(this));
                    FragmentBinding bind6 = this.binding;
                    Intrinsics.checkNotNull(bind6);
                    bind6.reqHorizontalScrollView.setOnTouchListener(new ToggleTouchListener(this, 1));
                    FragmentBinding bind7 = this.binding;
                    Intrinsics.checkNotNull(bind7);
                    bind7.reqButton.setOnClickListener(new ActionClickListener(this, 0));
                    FragmentBinding bind8 = this.binding;
                    Intrinsics.checkNotNull(bind8);
                    bind8.reqButton2.setOnClickListener(new TerminalClickListener(this, 1));
                    FragmentBinding bind9 = this.binding;
                    Intrinsics.checkNotNull(bind9);
                    bind9.reqButton3.setOnClickListener(new ActionClickListener(this, 1));
                    viewModel.logChange.observe(getViewLifecycleOwner(), new OutputObserver(this, 0));
                    viewModel.connectionState.observe(getViewLifecycleOwner(), new ConnectObserver(this));
                    viewModel.unlimitedLog.observe(getViewLifecycleOwner(), new OutputObserver(this, 1));
                    return;
                }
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
        TcpViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The encoding index is stored in viewModel.encoding. onPause persists that field under
        // the key ENCODING, and onViewCreated reads it back, so this assignment is what makes the chosen mode
        // survive a restart.
        viewModel.encoding = encoding;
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
                        EditText editText = bind.reqEditText;
                        editText.setInputType(96);
                        // message has not been assigned yet at this point. Hints and cleared
                        // fields therefore use its initial value, and the log text is only set
                        // after this block.
                        editText.setHint(message);
                        EditText editText2 = bind.reqEditText2;
                        editText2.setInputType(96);
                        editText2.setHint(message);
                        EditText editText3 = bind.reqEditText3;
                        editText3.setInputType(96);
                        editText3.setHint(message);
                        // Text is kept only when moving between UTF-8 and UTF-16. Coming from DEC
                        // or HEX, the three fields hold byte lists rather than text, so they are
                        // cleared.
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
                        EditText editText4 = bind2.reqEditText;
                        editText4.setInputType(96);
                        editText4.setHint(message);
                        EditText editText5 = bind2.reqEditText2;
                        editText5.setInputType(96);
                        editText5.setHint(message);
                        EditText editText6 = bind2.reqEditText3;
                        editText6.setInputType(96);
                        editText6.setHint(message);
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
                    viewModel4.radix = 16;
                    final FragmentBinding bind3 = this.binding;
                    Intrinsics.checkNotNull(bind3);
                    EditText editText7 = bind3.reqEditText;
                    editText7.setInputType(96);
                    // HEX mode uses the same byte-list hint as DEC.
                    editText7.setHint("Separate bytes with blanks.");
                    EditText editText8 = bind3.reqEditText2;
                    editText8.setInputType(96);
                    editText8.setHint("Separate bytes with blanks.");
                    EditText editText9 = bind3.reqEditText3;
                    editText9.setInputType(96);
                    editText9.setHint("Separate bytes with blanks.");
                    // Coming from DEC, the fields are converted to hex. Staying in HEX keeps them
                    // as they are. Coming from a text mode, they are cleared.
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
                        // A single flag covers all three fields, so at most one "Invalid data were
                        // lost." notice is posted per switch.
                        boolean invalid = false;
                        FragmentBinding bind5 = this.binding;
                        Intrinsics.checkNotNull(bind5);
                        String text = bind5.reqEditText.getText().toString();
                        Intrinsics.checkNotNullParameter("\\s+", "pattern");
                        Pattern blanks = Pattern.compile("\\s+");
                        Intrinsics.checkNotNullExpressionValue(blanks, "Pattern.compile(pattern)");
                        Intrinsics.checkNotNullParameter(blanks, "nativePattern");
                        Intrinsics.checkNotNullParameter(text, "input");
                        StringsKt.requireNonNegativeLimit(0);
                        Matcher matcher = blanks.matcher(text);
                        List<String> parts;
                        if (matcher.find()) {
                            ArrayList<String> found = new ArrayList<>(10);
                            int lastIndex = 0 - 1;
                            int start = 0;
                            do {
                                found.add(text.subSequence(start, matcher.start()).toString());
                                start = matcher.end();
                            } while ((lastIndex < 0 || found.size() != lastIndex) && matcher.find());
                            found.add(text.subSequence(start, text.length()).toString());
                            parts = found;
                        } else {
                            // Text with no whitespace becomes a single part. An empty field gives
                            // one empty part, which is filtered out, so the field is written back
                            // empty.
                            parts = CollectionsKt.listOf(text.toString());
                        }
                        List<String> tokens = new ArrayList<>();
                        for (String part : parts) {
                            // Leading or trailing whitespace produces empty parts, for example "
                            // 12 7 " gives "", "12", "7", "". These empty parts are dropped here,
                            // so only real tokens are converted.
                            if (part.length() > 0) {
                                tokens.add(part);
                            }
                        }
                        for (String token : tokens) {
                            // Four characters is enough for the longest valid forms, "-128" and
                            // "0255". Any longer token is rejected before parsing, so
                            // Integer.parseInt never sees an oversized number.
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
                                    // Both signed (-128..-1) and unsigned (0..255) byte notation
                                    // are accepted. A token outside this range sets invalid and is
                                    // left out of the output.
                                    if (-128 > value || value > 255) {
                                        invalid = true;
                                    } else {
                                        String upperCase;
                                        if (value < 0) {
                                            CharsKt.checkRadix(16);
                                            // Negative decimal bytes are written as their unsigned
                                            // two's-complement value: -1 becomes 255, shown as
                                            // "FF", and -128 becomes 128, shown as "80".
                                            // Locale.ENGLISH keeps the case mapping independent of
                                            // the device locale.
                                            upperCase = Integer.toString(value + 256, 16).toUpperCase(Locale.ENGLISH);
                                        } else {
                                            upperCase = RadixFormatter.format(16, value, 16, "java.lang.Integer.toStri\u2026(this, checkRadix(radix))").toUpperCase(Locale.ENGLISH);
                                        }
                                        Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase(locale)");
                                        // Every kept byte is followed by a blank, so the output
                                        // ends with one. For example, "-1 -128" becomes "FF 80 ".
                                        sb.append(upperCase + " ");
                                    }
                                }
                            }
                        }
                        FragmentBinding bind6 = this.binding;
                        Intrinsics.checkNotNull(bind6);
                        // The field is overwritten with only the converted tokens. If every token
                        // was invalid, the field ends up empty.
                        bind6.reqEditText.setText(sb.toString());
                        // The same builder is reused for the next field, so it must be emptied
                        // first or the earlier field's bytes would be repeated.
                        StringsKt.clear(sb);
                        FragmentBinding bind7 = this.binding;
                        Intrinsics.checkNotNull(bind7);
                        String text2 = bind7.reqEditText2.getText().toString();
                        Intrinsics.checkNotNullParameter("\\s+", "pattern");
                        Pattern blanks2 = Pattern.compile("\\s+");
                        Intrinsics.checkNotNullExpressionValue(blanks2, "Pattern.compile(pattern)");
                        Intrinsics.checkNotNullParameter(blanks2, "nativePattern");
                        Intrinsics.checkNotNullParameter(text2, "input");
                        StringsKt.requireNonNegativeLimit(0);
                        Matcher matcher2 = blanks2.matcher(text2);
                        List<String> parts2;
                        if (matcher2.find()) {
                            ArrayList<String> found2 = new ArrayList<>(10);
                            int lastIndex2 = 0 - 1;
                            int start2 = 0;
                            do {
                                found2.add(text2.subSequence(start2, matcher2.start()).toString());
                                start2 = matcher2.end();
                            } while ((lastIndex2 < 0 || found2.size() != lastIndex2) && matcher2.find());
                            found2.add(text2.subSequence(start2, text2.length()).toString());
                            parts2 = found2;
                        } else {
                            parts2 = CollectionsKt.listOf(text2.toString());
                        }
                        List<String> tokens2 = new ArrayList<>();
                        for (String part2 : parts2) {
                            if (part2.length() > 0) {
                                tokens2.add(part2);
                            }
                        }
                        for (String token2 : tokens2) {
                            if (token2.length() > 4) {
                                invalid = true;
                            } else {
                                Intrinsics.checkNotNullParameter("-?\\d+", "pattern");
                                Pattern decimal2 = Pattern.compile("-?\\d+");
                                Intrinsics.checkNotNullExpressionValue(decimal2, "Pattern.compile(pattern)");
                                Intrinsics.checkNotNullParameter(decimal2, "nativePattern");
                                Intrinsics.checkNotNullParameter(token2, "input");
                                if (!decimal2.matcher(token2).matches()) {
                                    invalid = true;
                                } else {
                                    int value2 = Integer.parseInt(token2);
                                    if (-128 > value2 || value2 > 255) {
                                        invalid = true;
                                    } else {
                                        String upperCase2;
                                        if (value2 < 0) {
                                            CharsKt.checkRadix(16);
                                            upperCase2 = Integer.toString(value2 + 256, 16).toUpperCase(Locale.ENGLISH);
                                        } else {
                                            upperCase2 = RadixFormatter.format(16, value2, 16, "java.lang.Integer.toStri\u2026(this, checkRadix(radix))").toUpperCase(Locale.ENGLISH);
                                        }
                                        Intrinsics.checkNotNullExpressionValue(upperCase2, "(this as java.lang.String).toUpperCase(locale)");
                                        sb.append(upperCase2 + " ");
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
                        String text3 = bind9.reqEditText3.getText().toString();
                        Intrinsics.checkNotNullParameter("\\s+", "pattern");
                        Pattern blanks3 = Pattern.compile("\\s+");
                        Intrinsics.checkNotNullExpressionValue(blanks3, "Pattern.compile(pattern)");
                        Intrinsics.checkNotNullParameter(blanks3, "nativePattern");
                        Intrinsics.checkNotNullParameter(text3, "input");
                        StringsKt.requireNonNegativeLimit(0);
                        Matcher matcher3 = blanks3.matcher(text3);
                        List<String> parts3;
                        if (matcher3.find()) {
                            ArrayList<String> found3 = new ArrayList<>(10);
                            int lastIndex3 = 0 - 1;
                            int start3 = 0;
                            do {
                                found3.add(text3.subSequence(start3, matcher3.start()).toString());
                                start3 = matcher3.end();
                            } while ((lastIndex3 < 0 || found3.size() != lastIndex3) && matcher3.find());
                            found3.add(text3.subSequence(start3, text3.length()).toString());
                            parts3 = found3;
                        } else {
                            parts3 = CollectionsKt.listOf(text3.toString());
                        }
                        List<String> tokens3 = new ArrayList<>();
                        for (String part3 : parts3) {
                            if (part3.length() > 0) {
                                tokens3.add(part3);
                            }
                        }
                        for (String token3 : tokens3) {
                            if (token3.length() > 4) {
                                invalid = true;
                            } else {
                                Intrinsics.checkNotNullParameter("-?\\d+", "pattern");
                                Pattern decimal3 = Pattern.compile("-?\\d+");
                                Intrinsics.checkNotNullExpressionValue(decimal3, "Pattern.compile(pattern)");
                                Intrinsics.checkNotNullParameter(decimal3, "nativePattern");
                                Intrinsics.checkNotNullParameter(token3, "input");
                                if (!decimal3.matcher(token3).matches()) {
                                    invalid = true;
                                } else {
                                    int value3 = Integer.parseInt(token3);
                                    if (-128 > value3 || value3 > 255) {
                                        invalid = true;
                                    } else {
                                        String upperCase3;
                                        if (value3 < 0) {
                                            CharsKt.checkRadix(16);
                                            upperCase3 = Integer.toString(value3 + 256, 16).toUpperCase(Locale.ENGLISH);
                                        } else {
                                            upperCase3 = RadixFormatter.format(16, value3, 16, "java.lang.Integer.toStri\u2026(this, checkRadix(radix))").toUpperCase(Locale.ENGLISH);
                                        }
                                        Intrinsics.checkNotNullExpressionValue(upperCase3, "(this as java.lang.String).toUpperCase(locale)");
                                        sb.append(upperCase3 + " ");
                                    }
                                }
                            }
                        }
                        FragmentBinding bind10 = this.binding;
                        Intrinsics.checkNotNull(bind10);
                        bind10.reqEditText3.setText(sb.toString());
                        // The notice is posted only once all three fields have been rewritten.
                        // Tokens that were valid are kept even when this fires.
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
                // The mode message is set after any conversion, so the conversion notice is posted
                // before this line is logged.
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
                EditText editText10 = bind11.reqEditText;
                editText10.setInputType(InputType.TYPE_CLASS_NUMBER);
                // In DEC mode, keys are limited to digits, minus and blank, which is what the
                // decimal parser below can read.
                editText10.setKeyListener(DigitsKeyListener.getInstance("-0123456789 "));
                editText10.setHint("Separate bytes with blanks.");
                EditText editText11 = bind11.reqEditText2;
                editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText11.setKeyListener(DigitsKeyListener.getInstance("-0123456789 "));
                editText11.setHint("Separate bytes with blanks.");
                EditText editText12 = bind11.reqEditText3;
                editText12.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText12.setKeyListener(DigitsKeyListener.getInstance("-0123456789 "));
                editText12.setHint("Separate bytes with blanks.");
                // Coming from HEX, the fields are converted to decimal. Staying in DEC keeps them.
                // Coming from a text mode, they are cleared.
                if (previousEncoding != 0) {
                    if (previousEncoding != 1) {
                        FragmentBinding bind12 = this.binding;
                        Intrinsics.checkNotNull(bind12);
                        bind12.reqEditText.setText(message);
                        bind12.reqEditText2.setText(message);
                        bind12.reqEditText3.setText(message);
                    } else {
                        // Rewrite the hex bytes of all three fields as decimal; unparsable tokens are dropped.
                        StringBuilder sb2 = new StringBuilder();
                        boolean invalid2 = false;
                        FragmentBinding bind13 = this.binding;
                        Intrinsics.checkNotNull(bind13);
                        String text4 = bind13.reqEditText.getText().toString();
                        Intrinsics.checkNotNullParameter("\\s+", "pattern");
                        Pattern blanks4 = Pattern.compile("\\s+");
                        Intrinsics.checkNotNullExpressionValue(blanks4, "Pattern.compile(pattern)");
                        Intrinsics.checkNotNullParameter(blanks4, "nativePattern");
                        Intrinsics.checkNotNullParameter(text4, "input");
                        StringsKt.requireNonNegativeLimit(0);
                        Matcher matcher4 = blanks4.matcher(text4);
                        List<String> parts4;
                        if (matcher4.find()) {
                            ArrayList<String> found4 = new ArrayList<>(10);
                            int lastIndex4 = 0 - 1;
                            int start4 = 0;
                            do {
                                found4.add(text4.subSequence(start4, matcher4.start()).toString());
                                start4 = matcher4.end();
                            } while ((lastIndex4 < 0 || found4.size() != lastIndex4) && matcher4.find());
                            found4.add(text4.subSequence(start4, text4.length()).toString());
                            parts4 = found4;
                        } else {
                            parts4 = CollectionsKt.listOf(text4.toString());
                        }
                        List<String> tokens4 = new ArrayList<>();
                        for (String part4 : parts4) {
                            if (part4.length() > 0) {
                                tokens4.add(part4);
                            }
                        }
                        for (String token4 : tokens4) {
                            // At most two hex digits are allowed per token. For example, "1FF" is
                            // rejected and dropped, while "F" and "0f" are kept.
                            if (token4.length() > 2) {
                                invalid2 = true;
                            } else {
                                Intrinsics.checkNotNullParameter("[0-9a-fA-F]+", "pattern");
                                Pattern hex = Pattern.compile("[0-9a-fA-F]+");
                                Intrinsics.checkNotNullExpressionValue(hex, "Pattern.compile(pattern)");
                                Intrinsics.checkNotNullParameter(hex, "nativePattern");
                                Intrinsics.checkNotNullParameter(token4, "input");
                                if (!hex.matcher(token4).matches()) {
                                    invalid2 = true;
                                } else {
                                    CharsKt.checkRadix(16);
                                    // Radix 16 parsing accepts upper and lower case. With at most
                                    // two digits and no sign, the value here is always between 0
                                    // and 255.
                                    int value4 = Integer.parseInt(token4, 16);
                                    if (-128 > value4 || value4 > 255) {
                                        invalid2 = true;
                                    } else {
                                        // Bytes come back as unsigned decimal: "FF 0a" becomes
                                        // "255 10 ". This means a -1 entered in DEC returns as 255
                                        // after a DEC→HEX→DEC round trip.
                                        sb2.append(value4 + " ");
                                    }
                                }
                            }
                        }
                        FragmentBinding bind14 = this.binding;
                        Intrinsics.checkNotNull(bind14);
                        bind14.reqEditText.setText(sb2.toString());
                        StringsKt.clear(sb2);
                        FragmentBinding bind15 = this.binding;
                        Intrinsics.checkNotNull(bind15);
                        String text5 = bind15.reqEditText2.getText().toString();
                        Intrinsics.checkNotNullParameter("\\s+", "pattern");
                        Pattern blanks5 = Pattern.compile("\\s+");
                        Intrinsics.checkNotNullExpressionValue(blanks5, "Pattern.compile(pattern)");
                        Intrinsics.checkNotNullParameter(blanks5, "nativePattern");
                        Intrinsics.checkNotNullParameter(text5, "input");
                        StringsKt.requireNonNegativeLimit(0);
                        Matcher matcher5 = blanks5.matcher(text5);
                        List<String> parts5;
                        if (matcher5.find()) {
                            ArrayList<String> found5 = new ArrayList<>(10);
                            int lastIndex5 = 0 - 1;
                            int start5 = 0;
                            do {
                                found5.add(text5.subSequence(start5, matcher5.start()).toString());
                                start5 = matcher5.end();
                            } while ((lastIndex5 < 0 || found5.size() != lastIndex5) && matcher5.find());
                            found5.add(text5.subSequence(start5, text5.length()).toString());
                            parts5 = found5;
                        } else {
                            parts5 = CollectionsKt.listOf(text5.toString());
                        }
                        List<String> tokens5 = new ArrayList<>();
                        for (String part5 : parts5) {
                            if (part5.length() > 0) {
                                tokens5.add(part5);
                            }
                        }
                        for (String token5 : tokens5) {
                            if (token5.length() > 2) {
                                invalid2 = true;
                            } else {
                                Intrinsics.checkNotNullParameter("[0-9a-fA-F]+", "pattern");
                                Pattern hex2 = Pattern.compile("[0-9a-fA-F]+");
                                Intrinsics.checkNotNullExpressionValue(hex2, "Pattern.compile(pattern)");
                                Intrinsics.checkNotNullParameter(hex2, "nativePattern");
                                Intrinsics.checkNotNullParameter(token5, "input");
                                if (!hex2.matcher(token5).matches()) {
                                    invalid2 = true;
                                } else {
                                    CharsKt.checkRadix(16);
                                    int value5 = Integer.parseInt(token5, 16);
                                    if (-128 > value5 || value5 > 255) {
                                        invalid2 = true;
                                    } else {
                                        sb2.append(value5 + " ");
                                    }
                                }
                            }
                        }
                        FragmentBinding bind16 = this.binding;
                        Intrinsics.checkNotNull(bind16);
                        bind16.reqEditText2.setText(sb2.toString());
                        StringsKt.clear(sb2);
                        FragmentBinding bind17 = this.binding;
                        Intrinsics.checkNotNull(bind17);
                        String text6 = bind17.reqEditText3.getText().toString();
                        Intrinsics.checkNotNullParameter("\\s+", "pattern");
                        Pattern blanks6 = Pattern.compile("\\s+");
                        Intrinsics.checkNotNullExpressionValue(blanks6, "Pattern.compile(pattern)");
                        Intrinsics.checkNotNullParameter(blanks6, "nativePattern");
                        Intrinsics.checkNotNullParameter(text6, "input");
                        StringsKt.requireNonNegativeLimit(0);
                        Matcher matcher6 = blanks6.matcher(text6);
                        List<String> parts6;
                        if (matcher6.find()) {
                            ArrayList<String> found6 = new ArrayList<>(10);
                            int lastIndex6 = 0 - 1;
                            int start6 = 0;
                            do {
                                found6.add(text6.subSequence(start6, matcher6.start()).toString());
                                start6 = matcher6.end();
                            } while ((lastIndex6 < 0 || found6.size() != lastIndex6) && matcher6.find());
                            found6.add(text6.subSequence(start6, text6.length()).toString());
                            parts6 = found6;
                        } else {
                            parts6 = CollectionsKt.listOf(text6.toString());
                        }
                        List<String> tokens6 = new ArrayList<>();
                        for (String part6 : parts6) {
                            if (part6.length() > 0) {
                                tokens6.add(part6);
                            }
                        }
                        for (String token6 : tokens6) {
                            if (token6.length() > 2) {
                                invalid2 = true;
                            } else {
                                Intrinsics.checkNotNullParameter("[0-9a-fA-F]+", "pattern");
                                Pattern hex3 = Pattern.compile("[0-9a-fA-F]+");
                                Intrinsics.checkNotNullExpressionValue(hex3, "Pattern.compile(pattern)");
                                Intrinsics.checkNotNullParameter(hex3, "nativePattern");
                                Intrinsics.checkNotNullParameter(token6, "input");
                                if (!hex3.matcher(token6).matches()) {
                                    invalid2 = true;
                                } else {
                                    CharsKt.checkRadix(16);
                                    int value6 = Integer.parseInt(token6, 16);
                                    if (-128 > value6 || value6 > 255) {
                                        invalid2 = true;
                                    } else {
                                        sb2.append(value6 + " ");
                                    }
                                }
                            }
                        }
                        FragmentBinding bind18 = this.binding;
                        Intrinsics.checkNotNull(bind18);
                        bind18.reqEditText3.setText(sb2.toString());
                        if (invalid2) {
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
            // Set after the fields are reconfigured; it is appended to the log at the end of the
            // method.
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
        public static final int[] CONNECTION_STATE = new int[ConnectionState.values().length];
        public static final int[] EDIT_ACTION = new int[EditAction.values().length];

        static {
            CONNECTION_STATE[ConnectionState.OFFLINE.ordinal()] = 1;
            CONNECTION_STATE[ConnectionState.ONLINE.ordinal()] = 2;
            EDIT_ACTION[EditAction.CHANGE.ordinal()] = 1;
            EDIT_ACTION[EditAction.APPEND.ordinal()] = 2;
            EDIT_ACTION[EditAction.CLEAR.ordinal()] = 3;
        }

        private SwitchMaps() {
        }
    }
}
