/*
 * Wraps a Bitmap in a soft reference that records, in milliseconds, when it was last read, so
 * callers can rank cached bitmaps by recency and estimate their memory. The time is set at
 * construction and refreshed by each get() that still finds the bitmap. Equality and hashing
 * follow the referent bitmap while it is alive.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;

public class BitmapSoftReference extends SoftReference<Bitmap> {
    /**
     * Public and writable, so code outside can also move this time.
     */
    public long lastAccessTime;

    public BitmapSoftReference(Bitmap bitmap) {
        super(bitmap);
        this.lastAccessTime = System.currentTimeMillis();
    }

    @Override
    public Bitmap get() {
        Bitmap bitmap = super.get();
        if(bitmap != null) {
            // Only a successful read counts as an access; a cleared reference keeps its old time.
            this.lastAccessTime = System.currentTimeMillis();
        }

        return bitmap;
    }

    public long getLastAccessTime() {
        return this.lastAccessTime;
    }

    public int getSizeBytes() {
        // Reads through super.get() so that asking for the size does not refresh the access time.
        Bitmap bitmap = super.get();
        if(bitmap == null || bitmap.isRecycled()) {
            return 0;
        }

        // For example, 400 bytes per row and 100 rows give 40000 bytes.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    @Override
    public boolean equals(Object other) {
        if((other instanceof BitmapSoftReference)) {
            // Two references whose bitmaps have both been cleared compare equal, since null ==
            // null. Both calls refresh the access times.
            if(this.get() == ((BitmapSoftReference)other).get()) {
                return true;
            }

            return false;
        }

        return super.equals(other);
    }

    @Override
    public int hashCode() {
        // Falls back to the reference's own identity hash once the bitmap is gone.
        return this.get() != null ? this.get().hashCode() : super.hashCode();
    }

    @Override
    public String toString() {
        return "[BitmapReference] " + super.toString() + " :: " + this.get();
    }
}
