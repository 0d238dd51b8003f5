/*
 * Lets several surfaces be attached as one: attach brackets the children's attach calls, in list
 * order, between the visitor's enter and leave for this node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CompositeNode
    extends EmptyPlotRenderer {

  private List<Surface> children;

  /**
   * Keeps the caller's list itself, not a copy.
   */
  public CompositeNode(List<Surface> children) {
    this.children = children;
  }

  public CompositeNode(Surface... children) {
    super();
    this.children = new ArrayList<Surface>();
    for (int i = 0; i < children.length; i++) {
      this.children.add(children[i]);
    }
  }

  @Override
  public void attach(LocationTable visitor, Coordinates axis, Cursor cursor) {
    visitor.enter(this);

    for (int i = 0; i < children.size(); i++) {
      children.get(i).attach(visitor, axis, cursor);
    }

    visitor.leave(this);
  }

}
