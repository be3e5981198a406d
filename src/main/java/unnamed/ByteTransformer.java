/*
 * A ByteFilter whose transform step hands the bytes to ByteUtils.transform; the second constructor
 * passes a next filter to the superclass.
 */
package unnamed;

public final class ByteTransformer extends ByteFilter {
    public ByteTransformer() {
    }

    @Override
    public final byte[] transform(byte[] bytes) {
        return ByteUtils.transform(bytes);
    }

    public ByteTransformer(ByteFilter next) {
        super(next);
    }
}
