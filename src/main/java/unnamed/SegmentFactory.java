/*
 * Single-method factory returning a ToolTip for a given openEnded flag.
 */
package unnamed;

public interface SegmentFactory {
  ToolTip createSegment(boolean openEnded);
}
