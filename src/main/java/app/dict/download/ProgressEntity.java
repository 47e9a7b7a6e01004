/*
 * Counts bytes written through a wrapping output stream and fans the events out to the registered
 * ProgressListeners. ProgressOutputStream calls onBytesWritten with the running total after every
 * write. Once startTimer runs, a daemon timer calls onProgressUpdate every second with the bytes
 * written since the previous tick. The timer stops when the count equals totalBytes exactly, or
 * when stopTimer is called directly or through the entity's outputStream field.
 */
package app.dict.download;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ProgressEntity {


    public class ProgressOutputStream extends FilterOutputStream {
        public final long totalBytes;
        public long bytesWritten = 0;
        public long lastReported = 0;
        /**
         * A daemon Timer, so a pending report cannot keep the JVM alive.
         */
        public Timer timer;
        public TimerTask reportTask;

        public ProgressOutputStream(OutputStream out, long totalBytes) {
            super(out);
            this.totalBytes = totalBytes;
            timer = new Timer(true);
            reportTask = new TimerTask() {
                @Override
                public void run() {
                    // Example: with lastReported 1024 and bytesWritten 4096, the tick reports a
                    // delta of 3072 and then stores 4096.
                    long delta = bytesWritten - lastReported;
                    lastReported = bytesWritten;
                    ProgressEntity.notifyProgress(ProgressEntity.this,
                            delta, bytesWritten, totalBytes);
                }
            };
        }

        @Override
        public void write(byte[] buffer) throws IOException {
            // Delegates to the three-argument write, so each byte is counted exactly once.
            write(buffer, 0, buffer.length);
        }

        /**
         * 开始计时
         */
        public void startTimer() {
            if (timer != null) {
                // java.util.Timer throws IllegalStateException when scheduling after cancel, or
                // when the same task is scheduled twice, so this must run at most once and before
                // any stop.
                timer.schedule(reportTask, 1000, 1000);
            }
        }

        @Override
        public void write(byte[] buffer, int offset, int count) throws IOException {
            out.write(buffer, offset, count);
            bytesWritten += count;
            // Exact equality: if more bytes than totalBytes are written, the timer keeps running
            // until stopTimer.
            if (bytesWritten == totalBytes) {
                timer.cancel();
            }
            // Fires after every write, not only at the end, carrying the running total.
            ProgressEntity.notifyFinished(ProgressEntity.this, bytesWritten, totalBytes);
        }

        /**
         * 停止计时
         */
        public void stopTimer() {
            if (timer != null) {
                timer.cancel();
            }
        }

        @Override
        public void write(int oneByte) throws IOException {
            out.write(oneByte);
            bytesWritten++;
            if (bytesWritten == totalBytes) {
                timer.cancel();
            }
            ProgressEntity.notifyFinished(ProgressEntity.this, bytesWritten, totalBytes);
        }
    }
    public static final  String TAG = "ProgressInputStreamEntity";

    public ProgressOutputStream outputStream;
    /**
     * Listeners are called in the order they were added; a listener added twice receives each
     * event twice.
     */
    public ArrayList<DictDownloader.ProgressListener> listeners = new ArrayList<DictDownloader.ProgressListener>();

    public ProgressEntity(InputStream readFrom, long length) {
    }

    public void addListener(DictDownloader.ProgressListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DictDownloader.ProgressListener listener) {
        listeners.remove(listener);
    }

    private void dispatchFinished(long bytesWritten, long totalBytes) {
        for (DictDownloader.ProgressListener listener : listeners) {
            listener.onBytesWritten(bytesWritten, totalBytes);
        }
    }


    private void dispatchProgress(long delta, long bytesRead, long totalBytes) {
        for (DictDownloader.ProgressListener listener : listeners) {
            listener.onProgressUpdate(delta, bytesRead, totalBytes);
        }
    }

    /**
     * These static entry points let the inner stream and its timer task dispatch through the
     * owning entity.
     */
    public static void notifyFinished(ProgressEntity entity, long bytesWritten, long totalBytes) {
        entity.dispatchFinished(bytesWritten, totalBytes);
    }


    public static void notifyProgress(ProgressEntity entity, long delta,
            long bytesRead, long totalBytes) {
        entity.dispatchProgress(delta, bytesRead, totalBytes);
    }

    /**
     * 停止计时器
     */
    public void stopTimer(){
        if (outputStream != null){
            outputStream.stopTimer();
        }
    }

}
