/*
 * Thread whose start() takes a scope manager and a context from the static providers. It passes
 * them, with itself, to a new ContextRunner and starts that runner instead of calling Thread.start
 * on itself.
 */
package unnamed;

import android.content.Context;

public class ContextThread extends Thread {
    @Flagged
    protected static InstanceProvider<Context> contextProvider;
    @Flagged
    protected static InstanceProvider<ContextScopeManager> managerProvider;

    public ContextThread() {
    }

    public ContextThread(Runnable runnable) {
        super(runnable);
    }

    @Override
    public void start() {
        // Both static providers must be assigned before start(), or this line or the next throws
        // NullPointerException.
        ContextScopeManager manager = managerProvider.get();
        Context context = contextProvider.get();
        new ContextRunner(this, manager, context).start();
    }
}
