package unnamed;

import java.util.EventObject;

/**
 * Tells listeners that something a chart is drawn from (its plot, an axis, a title) has changed.
 */
public class PlotBase extends EventObject {

    public PlotBase(Object source) {
        super(source);
    }
}
