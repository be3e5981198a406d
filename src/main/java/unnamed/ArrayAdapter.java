/*
 * Declares the operations callers need to handle an untyped array object: measuring it, creating
 * and copying one, encoding a range into bytes, comparing, listening and releasing.
 */
package unnamed;

public interface ArrayAdapter {
    int getSize(Object array);

    int getLength(Object array);

    boolean isEmpty(Object array);

    Object newArray();

    void copyInto(Object destination, Object source);

    void encode(Object data, byte[] dest, int offset, int length, Encoder encoder) throws EncodeException;

    void setListener(Object array, Listener listener);

    boolean isEquivalent(Object first, Object second);

    void release(Object array);

}
