/*
 * Immutable holder that carries an image together with an integer code and its rotation.
 */
package unnamed;

public final class InputImageData {
    public final Image image;
    public final int code;
    public final Rotation rotation;

    public InputImageData(Image image, int code, Rotation rotation) {
        this.image = image;
        this.code = code;
        this.rotation = rotation;
    }
}
