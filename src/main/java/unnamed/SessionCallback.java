/*
 * Session callback that extends Model.Callback with delivery of an InferenceResult and a close
 * hook.
 */
package unnamed;

public interface SessionCallback extends Model.Callback {

    void onResult(InferenceResult inferenceResult);

    void close();
}
