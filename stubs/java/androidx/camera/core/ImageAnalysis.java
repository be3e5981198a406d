// Stand-in for CameraX's androidx.camera.core.ImageAnalysis: hands each camera frame to an analyzer on its
// executor; with a queue depth of 1 a frame is dropped while the previous one is not closed yet.
package androidx.camera.core;

import android.media.Image;
import android.util.Size;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private final int queueDepth;
    private final AtomicInteger open = new AtomicInteger();
    private volatile Executor executor;
    private volatile Analyzer analyzer;

    private ImageAnalysis(int queueDepth) {
        this.queueDepth = Math.max(1, queueDepth);
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    @Override
    void onFrame(HostCamera.Frame frame, HostCamera camera) {
        Analyzer a = analyzer;
        Executor e = executor;
        // A frame that arrives while queueDepth frames are still open is dropped; CameraX's
        // keep-only-latest strategy instead delivers the newest frame once the current one is
        // closed.
        if (a == null || e == null || open.get() >= queueDepth) {
            return;
        }
        open.incrementAndGet();
        e.execute(() -> a.analyze(new Proxy(frame)));
    }

    private final class Proxy implements ImageProxy, ImageInfo {
        private final HostCamera.Frame frame;
        private final Image image;
        private boolean closed;

        Proxy(HostCamera.Frame frame) {
            this.frame = frame;
            this.image = frame.toImage();
        }

        @Override
        public Image getImage() {
            return image;
        }

        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public int getWidth() {
            return frame.width;
        }

        @Override
        public int getHeight() {
            return frame.height;
        }

        @Override
        public int getFormat() {
            return image.getFormat();
        }

        @Override
        public long getTimestamp() {
            return frame.timestamp;
        }

        @Override
        public int getRotationDegrees() {
            return 0;
        }

        @Override
        public synchronized void close() {
            if (!closed) {
                closed = true;
                open.decrementAndGet();
            }
        }
    }

    public static final class Builder {
        /**
         * Without setBackpressureStrategy the depth stays 6, whereas CameraX defaults to
         * keep-only-latest and uses the queue depth only with block-producer.
         */
        private int queueDepth = 6;

        public Builder setTargetResolution(Size size) {
            return this;
        }

        public Builder setBackpressureStrategy(int strategy) {
            if (strategy == STRATEGY_KEEP_ONLY_LATEST) {
                queueDepth = 1;
            }
            return this;
        }

        public Builder setImageQueueDepth(int depth) {
            queueDepth = depth;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(queueDepth);
        }
    }
}
