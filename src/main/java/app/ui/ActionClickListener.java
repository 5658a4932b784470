/*
 * Turns a button press into one of two actions, chosen by the code given at construction. Action 0
 * copies the view model's log lines to the clipboard as plain text. Any other code builds a byte
 * payload from a prefix field, the data field, optional CR/LF check boxes and a suffix field. It
 * then opens a save dialog that has a name field and twelve slot choices. A parse error or empty
 * data posts a message and stops before the dialog opens, and the finished bytes go to
 * DialogClickListener only when YES is pressed.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.torlaria.tcpudpclient.R;

import databinding.FragmentBinding;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import app.socketworker.TcpViewModel;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Zero selects the clipboard copy; every other value takes the build-and-save path in onClick.
     */
    public final int action;
    public final ConverterFragment fragment;

    public ActionClickListener(ConverterFragment converterFragment, int actionCode) {
        this.action = actionCode;
        this.fragment = converterFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConverterFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                // Each stored log line holds HTML, so Html.fromHtml strips the markup before
                // appending; a newline follows every entry, the last one included.
                StringBuilder sb = new StringBuilder();
                TcpViewModel viewModel = fragment.viewModel;
                for (String line : viewModel.logLines) {
                    sb.append(Html.fromHtml(line, Html.FROM_HTML_MODE_COMPACT));
                    sb.append("\n");
                }
                fragment.requireActivity().getSystemService(ClipboardManager.class)
                        .setPrimaryClip(ClipData.newPlainText("logList", sb.toString()));
                // Confirms the copy through the view model's message channel, the same call used
                // for the error messages below.
                TcpViewModel.postMessage(fragment.viewModel, "COPY", 0, 2);
                return;
            }
            default: {
                FragmentBinding fragmentBinding = fragment.binding;
                // Main data field; reqEditText supplies the prefix and reqEditText3 the suffix in
                // both input modes.
                String input = fragmentBinding.reqEditText2.getText().toString();
                String invalidDataPrefix = "Invalid data ";
                // encoding selects the input format here; any value other than 0 or 1 sends the
                // fields as text.
                int encoding = fragment.viewModel.encoding;
                byte[] data;
                if (encoding == 0 || encoding == 1) {
                    // encoding 0: signed decimal bytes, encoding 1: hexadecimal bytes
                    String tokenPattern = encoding == 0 ? "-?\\d+" : "[0-9a-fA-F]+";
                    // Encoding 0 accepts -128..255 so both signed and unsigned forms fit one byte,
                    // while encoding 1 accepts only 0..255.
                    int minValue = encoding == 0 ? -128 : 0;
                    // Only the data field is checked, so whitespace-only data gives "Empty data"
                    // even when the prefix has text.
                    if (!StringsKt.isBlank(input)) {
                        CharSequence prefix = fragment.binding.reqEditText.getText();
                        StringBuilder joinedBuilder = new StringBuilder();
                        joinedBuilder.append(prefix);
                        // The space keeps the last prefix token apart from the first data token:
                        // prefix "01" and data "02 03" give "01 02 03", not "0102 03".
                        joinedBuilder.append(' ');
                        joinedBuilder.append(input);
                        String joined = joinedBuilder.toString();
                        // The radix comes from viewModel.radix, and checkRadix throws if it is
                        // outside 2..36. The token pattern checks characters only, so the radix
                        // decides the value.
                        int radix = fragment.viewModel.radix;
                        LinkedList<Byte> bytes = new LinkedList<>();

                        // split on whitespace and drop empty parts
                        Pattern whitespace = Pattern.compile("\\s+");
                        StringsKt.requireNonNegativeLimit(0);
                        Matcher splitter = whitespace.matcher(joined);
                        List<String> parts;
                        // With no whitespace at all, the whole string is the single part.
                        if (!splitter.find()) {
                            parts = CollectionsKt.listOf(joined.toString());
                        } else {
                            parts = new ArrayList<>(10);
                            int start = 0;
                            do {
                                // Leading whitespace yields an empty first part here; the filter
                                // below drops it along with any other empty part.
                                parts.add(joined.subSequence(start, splitter.start()).toString());
                                start = splitter.end();
                            } while (splitter.find());
                            parts.add(joined.subSequence(start, joined.length()).toString());
                        }
                        ArrayList<String> tokens = new ArrayList<>();
                        for (String part : parts) {
                            if (part.length() > 0) {
                                tokens.add(part);
                            }
                        }
                        for (String token : tokens) {
                            // Tokens over four characters are rejected before parsing, so parseInt
                            // never sees a large value; "00ff" passes the length test but "-1280"
                            // does not.
                            if (!(token.length() > 4)) {
                                Pattern valuePattern = Pattern.compile(tokenPattern);
                                Matcher matcher = valuePattern.matcher(token);
                                if (matcher.matches()) {
                                    CharsKt.checkRadix(radix);
                                    // With radix 16, "ff" parses to 255 and is stored as (byte)
                                    // 255 = -1; with radix 10, "200" becomes (byte) 200 = -56.
                                    int value = Integer.parseInt(token, radix);
                                    // With radix 16, "100" is 256 and fails the range, posting
                                    // "Invalid data 100"; nothing is saved and no dialog opens.
                                    if (!(minValue <= value && value <= 255)) {
                                        TcpViewModel.postMessage(fragment.viewModel, invalidDataPrefix + token, 0, 2);
                                        return;
                                    }
                                    bytes.add(Byte.valueOf((byte) value));
                                    continue;
                                }
                            }
                            // Reached when a token is too long or fails the pattern, such as "0x1"
                            // under the hex pattern.
                            TcpViewModel.postMessage(fragment.viewModel, invalidDataPrefix + token, 0, 2);
                            return;
                        }
                        // CR and LF are added after the data tokens and before the suffix bytes.
                        if (fragment.binding.reqCheckBox.isChecked()) {
                            bytes.add(Byte.valueOf((byte) 13));
                        }
                        if (fragment.binding.reqCheckBox2.isChecked()) {
                            bytes.add(Byte.valueOf((byte) 10));
                        }
                        // The suffix follows the same split, pattern, radix and range rules; an
                        // empty suffix splits to one empty part, which is filtered out and adds
                        // nothing.
                        String suffix = fragment.binding.reqEditText3.getText().toString();

                        Pattern suffixWhitespace = Pattern.compile("\\s+");
                        StringsKt.requireNonNegativeLimit(0);
                        Matcher suffixSplitter = suffixWhitespace.matcher(suffix);
                        List<String> suffixParts;
                        if (!suffixSplitter.find()) {
                            suffixParts = CollectionsKt.listOf(suffix.toString());
                        } else {
                            suffixParts = new ArrayList<>(10);
                            int start = 0;
                            do {
                                suffixParts.add(suffix.subSequence(start, suffixSplitter.start()).toString());
                                start = suffixSplitter.end();
                            } while (suffixSplitter.find());
                            suffixParts.add(suffix.subSequence(start, suffix.length()).toString());
                        }
                        ArrayList<String> suffixTokens = new ArrayList<>();
                        for (String part : suffixParts) {
                            if (part.length() > 0) {
                                suffixTokens.add(part);
                            }
                        }
                        for (String token : suffixTokens) {
                            if (!(token.length() > 4)) {
                                Pattern valuePattern = Pattern.compile(tokenPattern);
                                Matcher matcher = valuePattern.matcher(token);
                                if (matcher.matches()) {
                                    CharsKt.checkRadix(radix);
                                    int value = Integer.parseInt(token, radix);
                                    if (!(minValue <= value && value <= 255)) {
                                        TcpViewModel.postMessage(fragment.viewModel, invalidDataPrefix + token, 0, 2);
                                        return;
                                    }
                                    bytes.add(Byte.valueOf((byte) value));
                                    continue;
                                }
                            }
                            TcpViewModel.postMessage(fragment.viewModel, invalidDataPrefix + token, 0, 2);
                            return;
                        }
                        // Byte order is prefix tokens, data tokens, optional CR, optional LF, then
                        // suffix tokens.
                        data = CollectionsKt.toByteArray(bytes);
                    } else {
                        TcpViewModel.postMessage(fragment.viewModel, "Empty data", 0, 2);
                        return;
                    }
                } else if (input.length() == 0) {
                    TcpViewModel.postMessage(fragment.viewModel, "Empty data", 0, 2);
                    return;
                } else {
                    CharSequence prefix = fragment.binding.reqEditText.getText();
                    StringBuilder joinedBuilder = new StringBuilder();
                    joinedBuilder.append(prefix);
                    // Unlike the numeric path, no separator goes between prefix and data here.
                    joinedBuilder.append(input);
                    StringBuilder strBuilder = new StringBuilder(joinedBuilder.toString());
                    if (fragment.binding.reqCheckBox.isChecked()) {
                        strBuilder.append("\r");
                    }
                    if (fragment.binding.reqCheckBox2.isChecked()) {
                        strBuilder.append("\n");
                    }
                    strBuilder.append(fragment.binding.reqEditText3.getText().toString());
                    String text = strBuilder.toString();
                    // The view model's charset decides how the assembled text becomes bytes.
                    data = text.getBytes(fragment.viewModel.charset);
                }
                // Ref holders let the option listeners and the dialog listener share the name
                // field and the chosen slot index.
                Ref.ObjectRef editTextRef = new Ref.ObjectRef();
                Ref.IntRef selectedRef = new Ref.IntRef();
                LayoutInflater layoutInflater = fragment.getLayoutInflater();
                View dialogView = layoutInflater.inflate(R.layout.dialog_save, null);
                editTextRef.element = dialogView.findViewById(R.id.savEditText);
                SharedPreferences sharedPreferences = fragment.sharedPreferences;
                // The name field is prefilled with the value stored under "NAME_1", or "KEY" when
                // that key is absent.
                String storedName = sharedPreferences.getString("NAME_1", "KEY");
                if (storedName != null) {
                    ((EditText) editTextRef.element).setText(storedName);
                }
                // Twelve slot views; each one's position in this array becomes the index passed to
                // its listener.
                CheckedTextView[] checkedTextViews = new CheckedTextView[12];
                checkedTextViews[0] = dialogView.findViewById(R.id.savCheckedTextView);
                checkedTextViews[1] = dialogView.findViewById(R.id.savCheckedTextView2);
                checkedTextViews[2] = dialogView.findViewById(R.id.savCheckedTextView3);
                checkedTextViews[3] = dialogView.findViewById(R.id.savCheckedTextView4);
                checkedTextViews[4] = dialogView.findViewById(R.id.savCheckedTextView5);
                checkedTextViews[5] = dialogView.findViewById(R.id.savCheckedTextView6);
                checkedTextViews[6] = dialogView.findViewById(R.id.savCheckedTextView7);
                checkedTextViews[7] = dialogView.findViewById(R.id.savCheckedTextView8);
                checkedTextViews[8] = dialogView.findViewById(R.id.savCheckedTextView9);
                checkedTextViews[9] = dialogView.findViewById(R.id.savCheckedTextView10);
                checkedTextViews[10] = dialogView.findViewById(R.id.savCheckedTextView11);
                checkedTextViews[11] = dialogView.findViewById(R.id.savCheckedTextView12);
                List<CheckedTextView> checkedTextViewList = CollectionsKt.listOf(checkedTextViews);
                int size = checkedTextViewList.size();
                for (int index = 0; index < size; index++) {
                    CheckedTextView checkedTextView = checkedTextViewList.get(index);
                    // Every listener shares selectedRef, editTextRef and the full list, so a slot
                    // chosen here is what the YES handler later reads.
                    checkedTextView.setOnClickListener(new SavedNameSelectListener(selectedRef, index,
                            checkedTextViewList, checkedTextView, fragment, editTextRef));
                }
                FragmentActivity activity = fragment.requireActivity();
                // The payload is fixed at this point; editing the fields while the dialog is open
                // does not change the bytes handed to DialogClickListener.
                new AlertDialog.Builder(activity).setTitle("SAVE").setView(dialogView)
                        .setPositiveButton("YES", new DialogClickListener(editTextRef, fragment, selectedRef, data))
                        .setNegativeButton("NO", NoOpDialogListener.INSTANCE).show();
                return;
            }
        }
    }
}
