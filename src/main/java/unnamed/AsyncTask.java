/*
 * Runs a request so that it looks synchronous to the caller: execute posts two tasks for the
 * request to the handler, then blocks on a SynchronousQueue until a callback hands over a token
 * through setError. An exception stored in errorRef by then is passed to an ErrorRethrower, and
 * the stopwatch's elapsed time is returned. onFinish starts the stopwatch and onCancel ticks it,
 * reporting frames per second to the result every 60 ticks. The logger is created lazily on first
 * use.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.renvonix.quadrant.util.ActivityAware;
import com.renvonix.quadrant.util.ActivityAwareSupport;
import com.renvonix.quadrant.util.HandlerAware;
import com.renvonix.quadrant.util.HandlerAwareSupport;
import com.renvonix.quadrant.util.Runnables;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.atomic.AtomicReference;

import lombok.Getter;

/**
 * Used to abstract the creation and execution of "asynchronous" tasks.
 */
public abstract class AsyncTask<R, V extends FpsLayout<?, R>>
    implements ErrorListener2, ActivityAware, HandlerAware, Logging {

  private final BlockingQueue<Object> queue;
  private final AtomicReference<Exception> errorRef;

  public AsyncTask() {
    ActivityAwareSupport.init(this);
    HandlerAwareSupport.init(this);
    LoggingSupport.init(this);
    timer = new Stopwatch();
    scope = null;
    queue = new SynchronousQueue<Object>();
    errorRef = new AtomicReference<Exception>();
  }
  
  abstract public V createResult(final R request);
  
  /**
   * Double-checked lazy creation of the logger, guarded by bit 0 of the volatile progress field so
   * that later calls skip the lock.
   */
  @Override public ResultObserver log() {
    if ((progress & 1) == 0) {
      synchronized (this) {
        if ((progress & 1) == 0) {
          callbacks = LoggingSupport.createLogger(this);
          progress |= 1;
        }
        final Unit unit = Unit.INSTANCE;
      }
    }
    return callbacks;
  }
  
  // bit 0 is set once the event bus has been created
  public volatile int progress;
  private ResultObserver callbacks;
  
  private BlockingQueue<Object> getQueue() {
    return queue;
  }
  
  private AtomicReference<Exception> getErrorRef() {
    return errorRef;
  }
  
  /**
   * SynchronousQueue.put blocks until the thread in waitForQueue takes the token, so the
   * signalling thread waits for the hand-off.
   */
  private void signalDone() {
    try {
      getQueue().put(Unit.INSTANCE);
    }
    catch (final Throwable ex) {
      throw sneakyThrow(ex);
    }
  }
  
  @Override public void setActivity(final Activity activity) {
    this.activity = activity;
  }

  @Override public void setHandler(final Handler handler) {
    this.handler = handler;
  }

  @Override public void onError(final Exception ex) {
      setError(ex);
  }

  @Override public void onMessage(final String message) {
    log().onSuccess(new PreCollectEvent(this, message));
    System.gc();
    log().onSuccess(new PostCollectEvent(this, message));
  }
  
public final void setResult(V result) {
  this.result = result;
}

  private V result;

  public final V getResult() {
    return result;
  }

  @Override public Activity getActivity() {
    return activity;
  }
  
  @Getter private final Stopwatch timer;
  @Getter @Flagged private final ContextScopeManager scope;

  public Stopwatch getTimer() {
    return timer;
  }
  
  /**
   * Execute this asynchronous task using <code>request</code> as input.
   * @param request the request to dispatch.
   * @return the elapsed time measured by the timer.
   */
  public FloatValue execute(final R request) {
    // Must be called from a thread other than the handler's: it blocks in waitForQueue until a
    // posted task or callback signals, and posted tasks run only on the handler's thread.
    Predef.instance.requireWith(request != null, new NullRequestMessage(this));
    clearQueue();
    getHandler().post(Runnables.INSTANCE.of((Filter) new ContentViewSetter(this, request)));
    getHandler().post(Runnables.INSTANCE.of((Filter) new RunRequest(this, request)));
    waitForQueue();
    OptionalFactory.INSTANCE.wrap(getErrorRef().get()).foreach(new ErrorRethrower(this));
    return new FloatValue(getTimer().getElapsed());
  }

  public void setError(final Exception error) {
    getErrorRef().set(error);
    signalDone();
  }

  @Override public Handler getHandler() {
    return handler;
  }

  @Flagged private Activity activity;
  @Flagged private Handler handler;

  @Override public void onStart() {
    // Clears any earlier error and, through signalDone, releases the thread waiting in execute
    // with no error to rethrow.
    setError(null);
  }

  @Override public void onFinish() {
    getTimer().start(100L);
  }

  @Override public void onCancel() {
    getTimer().tick();
    // Reports on every 60th tick, e.g. on ticks 60, 120 and 180.
    if (getTimer().getTicks() % 60L == 0L) {
      getResult().showFps(getTimer().getElapsed(), getTimer().getTicks());
    }
  }

  public void clearQueue() {
    getQueue().clear();
  }


  public void waitForQueue() {
    try {
      getQueue().take();
    }
    catch (final Throwable ex) {
      throw sneakyThrow(ex);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    // The cast is erased, so nothing is checked at run time; the RuntimeException return type only
    // lets callers write throw sneakyThrow(ex) to satisfy flow analysis.
    throw (T) thrown;
  }

}
