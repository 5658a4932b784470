/*
 * Keeps the log TextView of ConverterFragment in step with TcpViewModel.logLines. In kind 0 the
 * action is mapped through EDIT_ACTION: table value 1 rebuilds the text from the last 100 lines, 2
 * appends only the newest line, and anything else, null included, empties both the list and the
 * text. Only the rebuild and append paths then scroll to the left edge and the bottom; the
 * clearing path returns first. Kind 1 trims the same list from the front, so both kinds share
 * logLines and the 100-line window. viewModel and binding must be set before any value arrives.
 */
package app.ui;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import app.socketworker.TcpViewModel;
import com.torlaria.tcpudpclient.EditAction;
import databinding.FragmentBinding;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer for ConverterFragment. Kind 0 redraws output for an EditAction. Any other kind trims
 * logLines to the newest 100 when a false Boolean arrives.
 */
public final class OutputObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final ConverterFragment owner;
    public OutputObserver(ConverterFragment fragment,int observerKind) {
        this.kind = observerKind;
        this.owner = fragment;
    }
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ConverterFragment fragment = this.owner;
                EditAction editAction = (EditAction) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentBinding fragmentBinding = fragment.binding;
                Intrinsics.checkNotNull(fragmentBinding);
                // A null action maps to -1, which takes the clearing path.
                int actionCase = editAction == null ? -1 : ConverterFragment.SwitchMaps.EDIT_ACTION[editAction.ordinal()];
                if (actionCase != 1) {
                    if (actionCase != 2) {
                        TcpViewModel viewModel = fragment.viewModel;
                        if (viewModel != null) {
                            viewModel.logLines.clear();
                            fragmentBinding.reqTextView7.setText("");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        TextView logText = fragmentBinding.reqTextView7;
                        TcpViewModel viewModel = fragment.viewModel;
                        if (viewModel != null) {
                            List<String> lines = viewModel.logLines;
                            Intrinsics.checkNotNullParameter(lines, "$this$last");
                            // The new line must already be in logLines when this action is posted,
                            // since an empty list throws here.
                            if (lines.isEmpty()) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            // Html.fromHtml collapses plain newlines, so the trailing "<br>" puts
                            // the next appended line on its own row.
                            logText.append(Html.fromHtml(lines.get(lines.size() - 1) + "<br>", Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                } else {
                    TcpViewModel viewModel = fragment.viewModel;
                    if (viewModel != null) {
                        int size = viewModel.logLines.size();
                        TextView logText = fragmentBinding.reqTextView7;
                        TcpViewModel viewModel2 = fragment.viewModel;
                        if (viewModel2 != null) {
                            // With 250 lines this is 150, and subList(150, 250) holds the newest
                            // 100. The list must hold at least 100 lines here, because a negative
                            // start makes subList throw.
                            int firstShown = size - 100;
                            Iterable<String> recentLines = viewModel2.logLines.subList(firstShown, size);
                            Intrinsics.checkNotNullParameter(recentLines, "$this$joinToString");
                            // Join the last 100 lines with "<br>" and end with "<br>".
                            StringBuilder builder = new StringBuilder();
                            builder.append("");
                            int count = 0;
                            for (String line : recentLines) {
                                // Separators go only between lines, and the closing one is added
                                // after the loop: ["a", "b"] becomes "a<br>b<br>".
                                if (++count > 1) {
                                    builder.append("<br>");
                                }
                                builder.append(line);
                            }
                            builder.append("<br>");
                            String joined = builder.toString();
                            Intrinsics.checkNotNullExpressionValue(joined, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
                            logText.setText(Html.fromHtml(joined, Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                // Jumps to the left edge and the bottom so the newest line is in view after a
                // rebuild or append.
                fragmentBinding.reqHorizontalScrollView.fullScroll(View.FOCUS_LEFT);
                fragmentBinding.reqScrollView.fullScroll(View.FOCUS_DOWN);
                return;
            default:
                ConverterFragment converterFragment = this.owner;
                Intrinsics.checkNotNullParameter(converterFragment, "this$0");
                // Only false trims; true does nothing. A null value throws when it is unboxed.
                if (!((Boolean) obj).booleanValue()) {
                    TcpViewModel viewModel = converterFragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    int size = viewModel.logLines.size();
                    if (size > 100) {
                        List<String> logLines = viewModel.logLines;
                        // Clearing a subList view removes those items from logLines itself: 130
                        // lines lose the first 30, leaving the newest 100.
                        logLines.subList(0, size - 100).clear();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
