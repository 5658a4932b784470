/*
 * Runs a UDP client session, its UI-thread follow-ups and, through a second constructor, an emoji
 * font metadata load, all selected by kind. Kind 0 opens a non-blocking DatagramChannel connected
 * to the view model's host and port and polls in a loop. A WRITE request sends the transmit buffer
 * as one datagram and posts a TX line, and each datagram read posts a blue RX line. Failures post
 * message tasks, some of them TcpTask kinds, and the end of the loop closes the channel and posts
 * kind 4 to reset. The default branch fetches a font, builds a MetadataRepo and reports to the
 * loader's callback under the loader's lock.
 */
package app.socketworker;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.provider.FontsContract;
import android.text.TextUtils;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataListReader;
import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.flatbuffer.MetadataList;

import com.torlaria.tcpudpclient.ConnectionState;
import com.torlaria.tcpudpclient.IoMode;
import com.torlaria.tcpudpclient.MainActivity;

import java.net.InetSocketAddress;
import java.net.PortUnreachableException;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import kotlin.collections.ArraysKt;
import kotlin.text.CharsKt;

    /*
        kind 0 runs the UDP client loop on a background thread;
        kinds 1-4 are the follow-ups posted to the UI thread;
        the single-argument constructor loads the emoji font metadata.
    */
    public final class UdpTask implements Runnable {
        /**
         * kind selects the branch of run(): 0 is the UDP loop, 1 to 4 are UI follow-ups, and 5
         * from the single-argument constructor falls to default. TcpTask creates kind 1 after a
         * TCP write or read fails.
         */
        public final int kind;
        /**
         * Holds a MainActivity for kinds 0 to 4 and a FontRequestMetadataLoader for the default
         * branch; run() casts it by kind, so a pair that doesn't match fails with
         * ClassCastException.
         */
        public final Object target;
        /**
         * The loader supplies the context, font info, lock and callback, and none of them is read
         * until run().
         */
        public UdpTask(FontRequestEmojiCompatConfig.FontRequestMetadataLoader metadataLoader) {
            super();
            this.kind = 5;
            this.target = metadataLoader;
        }

        /**
         * Used for the UDP loop and for the follow-ups that it and TcpTask post.
         */
        public UdpTask(MainActivity activity, int kind) {
            super();
            this.kind = kind;
            this.target = activity;
        }

        @Override
        public final void run() {
            try {
                    switch (kind) {
                        case 0: {
                            // The channel is opened outside the connect try, so a failure in open,
                            // configureBlocking or bind leaves through the outer rethrow without a
                            // message task.
                            DatagramChannel channel = DatagramChannel.open();
                            // In non-blocking mode read returns 0 at once when no datagram is
                            // waiting, so the loop keeps checking the close flag and WRITE mode.
                            channel.configureBlocking(false);

                            // Binding to null takes a local address and port assigned by the
                            // system, used both for sending and for receiving replies.
                            channel.bind(null);

                            try {
                                // Connecting a datagram channel sends no packet; it fixes the peer
                                // so that write and read work and datagrams from other addresses
                                // are not delivered. A bad port throws IllegalArgumentException
                                // and an unknown host throws UnresolvedAddressException, and the
                                // catch below takes both.
                                channel.connect(new InetSocketAddress(((MainActivity) this.target).getViewModel().getHost(), ((MainActivity) this.target).getViewModel().getPort()));
                            } catch (Exception ex) {
                                // The cleanup after the loop is not reached on this path, so the
                                // channel is closed here; kind 2 then shows the failure text and
                                // resets.
                                channel.close();
                                ((MainActivity) this.target).runOnUiThread(new UdpTask((MainActivity) this.target, 2));
                                return;
                            }


                            ((MainActivity) this.target).getViewModel().getConnectionState().postValue(ConnectionState.ONLINE);

                            // Reused for every read; a datagram longer than 1024 bytes is cut to
                            // 1024, and the channel discards the rest.
                            ByteBuffer rxByteBuf = ByteBuffer.allocate(1024);

                            while (true) {
                                if (((MainActivity) this.target).getViewModel().isCloseRequested()) {
                                    break;
                                }

                                if (((MainActivity) this.target).getViewModel().getIoMode() == IoMode.WRITE) {
                                    int radix = ((MainActivity) this.target).getViewModel().getRadix();
                                    Charset charset = ((MainActivity) this.target).getViewModel().getCharset();
                                    byte[] txByteBuf = ((MainActivity) this.target).getViewModel().getTxBuffer();
                                    // Sized exactly to the transmit bytes, so that one write sends
                                    // them as a single datagram of that length.
                                    ByteBuffer datagram = ByteBuffer.allocate(txByteBuf.length);
                                    datagram.clear();
                                    datagram.put(txByteBuf);
                                    // flip sets the limit to the bytes put and the position to 0;
                                    // without it remaining() would be 0 and the datagram would be
                                    // empty.
                                    datagram.flip();

                                    try {
                                        channel.write(datagram);
                                    } catch (Exception ex) {
                                        ((MainActivity) this.target).runOnUiThread(new TcpTask((MainActivity) this.target, 3));
                                        // TcpTask kind 3 shows "Some exception happened.", and
                                        // breaking still runs the close below.
                                        break;
                                    }

                                    // Minutes and seconds only, e.g. "05:09 " at 14:05:09.
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss", Locale.ENGLISH);
                                    Date date = new Date(System.currentTimeMillis());
                                    String timeStamp = dateFormat.format(date) + " ";
                                    StringBuilder txLine = new StringBuilder(timeStamp);
                                    // Retry count 0 or 1 lists the bytes as numbers in the radix
                                    // from getRadix. Other values decode them with the chosen
                                    // charset.
                                    if (((MainActivity) this.target).getViewModel().getEncoding() == 0 || ((MainActivity) this.target).getViewModel().getEncoding() == 1) {
                                        txLine.append("TX [");
                                        int position = 0;
                                        int txLength = txByteBuf.length;
                                        int lastIndex = txLength - 1;
                                        int index;
                                        String digits;
                                        // Positions 0 to lastIndex - 1 get a trailing comma, and
                                        // the last byte is added after the loop. A one-byte buffer
                                        // has lastIndex 0 and skips the loop. Bytes {0x41, 0x80}
                                        // in radix 16 give "TX [41, 80]": the loop writes 65 as
                                        // 41, then -128 + 256 = 128 becomes 80.
                                        if (lastIndex > 0) {
                                            do {
                                                // index holds the next position and serves as the
                                                // loop test; after the loop it is reused for the
                                                // last byte's value.
                                                index = position + 1;
                                                int value = txByteBuf[position];
                                                if (value < 0) {
                                                    value = 256 + value;
                                                } else {
                                                    CharsKt.checkRadix(radix);
                                                }

                                                // checkRadix throws IllegalArgumentException for a
                                                // radix outside 2..36, where Integer.toString would
                                                // otherwise fall back to radix 10.
                                                CharsKt.checkRadix(radix);
                                                digits = Integer.toString(value, radix);
                                                digits = digits.toUpperCase(Locale.ENGLISH);
                                                txLine.append(digits);
                                                txLine.append(", ");
                                                position = index;
                                            } while (index < lastIndex);
                                        }

                                        // From here on index holds a byte value, not a position.
                                        index = ArraysKt.last(txByteBuf);
                                        if (index < 0) {
                                            index = 256 + index;
                                        } else {
                                            CharsKt.checkRadix(radix);
                                        }

                                        CharsKt.checkRadix(radix);
                                        digits = Integer.toString(index, radix);
                                        digits = digits.toUpperCase(Locale.ENGLISH);
                                        txLine.append(digits);
                                        txLine.append("]");
                                    } else {
                                        // Decodes the whole buffer with the chosen charset and
                                        // escapes HTML characters before the line is shown.
                                        txLine.append("TX [" + TextUtils.htmlEncode(new String(txByteBuf, charset)) + "]");
                                    }

                                    ((MainActivity) this.target).runOnUiThread(new ConsoleTxDispatchTask((MainActivity) this.target, txLine));
                                    ((MainActivity) this.target).getViewModel().setIoMode(IoMode.READ);
                                }

                                // clear sets the position to 0 and the limit to 1024, so each read
                                // fills from the start; without it the free space would shrink
                                // with every datagram.
                                rxByteBuf.clear();
                                int bytesRead;
                                try {
                                    // In non-blocking mode this returns the size of the datagram
                                    // taken, or 0 when none is waiting.
                                    bytesRead = channel.read(rxByteBuf);
                                } catch (Exception ex) {
                                    // A PortUnreachableException reports an ICMP port-unreachable
                                    // reply to an earlier datagram, and kind 3 gives it its own
                                    // message.
                                    if (ex instanceof PortUnreachableException) {
                                        ((MainActivity) this.target).runOnUiThread(new UdpTask((MainActivity) this.target, 3));
                                    } else {
                                        ((MainActivity) this.target).runOnUiThread(new TcpTask((MainActivity) this.target, 4));
                                    }
                                    // Both cases leave the loop and close the channel.
                                    break;
                                }

                                // Zero means no datagram on this pass, and the loop goes straight
                                // back to the close check.
                                if (bytesRead > 0) {
                                    int radix = ((MainActivity) this.target).getViewModel().getRadix();
                                    Charset charset = ((MainActivity) this.target).getViewModel().getCharset();
                                    // read filled the buffer from index 0 after the clear, so the
                                    // datagram occupies indexes 0 to lastIndex.
                                    int lastIndex = bytesRead - 1;

                                    SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss", Locale.ENGLISH);
                                    Date date = new Date(System.currentTimeMillis());
                                    String timeStamp = dateFormat.format(date) + " ";
                                    StringBuilder rxLine = new StringBuilder("<font color='#2196F3'>" + timeStamp);
                                    if (((MainActivity) this.target).getViewModel().getEncoding() == 0 || ((MainActivity) this.target).getViewModel().getEncoding() == 1) {
                                        rxLine.append("RX [");
                                        int position = 0;

                                        String digits;
                                        if (lastIndex > 0) {
                                            int nextPosition;
                                            do {
                                                nextPosition = position + 1;
                                                // get(int) reads by index without moving the
                                                // position, so no flip is needed after the read.
                                                int value = rxByteBuf.get(position);
                                                if (value < 0) {
                                                    value += 256;
                                                } else {
                                                    CharsKt.checkRadix(radix);
                                                }

                                                CharsKt.checkRadix(radix);
                                                digits = Integer.toString(value, radix);
                                                digits = digits.toUpperCase(Locale.ENGLISH);
                                                rxLine.append(digits);
                                                rxLine.append(", ");
                                                position = nextPosition;
                                            } while (nextPosition < lastIndex);
                                        }

                                        // A one-byte datagram reaches only this step, with
                                        // lastIndex 0.
                                        int value = rxByteBuf.get(lastIndex);
                                        if (value < 0) {
                                            value += 256;
                                        } else {
                                            CharsKt.checkRadix(radix);
                                        }

                                        CharsKt.checkRadix(radix);
                                        digits = Integer.toString(value, radix);
                                        digits = digits.toUpperCase(Locale.ENGLISH);
                                        rxLine.append(digits);
                                        rxLine.append("]</font>");
                                    } else {
                                        // array() returns the whole 1024-byte backing array, so
                                        // copyOf trims it to this datagram; otherwise bytes from
                                        // earlier, longer datagrams would be decoded too.
                                        byte[] received = rxByteBuf.array();
                                        byte[] actualBytes = Arrays.copyOf(received, bytesRead);
                                        rxLine.append("RX [" + TextUtils.htmlEncode(new String(actualBytes, charset)) + "]</font>");
                                    }

                                    ((MainActivity) this.target).runOnUiThread(new RxStringDispatchTask((MainActivity) this.target, rxLine));
                                }
                            }

                            // Stop was requested or an I/O error occurred: close the channel
                            ((MainActivity) this.target).getViewModel().getConnectionState().postValue(ConnectionState.CLOSING);

                            try {
                                // Close errors are ignored, so the reset below is still
                                // posted.
                                channel.close();
                            } catch (Exception ignored) {
                            }

                            ((MainActivity) this.target).runOnUiThread(new UdpTask((MainActivity) this.target, 4));
                            return;
                        }
                        // Shows the message only; the TCP loop that posts it then closes its
                        // socket and posts its own reset.
                        case 1: {
                            TcpViewModel viewModel = ((MainActivity) this.target).getViewModel();
                            // TcpTask posts this kind when a TCP write or read fails.
                            TcpViewModel.postMessage(viewModel, "Connection was lost.", 0, 2);
                            return;
                        }
                        // Posted only after the connect above fails, when the channel is already
                        // closed.
                        case 2: {
                            TcpViewModel viewModel = ((MainActivity) this.target).getViewModel();
                            TcpViewModel.postMessage(viewModel, "Fail to open the socket.", 0, 2);
                            viewModel.resetConnection();
                            return;
                        }
                        // Shows the text only; the loop breaks after posting it, and its close
                        // path posts kind 4 for the reset.
                        case 3: {
                            TcpViewModel viewModel = ((MainActivity) this.target).getViewModel();
                            TcpViewModel.postMessage(viewModel, "Unreachable port", 0, 2);
                            return;
                        }
                        // Resets without a message because any failure text was posted before the
                        // break.
                        case 4: {
                            TcpViewModel viewModel = ((MainActivity) this.target).getViewModel();
                            // Posted once the channel is closed.
                            viewModel.resetConnection();
                            return;
                        }
                        default: {
                            // Works in three stages: check the callback under the lock, build the
                            // repo outside it, then deliver under the lock to whichever callback
                            // is set by then.
                            FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader = (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) this.target;
                                    // Returns early when loader.mCallback is already null. The
                                    // check is made under the loader.mLock lock.
                                    synchronized(loader.mLock) {
                                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.mCallback;
                                        if (callback == null) {
                                            return;
                                        }
                                    }

                            try {
                                // The result code and URI of this lookup drive the rest of the
                                // branch.
                                FontInfo result = loader.retrieveFontInfo();
                                int resultCode = result.getResultCode();
                                if (resultCode == FontsContract.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
                                    synchronized(loader.mLock) {
                                    }
                                }

                                // Only RESULT_CODE_OK continues. Any other code becomes an
                                // exception, handled by the catch below.
                                if (resultCode != FontsContract.Columns.RESULT_CODE_OK) {
                                    throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                                } else {
                                    MetadataRepo metadataRepo;
                                    try {
                                        // The trace sections are nested, and each endSection sits
                                        // in a finally, so begin and end stay paired even when a
                                        // step throws.
                                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                                        FontRequestEmojiCompatConfig.FontProviderHelper fontProviderHelper = loader.mFontProviderHelper;
                                        Context context = loader.mContext;
                                        Objects.requireNonNull(fontProviderHelper);
                                        // Builds the typeface from the single FontInfo in
                                        // Typeface.NORMAL style through TypefaceCompat's current
                                        // implementation.
                                        Typeface typeface = TypefaceCompat.sTypefaceCompatImpl.createFromFontInfo(context, null, new FontInfo[]{result}, Typeface.NORMAL);
                                        // Maps the font file at the result's URI into a
                                        // ByteBuffer, which holds the emoji metadata; a null
                                        // buffer or typeface becomes the exception below and ends
                                        // in onFailed.
                                        ByteBuffer buffer = TypefaceCompatUtil.mmap(loader.mContext, null, result.getUri());
                                        if (buffer == null || typeface == null) {
                                            throw new RuntimeException("Unable to open file.");
                                        }

                                        try {
                                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                            // Parses the metadata table from the mapped font, and
                                            // MetadataRepo pairs it with the typeface for the
                                            // callback.
                                            MetadataList metadataList = MetadataListReader.read(buffer);
                                            metadataRepo = new MetadataRepo(typeface, metadataList);
                                        } finally {
                                            Trace.endSection();
                                        }
                                    } finally {
                                        Trace.endSection();
                                    }

                                    synchronized(loader.mLock) {
                                        // loader.mCallback is read again under the lock because it
                                        // may have changed since the first check. The result is
                                        // dropped when it is null.
                                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.mCallback;
                                        if (callback != null) {
                                            // onLoaded runs while loader.mLock is held, so code
                                            // that changes loader.mCallback under the same lock
                                            // waits until delivery ends.
                                            callback.onLoaded(metadataRepo);
                                        }
                                    }

                                    // loader.cleanUp() runs after both success and failure.
                                    loader.cleanUp();
                                }
                            } catch (Throwable t) {
                                // Any failure, including a non-zero result code or a null
                                // loader.mFontProviderHelper, goes to loader.mCallback's onFailed()
                                // when loader.mCallback is still set.
                                synchronized(loader.mLock) {
                                    EmojiCompat.MetadataRepoLoaderCallback callback = loader.mCallback;
                                    if (callback != null) {
                                        callback.onFailed(t);
                                    }
                                }

                                loader.cleanUp();
                            }
                            return;
                        }

                    }
            } catch (Throwable thrown) {
                // Exceptions that no inner handler catches, checked or unchecked, leave run()
                // through this rethrow without a follow-up task.
                throw rethrowUnchecked(thrown);
            }

        }

        // Lets checked exceptions escape run() unchanged
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // T is erased, so the cast does no check and the throwable keeps its own type; at the
            // call T is inferred as an unchecked type, so the compiler accepts it.
            throw (T) thrown;
        }
    }
