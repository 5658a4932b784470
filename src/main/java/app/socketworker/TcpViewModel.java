package app.socketworker;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.torlaria.tcpudpclient.ConnectionState;
import com.torlaria.tcpudpclient.EditAction;
import com.torlaria.tcpudpclient.IoMode;
import util.Event;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds connection settings, the log and the pending transmit buffer. ioMode is the handoff flag
 * for the dispatch tasks: they wait while it is WRITE, then store txBuffer and set it to WRITE.
 */
public final class TcpViewModel extends ViewModel {
    public final List<String> logLines;
    public final MutableLiveData<EditAction> logChange;
    public int radix;
    public IoMode ioMode;
    public Charset charset;

    public final MutableLiveData<Boolean> connectingState;
    public final MutableLiveData<ConnectionState> connectionState;
    public final MutableLiveData<Boolean> adPlaceholderVisible;
    public final MutableLiveData<Boolean> interstitialRequested;
    public final MutableLiveData<Boolean> unlimitedLog;
    public final MutableLiveData<Boolean> consentApplies;
    public final MutableLiveData<Event<String, Integer>> toastMessage;
    public int encoding;
    public int pendingHotkeySlot;
    public String host;
    public int port;
    public int timeoutMs;
    public ExecutorService executor;
    public boolean closeRequested;
    public boolean useTcp;
    public final MutableLiveData<Boolean> connectRequested;

    public String lastError;

    public boolean vibrationEnabled;
    public final MutableLiveData<Boolean> hotkeySavePending;

    public final List<byte[]> hotkeyPayloads;

    public byte[] txBuffer;

    /** Name staged for the hotkey slot in pendingHotkeySlot. */
    public String pendingHotkeyName;
    /** Set once the activity is destroyed. */
    public boolean destroyed;

    public TcpViewModel() {
        // A single thread runs submitted tasks one at a time, in submission order.
        executor = Executors.newSingleThreadExecutor();
        connectingState = new MutableLiveData<>(false);
        connectionState = new MutableLiveData<>(ConnectionState.OFFLINE);
        adPlaceholderVisible = new MutableLiveData<>(true);
        interstitialRequested = new MutableLiveData<>(false);
        port = 9000;
        timeoutMs = 2000;
        unlimitedLog = new MutableLiveData<>(false);
        useTcp = true;
        connectRequested = new MutableLiveData<>(false);
        consentApplies = new MutableLiveData<>(false);
        radix = 10;
        charset = StandardCharsets.UTF_8;
        ioMode = IoMode.READ;
        logLines = new LinkedList<>();
        // Twelve slots, each starting as a non-null array of length 0.
        hotkeyPayloads = new ArrayList<>(12);
        for (int i = 0; i < 12; i++) {
            hotkeyPayloads.add(new byte[0]);
        }
        hotkeySavePending = new MutableLiveData<>(false);
        logChange = new MutableLiveData<>(EditAction.CLEAR);
        toastMessage = new MutableLiveData<>();
    }

    public final String getHost() {
        return host;
    }

    public final int getPort() {
        return port;
    }

    public final int getTimeoutMs() {
        return timeoutMs;
    }

    public final MutableLiveData<ConnectionState> getConnectionState() {
        return connectionState;
    }

    public final boolean isCloseRequested() {
        return closeRequested;
    }

    public final IoMode getIoMode() {
        return ioMode;
    }

    public final void setIoMode(IoMode ioMode) {
        this.ioMode = ioMode;
    }

    public final int getRadix() {
        return radix;
    }

    public final Charset getCharset() {
        return charset;
    }

    public final byte[] getTxBuffer() {
        return txBuffer;
    }

    public final int getEncoding() {
        return encoding;
    }

    public final void resetConnection() {
        // shutdownNow drops queued tasks and interrupts the running one. A shut-down executor
        // rejects new work, so a fresh one replaces it. ioMode returns to READ, which ends any
        // dispatch task's wait on WRITE.
        executor.shutdownNow();
        ioMode = IoMode.READ;
        executor = Executors.newSingleThreadExecutor();
        connectingState.setValue(false);
        connectRequested.setValue(false);
        connectionState.setValue(ConnectionState.OFFLINE);
    }

    /**
     * Adds a line to the log. Above 100 lines the oldest line is dropped while
     * {@link #unlimitedLog} is false.
     * @param line - string (usually string form of builder message) to add
     */
    public final void appendLog(String line) {
        logLines.add(line);
        // Trimming happens only while unlimitedLog holds Boolean false, so the 101st line drops the
        // first one. Otherwise the list keeps growing past 100. CHANGE is reported in both cases.
        if (logLines.size() > 100) {
            if (Objects.equals(unlimitedLog.getValue(), false)) {
                if (logLines.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                logLines.remove(0);
            }
            logChange.setValue(EditAction.CHANGE);
        } else {
            logChange.setValue(EditAction.APPEND);
        }
    }

    /** Stops the executor's thread once the screen is gone for good. */
    @Override
    protected void onCleared() {
        executor.shutdownNow();
    }

    public final void setCharset(Charset charset) {
        this.charset = charset;
    }

    /**
     * Message callback.
     *
     * @param text     - String content
     * @param duration - duration passed with the message; replaced by -1 when bit 2 of {@code flags} is set
     */
    public static void postMessage(TcpViewModel model, String text, int duration, int flags) {
        // Tests the bit with value 2. Flags 3 turns any duration into -1, while flags 1 leaves it
        // unchanged.
        if ((flags & 2) != 0) {
            duration = -1;
        }
        model.toastMessage.setValue(new Event<>(text, duration));
    }

    /** Posts a message with the given duration. */
    public final void postMessage(String text, int duration) {
        toastMessage.setValue(new Event<>(text, duration));
    }
}
