// Stand-in for the camera hardware behind CameraX (not served): the host's one camera device. What the
// lens sees is the image file named by the system property qwk.camera.image (PNG/JPEG, read with the
// JVM's ImageIO); while a camera is bound and its owner started, a frame is taken every 100 ms.
package androidx.camera.core;

import android.graphics.Rect;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

public final class HostCamera implements Camera, CameraControl {
    public static final String PROPERTY = "qwk.camera.image";
    private static final long FRAME_MS = 100;

    private final List<UseCase> useCases = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean open;
    private volatile boolean torch;
    private Thread thread;
    private String lastKey;
    private Frame lastFrame;

    public void bind(UseCase... cases) {
        for (UseCase useCase : cases) {
            if (!useCases.contains(useCase)) {
                useCases.add(useCase);
            }
        }
    }

    public void unbindAll() {
        useCases.clear();
        close();
    }

    public synchronized void open() {
        if (open) {
            return;
        }
        open = true;
        thread = new Thread(() -> {
            while (open) {
                Frame frame = capture();
                if (frame != null) {
                    for (UseCase useCase : useCases) {
                        useCase.onFrame(frame, this);
                    }
                }
                try {
                    Thread.sleep(FRAME_MS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "host-camera");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void close() {
        open = false;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    void onMain(Runnable runnable) {
        main.post(runnable);
    }

    /** The frame the lens sees now, or null when nothing is held in front of it. */
    private Frame capture() {
        String path = System.getProperty(PROPERTY);
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            return null;
        }
        String key = file.getAbsolutePath() + "@" + file.lastModified() + "/" + file.length();
        if (!key.equals(lastKey)) {
            try {
                BufferedImage image = ImageIO.read(file);
                lastFrame = image == null ? null : new Frame(image);
            } catch (Exception e) {
                lastFrame = null;
            }
            lastKey = key;
        }
        return lastFrame;
    }

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public ListenableFuture<Void> enableTorch(boolean torch) {
        // Here the flag is only stored and the future is already done; CameraX completes it once
        // the torch has changed and fails it when the camera is closed.
        this.torch = torch;
        return new Done<>(null);
    }

    /** One captured frame: its luminance, width and height. */
    public static final class Frame {
        public final int width;
        public final int height;
        public final byte[] luma;
        public final int[] argb;
        final long timestamp = System.nanoTime();

        Frame(BufferedImage image) {
            width = image.getWidth();
            height = image.getHeight();
            argb = image.getRGB(0, 0, width, height, null, 0, width);
            luma = new byte[width * height];
            for (int i = 0; i < argb.length; i++) {
                int c = argb[i];
                luma[i] = (byte) ((((c >> 16) & 0xff) * 299 + ((c >> 8) & 0xff) * 587 + (c & 0xff) * 114) / 1000);
            }
        }

        /** The frame as a YUV_420_888 image (grey: U and V are 128). */
        Image toImage() {
            return new YuvImage(this);
        }
    }

    private static final class YuvImage extends Image {
        private final Frame frame;
        private final Plane[] planes;

        YuvImage(Frame frame) {
            this.frame = frame;
            int cw = (frame.width + 1) / 2;
            int ch = (frame.height + 1) / 2;
            byte[] chroma = new byte[cw * ch];
            java.util.Arrays.fill(chroma, (byte) 128);
            planes = new Plane[]{new YuvPlane(frame.luma, frame.width), new YuvPlane(chroma, cw), new YuvPlane(chroma.clone(), cw)};
        }

        @Override
        public int getFormat() {
            return android.graphics.ImageFormat.YUV_420_888;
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
        public long getTimestamp() {
            return frame.timestamp;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Rect getCropRect() {
            return new Rect(0, 0, frame.width, frame.height);
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        /**
         * Closing does nothing and the planes stay readable, unlike android.media.Image, which
         * frees its buffers on close so that later calls throw IllegalStateException.
         */
        @Override
        public void close() {
        }
    }

    private static final class YuvPlane extends Image.Plane {
        private final byte[] bytes;
        private final int rowStride;

        YuvPlane(byte[] bytes, int rowStride) {
            this.bytes = bytes;
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(bytes);
        }
    }

    /** A future that is already done. */
    public static final class Done<T> implements ListenableFuture<T> {
        private final T value;

        public Done(T value) {
            this.value = value;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public T get() {
            return value;
        }

        @Override
        public T get(long timeout, TimeUnit unit) {
            return value;
        }
    }
}
