/*
 * A ProtoList variant whose level and scale can be set.
 */
package unnamed;

public interface Configurable extends ProtoList {

    Configurable withLevel(int level);

    void setScale(float scale);
}
