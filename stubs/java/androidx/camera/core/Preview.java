// Stand-in for CameraX's androidx.camera.core.Preview: passes the camera device's frames to a view's surface.
package androidx.camera.core;

public final class Preview extends UseCase {
    /** Where preview frames go (a PreviewView shows them); called on the main thread. */
    public interface SurfaceProvider {
        void onFrame(HostCamera.Frame frame);
    }

    private volatile SurfaceProvider surfaceProvider;
    private HostCamera.Frame shown;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    @Override
    void onFrame(HostCamera.Frame frame, HostCamera camera) {
        SurfaceProvider provider = surfaceProvider;
        if (provider != null && frame != shown) {
            shown = frame;
            camera.onMain(() -> provider.onFrame(frame));
        }
    }

    public static final class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
