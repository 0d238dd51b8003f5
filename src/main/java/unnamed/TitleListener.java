package unnamed;

import java.util.EventListener;

/**
 * Told when a title changes.
 */
public interface TitleListener extends EventListener {
    void titleChanged(TitleChangeEvent event);
}
