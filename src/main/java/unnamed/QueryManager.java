package unnamed;

/**
 * Occlusion queries. OpenGL ES 1.x has none (GL11Wrapper refuses the query calls), so there is
 * never a query to track.
 */
public final class QueryManager {
    public QueryManager() {
    }

    public boolean isSupported() {
        return false;
    }

    public void reset() {
    }

    /** With no queries there is no query state to put in place. */
    public void remove(Boolean active) {
    }

    public void restore() {
    }
}
