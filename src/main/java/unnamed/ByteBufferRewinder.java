/*
 * Wraps a ByteBuffer for Glide's rewinding contract, resetting its read position to zero each time
 * the data is requested again; the nested factory makes one wrapper per buffer.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements com.bumptech.glide.load.data.DataRewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    /**
     * Does nothing, so the buffer is never released or cleared here.
     */
    @Override
    public void cleanup() {
    }

    public static class BufferFactory implements com.bumptech.glide.load.data.DataRewinder.Factory {
        @Override
        public Class getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public com.bumptech.glide.load.data.DataRewinder build(Object o) {
            // The cast is unchecked: an argument that is not a ByteBuffer throws
            // ClassCastException.
            return create((ByteBuffer) o);
        }

		public com.bumptech.glide.load.data.DataRewinder create(ByteBuffer byteBuffer) {
			return new ByteBufferRewinder(byteBuffer);
		}
    }

    public ByteBufferRewinder(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    /**
     * Only the position is reset; the limit is kept, and a mark above zero is discarded. Calling
     * through Buffer binds to a method that exists on every Java runtime.
     */
    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }
}
