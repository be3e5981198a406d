/*
 * Callback contract reporting progress as an integer and a message, plus completion.
 */
package unnamed;

public interface Callback2 {
    void onProgress(int i, String str);

    void onFinish();
}
