package unnamed;

public final class ObjectArrayView extends qf3 {
    public final transient Object[] elements;

    public final transient int length;

    public final transient int offset;

    public ObjectArrayView(Object[] elements, int offset, int length) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        hd3.a(index, length, "index");
        // entries are stored in pairs; offset picks which half of pair "index" is returned
        Object element = elements[(index + index) + offset];
        // A null slot throws NullPointerException here, so null is never returned.
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return length;
    }
}
