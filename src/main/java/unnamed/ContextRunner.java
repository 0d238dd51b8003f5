/*
 * Thread that runs a task inside a context scope.
 */
package unnamed;

import android.content.Context;

class ContextRunner extends Thread {

final ContextThread task;
final ContextScopeManager lifecycle;
final Context context;

ContextRunner(final ContextThread task,
  final ContextScopeManager lifecycle, final Context context) {
  this.task = task;
  this.lifecycle = lifecycle;
  this.context = context;
}

@Override public void run() {
  try {
    lifecycle.initialize(context);
    task.run();
  }
  finally {
    // leaveContext runs in finally, so the scope is left even when initialize or the task throws.
    lifecycle.leaveContext(context);
  }
}

}
