/*
 * Supplies a ToolTip range; the boolean is interpreted by each implementation.
 */
package unnamed;

public interface RangeProvider {

    public abstract ToolTip getRange(boolean tight);

}
