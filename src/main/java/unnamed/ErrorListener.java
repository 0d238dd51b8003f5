package unnamed;

import com.renvonix.quadrant.util.Gles20RendererInfo;

/**
 * One callback for each outcome: success, error, a non-error status event, or a fatal exception.
 */
public interface ErrorListener {
    /**
     * Called with a successful result.
     */
    void onSuccess(Gles20RendererInfo info);

    /**
     * Called when an error occurs.
     */
    void onError(Exception t);

    /**
     * Called when a non-error event occurs.
     */
    void onEvent(RendererInfo info);
    
    /**
     * Called when a fatal exception is encountered.
     */
    void onFatal(Exception t);
}
