package unnamed;

import com.renvonix.quadrant.core.Result;

/**
 * Completed with either a failure or a result.
 */
interface CompletionTarget {
    void complete(Exception failure);

    void complete(Result result);
}
