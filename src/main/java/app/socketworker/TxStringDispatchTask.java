/*
 * A Runnable that appends the sent-text builder's current contents to the activity's log as one
 * line.
 */
package app.socketworker;

import com.torlaria.tcpudpclient.MainActivity;

public final class TxStringDispatchTask implements Runnable {
    public final MainActivity activity;
    public final StringBuilder txStringBuilder;

    public TxStringDispatchTask(MainActivity activity, StringBuilder txStringBuilder) {
        this.activity = activity;
        this.txStringBuilder = txStringBuilder;
    }

    @Override
    public final void run() {
        // toString() runs when the task executes, so any later edits to the builder are included.
        activity.viewModel.appendLog(txStringBuilder.toString());
    }
}
