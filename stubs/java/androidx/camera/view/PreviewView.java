// Stand-in for CameraX's androidx.camera.view.PreviewView: shows the camera device's frames.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.HostCamera;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final ImageView surface;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new ImageView(context);
        surface.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return this::show;
    }

    private void show(HostCamera.Frame frame) {
        // Frames go to an ImageView as new bitmaps, where CameraX renders into a SurfaceView or
        // TextureView.
        surface.setImageBitmap(Bitmap.createBitmap(frame.argb, frame.width, frame.height, Bitmap.Config.ARGB_8888));
    }
}
