// Stand-in for CameraX's androidx.camera.core.CameraControl: the torch of the camera device.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);
}
