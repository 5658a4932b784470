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
    public OutputObserver(ConverterFragment terminalFragment,int i) {
        this.kind = i;
        this.owner = terminalFragment;
    }
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ConverterFragment terminalFragment = this.owner;
                EditAction editAction = (EditAction) obj;
                Intrinsics.checkNotNullParameter(terminalFragment, "this$0");
                FragmentBinding fragmentBinding = terminalFragment.binding;
                Intrinsics.checkNotNull(fragmentBinding);
                // Mapped case 1 rebuilds the view from the last 100 lines. Case 2 appends the
                // newest line. Anything else, including null, clears both the list and the view.
                int i2 = editAction == null ? -1 : ConverterFragment.SwitchMaps.EDIT_ACTION[editAction.ordinal()];
                if (i2 != 1) {
                    if (i2 != 2) {
                        TcpViewModel tcpViewModel = terminalFragment.viewModel;
                        if (tcpViewModel != null) {
                            tcpViewModel.logLines.clear();
                            fragmentBinding.reqTextView7.setText("");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        TextView textView = fragmentBinding.reqTextView7;
                        TcpViewModel tcpViewModel2 = terminalFragment.viewModel;
                        if (tcpViewModel2 != null) {
                            List<String> lines = tcpViewModel2.logLines;
                            Intrinsics.checkNotNullParameter(lines, "$this$last");
                            // Case 2 needs at least one line. An empty list throws
                            // NoSuchElementException.
                            if (lines.isEmpty()) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            // Each appended line ends with "<br>", so the next append starts on a
                            // new line.
                            textView.append(Html.fromHtml(lines.get(lines.size() - 1) + "<br>", Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                } else {
                    TcpViewModel tcpViewModel3 = terminalFragment.viewModel;
                    if (tcpViewModel3 != null) {
                        int size = tcpViewModel3.logLines.size();
                        TextView textView2 = fragmentBinding.reqTextView7;
                        TcpViewModel tcpViewModel4 = terminalFragment.viewModel;
                        if (tcpViewModel4 != null) {
                            // Needs size of 100 or more. With 250 lines this shows indexes 150 to
                            // 249.
                            int i3 = size - 100;
                            Iterable<String> recentLines = tcpViewModel4.logLines.subList(i3, size);
                            Intrinsics.checkNotNullParameter(recentLines, "$this$joinToString");
                            // Join the last 100 lines with "<br>" and end with "<br>".
                            StringBuilder builder = new StringBuilder();
                            builder.append("");
                            int count = 0;
                            for (String line : recentLines) {
                                // The separator goes only between lines. The "<br>" after the loop
                                // ends the last one, so ["a","b"] gives "a<br>b<br>".
                                if (++count > 1) {
                                    builder.append("<br>");
                                }
                                builder.append(line);
                            }
                            builder.append("<br>");
                            String joined = builder.toString();
                            Intrinsics.checkNotNullExpressionValue(joined, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
                            textView2.setText(Html.fromHtml(joined, Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                // Reached only by cases 1 and 2. The clear case returns before scrolling.
                fragmentBinding.reqHorizontalScrollView.fullScroll(View.FOCUS_LEFT);
                fragmentBinding.reqScrollView.fullScroll(View.FOCUS_DOWN);
                return;
            default:
                ConverterFragment terminalFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(terminalFragment2, "this$0");
                // Only false trims; true leaves the list alone.
                if (!((Boolean) obj).booleanValue()) {
                    TcpViewModel tcpViewModel5 = terminalFragment2.viewModel;
                    if (tcpViewModel5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    int size2 = tcpViewModel5.logLines.size();
                    if (size2 > 100) {
                        List<String> list = tcpViewModel5.logLines;
                        // Clearing the subList view removes from logLines itself. With 130 lines,
                        // indexes 0 to 29 go, keeping the newest 100.
                        list.subList(0, size2 - 100).clear();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
