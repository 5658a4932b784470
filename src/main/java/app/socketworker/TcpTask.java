/*
 * Runs a TCP client session and the UI-thread follow-ups it triggers, chosen by kind. Kind 0
 * connects a Socket to the host and port from the activity's view model, then polls in a loop:
 * when the I/O mode is WRITE it sends the transmit buffer once and posts a timestamped TX line,
 * and whenever bytes are available it reads up to 1024 of them and posts a blue RX line. The loop
 * and the other kinds share only the activity and its view model, and they pass control through
 * runOnUiThread posts. A failed connect posts kind 1, and the end of the loop posts kind 2 after
 * closing, with UdpTask kind 1 posted first when an I/O call failed.
 */
package app.socketworker;

import com.torlaria.tcpudpclient.ConnectionState;
import com.torlaria.tcpudpclient.IoMode;
import com.torlaria.tcpudpclient.MainActivity;

import android.text.TextUtils;

import kotlin.collections.ArraysKt;
import kotlin.text.CharsKt;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

    /*
        kind 0 runs the TCP client loop on a background thread;
        the other kinds are the follow-ups it posts to the UI thread.
    */
    public final class TcpTask implements Runnable {
        /**
         * Selects the branch of run(): 0 is the network loop, 1 shows a failure and resets, 2 only
         * resets, and 3 or any other value only posts an error message.
         */
        public final int kind;
        /**
         * Supplies the view model with host, port, buffers and display settings, and the
         * runOnUiThread that carries every follow-up task.
         */
        public final MainActivity activity;

        /**
         * No work happens here, so the same constructor builds both the background loop and the
         * small UI tasks it posts.
         */
        public TcpTask(MainActivity activity, int kind) {
            super();
            this.kind = kind;
            this.activity = activity;
        }

        @Override
        public final void run() {
            try {
                switch (kind) {
                    case 0: {
                        int bytesRead;
                        OutputStream output;

                        // Created unconnected so that the connect call below can carry a timeout.
                        Socket socket = new Socket();

                        try {
                            // Connect gives up after getTimeoutMs milliseconds. A timeout is an
                            // IOException, so it takes the same path as a refused or unreachable
                            // host, and so does a port outside 0..65535.
                            socket.connect(new InetSocketAddress(this.activity.getViewModel().getHost(), this.activity.getViewModel().getPort()), this.activity.getViewModel().getTimeoutMs());
                        } catch (IOException | IllegalArgumentException e) {
                            // Kind 1 shows the failure text and resets the connection; ONLINE is
                            // not posted on this path.
                            this.activity.runOnUiThread(new TcpTask(this.activity, 1));
                            return;
                        }

                        // ONLINE is posted only after connect succeeds, and with postValue because
                        // this branch runs off the UI thread.
                        this.activity.getViewModel().getConnectionState().postValue(ConnectionState.ONLINE);

                        output = socket.getOutputStream();

                        output.flush();

                        InputStream input = socket.getInputStream();

                        // Reused on every pass; one read takes at most 1024 bytes, so a larger
                        // burst shows as several RX lines.
                        byte[] rxBuf = new byte[1024];
                        while (true) {
                            // The loop ends when isCloseRequested returns true or an I/O call
                            // fails. The flag is checked once per pass, before any send or read.
                            if (this.activity.getViewModel().isCloseRequested()) {
                                break;
                            }

                            // WRITE is a one-shot request: the mode is set back to READ after the
                            // send, so each request sends the buffer once.
                            if (this.activity.getViewModel().getIoMode() == IoMode.WRITE) {
                                // The value from getRadix is used as the radix for the byte
                                // listing.
                                int radix = this.activity.getViewModel().getRadix();
                                Charset charset = this.activity.getViewModel().getCharset();
                                byte[] txByteBuf = this.activity.getViewModel().getTxBuffer();

                                try {
                                    output.write(txByteBuf);
                                } catch (IOException e) {
                                    this.activity.runOnUiThread(new UdpTask(this.activity, 1));
                                    break;
                                }
                                // Only minutes and seconds are shown, so 14:05:09 prints as "05:09
                                // ".
                                SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss", Locale.ENGLISH);
                                Date date = new Date(System.currentTimeMillis());
                                String timeStamp = dateFormat.format(date) + " ";
                                StringBuilder txLine = new StringBuilder(timeStamp);

                                // Encoding 0 or 1 lists each byte as an unsigned number in the
                                // chosen radix; any other value decodes the whole buffer as text
                                // in the chosen charset.
                                if (this.activity.getViewModel().getEncoding() == 0 || this.activity.getViewModel().getEncoding() == 1) {
                                    txLine.append("TX [");
                                    int position = 0;
                                    int txLength = txByteBuf.length;
                                    int lastIndex = txLength - 1;

                                    String digits;
                                    // The loop lists positions 0 to lastIndex - 1, each with a
                                    // trailing comma, and the last byte follows with no comma. A
                                    // one-byte buffer has lastIndex 0 and skips the loop. For
                                    // bytes {0x0A, 0xFF} in radix 16, the loop writes "A, " and
                                    // the last byte, -1 + 256 = 255, adds "FF", giving "TX [A,
                                    // FF]".
                                    if (lastIndex > 0) {
                                        do {
                                            int value;
                                            // Java bytes are signed, so adding 256 maps -128..-1
                                            // onto 128..255.
                                            if ((value = txByteBuf[position++]) < 0) {
                                                value += 256;
                                            } else {
                                                CharsKt.checkRadix(radix);
                                            }

                                            // checkRadix throws IllegalArgumentException for a
                                            // radix outside 2..36, where Integer.toString would
                                            // otherwise fall back to radix 10.
                                            CharsKt.checkRadix(radix);
                                            digits = Integer.toString(value, radix);
                                            // Letter digits come out in upper case, e.g. 255 in
                                            // radix 16 becomes FF.
                                            digits = digits.toUpperCase(Locale.ENGLISH);
                                            txLine.append(digits);
                                            txLine.append(", ");

                                        } while(position < lastIndex);
                                    }

                                    int lastValue = ArraysKt.last(txByteBuf);
                                    if (lastValue < 0) {
                                        lastValue = 256 + lastValue;
                                    } else {
                                        CharsKt.checkRadix(radix);
                                    }

                                    CharsKt.checkRadix(radix);
                                    digits = Integer.toString(lastValue, radix);
                                    digits = digits.toUpperCase(Locale.ENGLISH);
                                    txLine.append(digits);
                                    txLine.append("]");
                                } else {
                                    // htmlEncode escapes characters such as < and & so that
                                    // decoded text cannot change the HTML of the console line.
                                    txLine.append("TX [" + TextUtils.htmlEncode(new String(txByteBuf, charset)) + "]");
                                }

                                this.activity.runOnUiThread(new TxStringDispatchTask(this.activity, txLine));
                                this.activity.getViewModel().setIoMode(IoMode.READ);
                            }

                            int availableBytes;
                            try {
                                // available() counts bytes that can be read without blocking, so
                                // the loop does not stall in read and keeps checking the close
                                // flag and WRITE mode.
                                availableBytes = input.available();
                            } catch (IOException e) {
                                // A failed read ends the loop as a failed write does.
                                this.activity.runOnUiThread(new UdpTask(this.activity, 1));
                                break;
                            }
                            if (availableBytes > 0) {
                                int radix = this.activity.getViewModel().getRadix();

                                Charset charset = this.activity.getViewModel().getCharset();

                                // Read from the Socket
                                try {
                                    // Because available() was positive, this read gets at least
                                    // one byte and at most 1024.
                                    bytesRead = input.read(rxBuf);
                                } catch (IOException e) {
                                    this.activity.runOnUiThread(new UdpTask(this.activity, 1));
                                    break;
                                }

                                SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss", Locale.ENGLISH);
                                Date date = new Date(System.currentTimeMillis());
                                String timeStamp = dateFormat.format(date) + " ";
                                // RX lines are wrapped in a blue font tag, while TX lines carry no
                                // color.
                                StringBuilder rxLine = new StringBuilder("<font color='#2196F3'>" + timeStamp);

                                if (this.activity.getViewModel().getEncoding() == 0 || this.activity.getViewModel().getEncoding() == 1) {
                                    rxLine.append("RX [");
                                    int position = 0;
                                    // Only the first bytesRead bytes are current; anything beyond
                                    // them in rxBuf is left from earlier, longer reads and is not
                                    // listed.
                                    int lastIndex = bytesRead - 1;
                                    if (lastIndex > 0) {
                                        do {
                                            int value = rxBuf[position++];
                                            if (value < 0) {
                                                value += 256;
                                            } else {
                                                CharsKt.checkRadix(radix);
                                            }

                                            CharsKt.checkRadix(radix);
                                            String digits = Integer.toString(value, radix);
                                            digits = digits.toUpperCase(Locale.ENGLISH);
                                            rxLine.append(digits);
                                            rxLine.append(", ");
                                        } while (position < lastIndex);
                                    }

                                    int lastValue = rxBuf[bytesRead - 1];
                                    if (lastValue < 0) {
                                        lastValue += 256;
                                    } else {
                                        CharsKt.checkRadix(radix);
                                    }

                                    CharsKt.checkRadix(radix);
                                    String digits = Integer.toString(lastValue, radix);
                                    digits = digits.toUpperCase(Locale.ENGLISH);
                                    rxLine.append(digits);
                                    rxLine.append("]</font>");
                                } else {
                                    // Trimming to bytesRead keeps leftover bytes from earlier
                                    // reads out of the decoded text.
                                    byte[] actualBytes = Arrays.copyOf(rxBuf, bytesRead);
                                    rxLine.append("RX [" + TextUtils.htmlEncode(new String(actualBytes, charset)) + "]</font>");
                                }

                                this.activity.runOnUiThread(new ConsoleRxDispatchTask(this.activity, rxLine));
                            }
                        }

                        // Stop was requested or an I/O call failed: close the socket
                        this.activity.getViewModel().getConnectionState().postValue(ConnectionState.CLOSING);

                        // CLOSING is already posted, and a failed close is ignored so that the
                        // reset below is still posted.
                        try {
                            socket.close();
                        } catch (IOException ignored) {
                        }

                        // runOnUiThread runs posts in order, so any lost-connection message from
                        // the loop appears before this reset.
                        this.activity.runOnUiThread(new TcpTask(this.activity, 2));
                        return;
                    }

                    case 1:
                    {
                        // Posted only after the connect above fails.
                        TcpViewModel viewModel = this.activity.getViewModel();
                        TcpViewModel.postMessage(viewModel, "Fail to open the socket.", 0, 2);
                        viewModel.resetConnection();
                        return;
                    }


                    // Resets without a message because any failure text was posted by the loop
                    // before it ended.
                    case 2: {
                        TcpViewModel viewModel = this.activity.getViewModel();
                        viewModel.resetConnection();
                        return;
                    }

                    // UdpTask posts this kind when a UDP write fails; its loop then closes the
                    // channel and posts its own reset, so no reset happens here.
                    case 3: {
                        TcpViewModel viewModel = this.activity.getViewModel();
                        TcpViewModel.postMessage(viewModel, "Some exception happened.", 0, 2);
                        return;
                    }

                    // Also reached by kind 4, which UdpTask posts when a UDP read fails with
                    // something other than PortUnreachableException.
                    default: {
                        TcpViewModel viewModel = this.activity.getViewModel();
                        TcpViewModel.postMessage(viewModel, "Some exception happened.", 0, 2);
                        return;
                    }

                }
            } catch (Throwable thrown) {
                // Exceptions not handled in a branch leave run() through here, and no follow-up
                // task is posted for them.
                throw rethrowUnchecked(thrown);
            }

        }

        // Lets checked exceptions escape run() unchanged
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // The cast to T is erased at run time, so the original throwable is thrown unchanged;
            // the RuntimeException return type lets callers write throw rethrowUnchecked(...) so
            // that the call ends the method for the compiler.
            throw (T) thrown;
        }

    }
