/*
 * Holds a GIF controller, a load-state listener and an integer state for one load. Controller and
 * listener are held through soft references, so either getter can return null once the garbage
 * collector clears them, as well as when none was ever set. The state starts at -1 and is stored
 * as given.
 */
package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.load.APGifController;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.load.APLoadStateListener;

import java.lang.ref.SoftReference;

public class GifLoadHolder {
    public SoftReference<APGifController> controllerRef;
    public SoftReference<APLoadStateListener> listenerRef;
    public int state;

    public GifLoadHolder(APGifController controller, APLoadStateListener listener) {
        super();
        this.state = -1;
        // A null argument leaves the reference field null, and the matching getter then returns
        // null.
        if(controller != null) {
            this.controllerRef = new SoftReference(controller);
        }

        if(listener != null) {
            this.listenerRef = new SoftReference(listener);
        }
    }

    public APLoadStateListener getListener() {
        APLoadStateListener listener;
        if(this.listenerRef == null) {
            listener = null;
        }
        else {
            listener = this.listenerRef.get();
        }

        return listener;
    }

    public APGifController getController() {
        APGifController controller;
        if(this.controllerRef == null) {
            controller = null;
        }
        else {
            controller = this.controllerRef.get();
        }

        return controller;
    }

    public int getState() {
        return this.state;
    }

    public void setListener(APLoadStateListener listener) {
        // Null is ignored, so the previous listener is kept; this setter cannot clear it.
        if(listener == null) {
            return;
        }

        // Replaces the reference, so the earlier listener is no longer held here.
        this.listenerRef = new SoftReference(listener);
    }

    public void setController(APGifController controller) {
        // As with the listener, null keeps the current controller.
        if(controller == null) {
            return;
        }

        this.controllerRef = new SoftReference(controller);
    }

    public void setState(int state) {
        this.state = state;
    }
}
