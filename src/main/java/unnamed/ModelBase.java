package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the models registered with it, in order.
 */
public class ModelBase {
    private final List<Object> models = new ArrayList<Object>();

    public void register(Object model) {
        models.add(model);
    }
}
