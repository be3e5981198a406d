// Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider: binds use cases to the host's camera
// device (androidx.camera.core.HostCamera), which runs while the lifecycle owner is started.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.HostCamera;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final HostCamera camera = new HostCamera();
    private LifecycleOwner owner;
    private LifecycleEventObserver observer;

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new HostCamera.Done<>(INSTANCE);
    }

    /**
     * The selector is ignored and every lens gives the one host camera, while CameraX throws when
     * no camera matches the selector.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        if (owner != lifecycleOwner) {
            unbindAll();
            owner = lifecycleOwner;
            observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_START) {
                    camera.open();
                } else if (event == Lifecycle.Event.ON_STOP) {
                    camera.close();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    unbindAll();
                }
            };
            lifecycleOwner.getLifecycle().addObserver(observer);
        }
        camera.bind(useCases);
        return camera;
    }

    public void unbindAll() {
        camera.unbindAll();
        if (owner != null) {
            owner.getLifecycle().removeObserver(observer);
            owner = null;
        }
    }
}
