/*
 * Callback that receives filtered results, a proposed tool tip and whether the show condition
 * holds, and returns a tool tip.
 */
package unnamed;

import java.util.List;

public interface ToolTipFunction {

    ToolTip apply(List filteredResults, ToolTip proposedToolTip, boolean isShowConditionMet);

}
