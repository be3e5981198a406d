/*
 * Builds a LoadKey by passing every argument, in the same order, straight to the LoadKey
 * constructor.
 */
package unnamed;

import java.util.Map;

public class LoadKeyFactory {
    /**
     * 新建 loadKey
     */
    public LoadKey create(Object model, Key signature, int width, int height, Map transformations, Class<?> resourceClass, Class<?> transcodeClass, Transformation transformation) {
        return new LoadKey(model, signature, width, height, transformations, resourceClass, transcodeClass, transformation);
    }
}
