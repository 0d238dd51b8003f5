package unnamed;

import java.util.logging.Logger;

/**
 * The container's own logger for class generation and class loading.
 */
final class Logs {
    static final Logger logger = Logger.getLogger(Logs.class.getName());

    private Logs() {
    }
}
