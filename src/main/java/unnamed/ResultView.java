package unnamed;

import java.util.List;

/**
 * View showing lines of text and a count.
 */
interface ResultView {
    void setLines(List<String> lines);

    void setCount(int count);

    void refresh();
}
