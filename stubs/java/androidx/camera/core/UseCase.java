// Stand-in for CameraX's androidx.camera.core.UseCase: what a bound camera feeds (see ProcessCameraProvider).
package androidx.camera.core;

public abstract class UseCase {
    /** Called by the camera device for every frame while the use case is bound. */
    abstract void onFrame(HostCamera.Frame frame, HostCamera camera);
}
