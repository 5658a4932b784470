/*
 * Handles clicks for the converter screen and the main activity, choosing the action by kind. Kind
 * 0 hides the keyboard, and kind 2, set by the MainActivity constructor, does the same from the
 * activity. Kind 1 is the send button: while offline with no connect request it only asks to
 * connect. Otherwise it reads the prefix, body and suffix fields plus the CR and LF boxes, turns
 * them into bytes by the view model's encoding, charset and radix, and hands them with the
 * fragment to ConsoleRxDispatchTask on the view model's executor. Any bad input posts a message
 * through TcpViewModel.postMessage and sends nothing.
 */
package app.ui;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.torlaria.tcpudpclient.ConnectionState;
import com.torlaria.tcpudpclient.MainActivity;

import databinding.FragmentBinding;
import app.socketworker.ConsoleRxDispatchTask;
import app.socketworker.TcpViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TerminalClickListener implements View.OnClickListener {

    /**
     * A ConverterFragment for kinds 0 and 1 and a MainActivity for the default branch; the casts
     * in onClick rely on kind and target being paired this way.
     */
    public final Object target;

    public final int kind;

    public TerminalClickListener(MainActivity activity) {
        kind = 2;
        target = activity;
    }

    /**
     * Kinds 0 and 1 read target as a ConverterFragment, while the default branch reads it as a
     * MainActivity.
     */
    public TerminalClickListener(ConverterFragment fragment, int value) {
        kind = value;
        target = fragment;
    }

    @Override
    public final void onClick(View view) {
        ConverterFragment fragment;
        // Declared outside the switch; only the numeric path of kind 1 sets and uses it.
        int radix;
        switch (kind) {
            case 0: {
                fragment = (ConverterFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity = fragment.requireActivity();
                // The keyboard is hidden using the clicked view's window token, and any focused
                // view loses focus; nothing else changes.
                activity.getSystemService(InputMethodManager.class).hideSoftInputFromWindow(view.getWindowToken(),
                        0);
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                    return;
                }
                return;
            }
            case 1: {
                fragment = (ConverterFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TcpViewModel viewModel = fragment.viewModel;
                String text;
                String tokenPattern;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else if (viewModel.connectionState.getValue() == ConnectionState.OFFLINE && Intrinsics.areEqual(viewModel.connectRequested.getValue(), Boolean.FALSE)) {
                    viewModel.connectRequested.setValue(Boolean.TRUE);
                } else {
                    FragmentBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // The payload is the reqEditText prefix, then this body, then optional CR and
                    // LF, then the reqEditText3 suffix.
                    text = binding.reqEditText2.getText().toString();
                    // viewModel is read again from the fragment before each use and must still be
                    // assigned, or an UninitializedPropertyAccessException ends the click.
                    viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // encoding picks the input format: 0 and 1 parse numeric tokens, any other
                    // value encodes the text as it stands.
                    int encoding = viewModel.encoding;
                    final byte[] payload;
                    // Modes 0 and 1 parse space-separated numbers into bytes; any other mode sends the text
                    if (encoding != 0 && encoding != 1) {
                        // Only the body is tested, so an empty body posts Empty data and returns
                        // even if the prefix or suffix has text, while a body of spaces passes and
                        // is sent.
                        if (text.length() == 0) {
                            viewModel = fragment.viewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            TcpViewModel.postMessage(viewModel, "Empty data",
                                    0, 2);
                            return;
                        }
                        StringBuilder sb;
                        FragmentBinding binding2 = fragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        Editable prefix = binding2.reqEditText.getText();
                        sb = new StringBuilder();
                        sb.append(prefix);
                        sb.append(text);
                        // The second builder starts from the prefix plus body, so CR, LF and the
                        // suffix are appended after them.
                        sb = new StringBuilder(sb.toString());
                        FragmentBinding binding3 = fragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        if (binding3.reqCheckBox.isChecked()) {
                            sb.append("\r");
                        }
                        FragmentBinding binding4 = fragment.binding;
                        Intrinsics.checkNotNull(binding4);

                        if (binding4.reqCheckBox2.isChecked()) {
                            sb.append("\n");
                        }
                        binding4 = fragment.binding;
                        Intrinsics.checkNotNull(binding4);
                        sb.append(binding4.reqEditText3.getText().toString());
                        text = sb.toString();
                        Intrinsics.checkNotNullExpressionValue(text, "strBuilder.append(bind.reqEditText3.text.toString()).toString()");
                        viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // Worked example: prefix X, body AB, both boxes checked and suffix Y give
                        // X A B CR LF Y, which in an ASCII-compatible charset is 58 41 42 0D 0A
                        // 59.
                        payload = text.getBytes(viewModel.charset);
                        Intrinsics.checkNotNullExpressionValue(payload, "(this as java.lang.String).getBytes(charset)");
                    } else {
                        int minValue;
                        // Parsed bytes are collected here in input order and turned into the
                        // payload only after every token has passed.
                        LinkedList<Byte> bytes = new LinkedList<>();
                        // isBlank treats a body of only whitespace as empty here, unlike the text
                        // path, which checks only for length 0.
                        if (!StringsKt.isBlank(text)) {
                            FragmentBinding binding5 = fragment.binding;
                            Intrinsics.checkNotNull(binding5);
                            // The space keeps the last prefix token and the first body token
                            // apart, so both are checked by the same rules; prefix 01 and body 02
                            // 03 become tokens 01, 02 and 03.
                            final String joined = binding5.reqEditText.getText() + " " + text;
                            viewModel = fragment.viewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // radix is passed to Integer.parseInt as the radix for every token,
                            // in both the body and the suffix.
                            radix = viewModel.radix;
                            // Encoding 0 allows a leading minus and values from -128 to 255;
                            // encoding 1 allows hex digits only and values from 0 to 255.
                            if (encoding == 0) {
                                minValue = -128;
                                tokenPattern = "-?\\d+";
                            } else {
                                tokenPattern = "[0-9a-fA-F]+";
                                minValue = 0;
                            }

                            // Split on whitespace and drop empty tokens
                            Pattern whitespace = Pattern.compile("\\s+");
                            // The limit 0 passes this check, and the loop below splits at every
                            // whitespace run.
                            StringsKt.requireNonNegativeLimit(0);
                            Matcher splitter = whitespace.matcher(joined);
                            Iterable parts;
                            if (!splitter.find()) {
                                parts = CollectionsKt.listOf(joined.toString());
                            } else {
                                ArrayList partList = new ArrayList<>(10);
                                int start = 0;
                                do {
                                    // Each part is the text between the previous match end and
                                    // this match start, so leading whitespace yields an empty
                                    // first part.
                                    partList.add(joined.subSequence(start, splitter.start()).toString());
                                    start = splitter.end();
                                } while (splitter.find());
                                // The text after the last match is added too, so trailing
                                // whitespace leaves an empty last part.
                                partList.add(joined.subSequence(start, joined.length()).toString());
                                parts = partList;
                            }
                            ArrayList tokens = new ArrayList<>();
                            for (Object part : parts) {
                                // An empty prefix makes the joined string start with the space.
                                // Prefix empty and body 0A 1F therefore split into an empty
                                // string, 0A and 1F, of which only 0A and 1F remain after this
                                // filter.
                                if (((String) part).length() > 0) {
                                    tokens.add(part);
                                }
                            }

                            Iterator it = tokens.iterator();
                            while (it.hasNext()) {
                                String token = (String) it.next();
                                // Tokens longer than four characters are rejected before any
                                // parse, which also keeps Integer.parseInt within int range; -128
                                // is exactly four characters.
                                if (token.length() <= 4) {
                                    // The pattern is compiled again for each token, and the token
                                    // must match it in full, so 0x0A or 1,2 fail.
                                    Pattern valuePattern = Pattern.compile(tokenPattern);
                                    Intrinsics.checkNotNullExpressionValue(valuePattern, "Pattern.compile(pattern)");
                                    if (valuePattern.matcher(token).matches()) {
                                        CharsKt.checkRadix(radix);
                                        // The digits are read in the view model's radix; with
                                        // radix 16, the token ff becomes 255.
                                        int value = Integer.parseInt(token, radix);
                                        // Values from -128 to -1 and from 128 to 255 share bytes
                                        // after the cast: 255 and -1 both become 0xFF, and 200
                                        // becomes 0xC8.
                                        if (minValue <= value && value <= 255) {
                                            bytes.add(Byte.valueOf((byte) value));
                                            continue;
                                        }
                                    }
                                }
                                // The first token that fails any check ends the click: Invalid
                                // data and the token are posted, the bytes gathered so far are
                                // dropped and nothing is sent.
                                viewModel = fragment.viewModel;
                                if (viewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                StringBuilder message = new StringBuilder();
                                message.append("Invalid data ");
                                message.append(token);
                                TcpViewModel.postMessage(viewModel, message.toString(), 0, 2);
                                return;
                            }

                            FragmentBinding binding6 = fragment.binding;
                            Intrinsics.checkNotNull(binding6);
                            // CR (13) and LF (10) go after the prefix and body bytes and before
                            // the suffix bytes, the same order as in the text path.
                            if (binding6.reqCheckBox.isChecked()) {
                                bytes.add(Byte.valueOf((byte) 13));
                            }
                            FragmentBinding binding7 = fragment.binding;
                            Intrinsics.checkNotNull(binding7);
                            if (binding7.reqCheckBox2.isChecked()) {
                                bytes.add(Byte.valueOf((byte) 10));
                            }
                            FragmentBinding binding8 = fragment.binding;
                            Intrinsics.checkNotNull(binding8);
                            // The suffix is split and checked with the same pattern, range and
                            // radix as the body.
                            String suffix = binding8.reqEditText3.getText().toString();

                            Pattern suffixWhitespace = Pattern.compile("\\s+");
                            StringsKt.requireNonNegativeLimit(0);
                            Matcher suffixSplitter = suffixWhitespace.matcher(suffix);
                            Iterable suffixParts;
                            // An empty or single-token suffix has no whitespace match and becomes
                            // one part; an empty one is then dropped by the length filter and adds
                            // no bytes.
                            if (!suffixSplitter.find()) {
                                suffixParts = CollectionsKt.listOf(suffix.toString());
                            } else {
                                ArrayList suffixPartList = new ArrayList<>(10);
                                int start = 0;
                                do {
                                    suffixPartList.add(suffix.subSequence(start, suffixSplitter.start()).toString());
                                    start = suffixSplitter.end();
                                } while (suffixSplitter.find());
                                suffixPartList.add(suffix.subSequence(start, suffix.length()).toString());
                                suffixParts = suffixPartList;
                            }
                            ArrayList suffixTokens = new ArrayList<>();
                            for (Object part : suffixParts) {
                                if (((String) part).length() > 0) {
                                    suffixTokens.add(part);
                                }
                            }

                            // The iterator is reused for the suffix tokens; a bad suffix token
                            // also discards everything gathered, CR and LF included.
                            it = suffixTokens.iterator();
                            while (it.hasNext()) {
                                StringBuilder message;
                                String token = (String) it.next();
                                if (token.length() <= 4) {
                                    Pattern valuePattern = Pattern.compile(tokenPattern);
                                    Intrinsics.checkNotNullExpressionValue(valuePattern, "Pattern.compile(pattern)");
                                    if (valuePattern.matcher(token).matches()) {
                                        CharsKt.checkRadix(radix);
                                        int value = Integer.parseInt(token, radix);
                                        if (minValue <= value && value <= 255) {
                                            bytes.add(Byte.valueOf((byte) value));
                                            continue;
                                        }
                                    }
                                }
                                viewModel = fragment.viewModel;
                                if (viewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                message = new StringBuilder();
                                message.append("Invalid data ");
                                message.append(token);
                                TcpViewModel.postMessage(viewModel, message.toString(), 0, 2);
                                return;
                            }
                            // Only reached when every token passed, so the array holds the prefix,
                            // body, CR, LF and suffix bytes in that order.
                            payload = CollectionsKt.toByteArray(bytes);
                        } else {
                            // A blank body ends the click with Empty data, even if the prefix or
                            // suffix holds valid numbers.
                            viewModel = fragment.viewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            } else {
                                TcpViewModel.postMessage(viewModel, "Empty data", 0, 2);
                                return;
                            }
                        }
                    }
                    viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Sending runs as a task on the view model's executor rather than inside the
                    // click, and the task is given the fragment and the finished payload.
                    viewModel.executor.execute(new ConsoleRxDispatchTask(fragment, payload));
                }
                return;
            }
            default: {
                // Reached for kind 2 and any other kind not handled above; the keyboard is hidden
                // through the activity using the clicked view's token.
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.getSystemService(InputMethodManager.class).hideSoftInputFromWindow(view.getWindowToken(),
                        0);
                View currentFocus = mainActivity.getCurrentFocus();
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                }
                return;
            }
        }
    }
}
