/*
 * A Runnable that appends the received-text builder's current contents to the activity's log as
 * one line.
 */
package app.socketworker;

import com.torlaria.tcpudpclient.MainActivity;

public final class RxStringDispatchTask implements Runnable {
    public final MainActivity activity;
    public final StringBuilder rxStringBuilder;

    public RxStringDispatchTask(MainActivity activity, StringBuilder rxStringBuilder) {
        this.activity = activity;
        this.rxStringBuilder = rxStringBuilder;
    }

    @Override
    public final void run() {
        // The text is copied when the task runs, not when it is built.
        activity.viewModel.appendLog(rxStringBuilder.toString());
    }
}
