/*
 * Runnable that pushes a list of lines and a count into a ResultView, then refreshes it.
 */
package unnamed;

import java.util.LinkedList;

final class CallbackTask implements Runnable {
  private final ResultView handler;
  private final LinkedList<String> attrs;
  private final int length;
  final Controller owner;

  public CallbackTask(final Controller owner, final ResultView handler, final LinkedList attrs, final int length) {
    this.owner = owner;
    this.handler = handler;
    this.attrs = attrs;
    this.length = length;
  }

  @Override public final void run() {
    // Both values are set before refresh, so the view redraws with the new lines and the new count
    // together.
    handler.setLines(attrs);
    handler.setCount(length);
    handler.refresh();
  }

}
