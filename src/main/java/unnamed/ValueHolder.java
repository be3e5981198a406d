/*
 * Immutable wrapper around one Callback taken from a builder. Equality and hashing depend only on
 * that value, so two holders with equal callbacks are interchangeable as map keys.
 */
package unnamed;

public final class ValueHolder
{

    public ValueHolder(ValueHolderBuilder builder, BuilderToken token)
    {
        value = ValueHolderBuilder.getValue(builder);
    }

    public final Callback getValue()
    {
        return value;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if(!(obj instanceof ValueHolder))
        {
            return false;
        } else
        {
            Callback callback = value;
            Callback callback1 = ((ValueHolder)obj).value;
            return Objects2.equal(callback, callback1);
        }
    }

    @Override
    public final int hashCode()
    {
        Callback callback = value;
        // The hash comes from the same single value that equals compares, which keeps equal
        // holders hashing alike.
        return Objects2.hash(callback);
    }

    public final Callback value;
}
