/*
 * Casts each argument to byte[] and returns it; any other type throws ClassCastException.
 */
package unnamed;

public final class ByteArrayCaster implements java.util.function.Function<Object, Object> {

    public static final ByteArrayCaster INSTANCE = new ByteArrayCaster();

    @Override
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }
}
