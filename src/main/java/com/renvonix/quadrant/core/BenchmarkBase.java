package com.renvonix.quadrant.core;

import com.renvonix.quadrant.api.BenchmarkException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import unnamed.AppLogger;
import unnamed.Clock;
import unnamed.Localizer;
import unnamed.LogProvider;

/**
 * An abstract base class for benchmarks run in an execution context.
 * 
 * @param <T>
 *            The context type in which this benchmark is run.
 * @param <R>
 *            The result type of this benchmark.
 * @param <C>
 *            The state type for this benchmark.
 */
public abstract class BenchmarkBase<T extends ExecutionContext, R extends Result, C extends SequentialMarker> implements BenchmarkNode<T, R, C> {
    /** The weight, 1 by default. */
    private float weight = 1f;

    /**
     * Starts as the shared no-op listener, so it is non-null until set otherwise.
     */
    private BenchmarkListener listener = NoOpListener.getInstance();

    /** The description to present to the user. */
    private String description;

    /**
     * Shared by all benchmarks; volatile so a monitor set on one thread is seen by others.
     */
    private static volatile Localizer monitor;

    private String name;

    int repeats;

    int workCount;

    private C state;

    /**
     * Volatile so executor threads see the barrier created in execute.
     */
    volatile CyclicBarrier barrier;

    private static final AppLogger LOG = LogProvider.getLogger(BenchmarkBase.class);

    /**
     * Sets the localization monitor used for localized strings.
     * 
     * @param newMonitor
     *          The new localization monitor.
     */
    public static void setMonitor(final Localizer newMonitor) {
        BenchmarkBase.monitor = newMonitor;
    }

    /**
     * @see com.renvonix.quadrant.core.BenchmarkNode#attach(BenchmarkListener)
     */
    @Override
    public void attach(final BenchmarkListener child) {
        this.setListener(child);
    }

    /**
     * Constructs a new benchmark with the given name.
     * 
     * @param name
     *          A name describing this benchmark.
     */
    protected BenchmarkBase(final String name) {
        // Defaults: 100 repeats and 10 units of work per repeat.
        this(name, 100, 10);
    }

    /**
     * Constructs a new benchmark.
     * 
     * @param name
     *          A name describing this benchmark.
     * @param repeats
     *          Number of times this benchmark is to be repeated.
     * @param workCount
     *          A counter for the number of operations performed each
     *          repetition.
     */
    protected BenchmarkBase(final String name, final int repeats, final int workCount) {
        super();

        this.name = name;
        this.setRepeats(repeats);
        this.setWorkCount(workCount);
        // Called inside the constructor, before subclass field initialisers run, so overrides must
        // not depend on subclass fields.
        this.state = this.createState();
    }

    /**
     * Sets the repeat value of this benchmark.
     * 
     * @param repeats
     *          The number of times the measured loop should run.
     */
    public void setRepeats(final int repeats) {
        this.repeats = repeats;
    }

    /**
     * Sets the work value of this benchmark.
     * 
     * @param workCount
     *          The number of operations to be performed in each run.
     */
    public void setWorkCount(final int workCount) {
        this.workCount = workCount;
    }

    /**
     * Waits for the given futures to finish.
     * 
     * @param futures
     *          An iterable of futures.
     * 
     * @throws InterruptedException
     *           if this thread has been interrupted
     * @throws ExecutionException
     *           If the task threw an exception
     */
    private void awaitAll(final Iterable<Future<?>> futures) throws InterruptedException, ExecutionException {
        for (final Future<?> future : futures) {
            // Waits in submission order; the first failing future's exception is thrown and later
            // futures are not awaited.
            future.get();
        }
    }

    /**
     * Submits a given callable task for a given number of times and awaits
     * their results.
     *
     * @param service
     *          The executor service to submit the tasks to.
     * @param count
     *          The number of tasks to submit.
     * @param task
     *          The task to submit.
     * @throws InterruptedException
     *           if this thread has been interrupted
     * @throws ExecutionException
     *           If the task threw an exception
     */
    private void submitAll(final ExecutorService service, final int count, final Callable<?> task)
            throws InterruptedException, ExecutionException {
        final List<Future<?>> futures = new ArrayList<Future<?>>();

        for (int i = 0; i < count; i++) {
            // All tasks are queued before any wait, so they may run in parallel; a count of zero
            // submits nothing.
            futures.add(service.submit(task));
        }

        this.awaitAll(futures);
    }

    /**
     * Ensures that at least 8 tasks are used.
     * 
     * @param threads
     *          The actual number of threads to use.
     * @return The number of tasks to be used.
     */
    private int clampThreads(final int threads) {
        // Example: 2 threads give 8 tasks, 12 stay 12. Only warm-up and measuring use this.
        return Math.max(threads, 8);
    }


  /**
   * Creates a result for a measured time.
   *
   * @param time
   *         The timing
   * @return The created result instance.
   */
  protected final R resultFor(final long time) {
    // The iteration count is fixed at 1 on the runLoop path.
    final R result = this.computeResult(time, 1);
    return result;
  }

    /**
    * Builds a result for a run.
    *
    * @param runningTime
    *          The running time of this benchmark execution.
    * @param iterations
    *          The number of iterations performed.
    * @return A result of some type.
    */
    protected abstract R computeResult(final long runningTime, final int iterations);

    /**
     * Runs setup, warm up, measurement and teardown on the given executor.
     * 
     * @param threadCount
     *          The number of threads the benchmark is to be run in.
     * @return The result of the measured run.
     */
    public final R execute(final T context, final ExecutorService service, final int threadCount, int counter) {
        try {
            try {
                // A new barrier on every execute. threadCount must be at least 1, or CyclicBarrier
                // throws IllegalArgumentException, which is wrapped below.
                this.barrier = new CyclicBarrier(threadCount);

                this.runSetup(context, service, threadCount);
                try {

                    this.runWarmUp(context, service, threadCount);

                    return this.runMeasured(context, service, threadCount, counter);
                } finally {
                    // Runs after warm-up or measuring, even when they fail; a failing setup skips
                    // it.
                    this.runTeardown(context, service, threadCount);
                }
            } catch (Exception e) {
                // Checked exceptions, including interruption and task failures, are wrapped in
                // BenchmarkException.
                throw BenchmarkException.wrap(e);
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping again, so errors and the wrapped exception reach the
            // caller as they are.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Localizes a predefined string.
     * 
     * @param value
     *          The non-localized string.
     * @return The localized string.
     */
    protected String localize(final String value) {
        // Without a monitor the value is returned untranslated.
        if (monitor != null) {
            return monitor.translate(value);
        } else {
            return value;
        }
    }

    /**
     * Runs one iteration of the benchmark's work.
     */
    protected abstract void runIteration(T context);

    /**
     * Runs the specified number of iterations.
     * 
     * @param iterations
     *          The number of times to run.
     */
    protected void runIterations(final T context, final int iterations) {
        for (int index = 0; index < iterations; index++) {
            this.runIteration(context);
        }
    }

    /**
     * Runs the setup tasks on the executor.
     * 
     * @param threadCount
     *          The number of threads the benchmark is to be run in.
     * @throws ExecutionException
     *           If a task threw an exception
     * @throws InterruptedException
     *           if this thread has been interrupted
     */
    protected final void runSetup(final T context, final ExecutorService service, final int threadCount)
            throws InterruptedException, ExecutionException {
        context.onSetUp(this);
        // Returns the barrier to its initial state before new tasks use it; any thread still
        // waiting gets BrokenBarrierException.
        this.barrier.reset();

        // One task instance is submitted threadCount times, so all threads share it.
        final SetupTask setupTask = new SetupTask(this, context);

        // Submit all the tasks
        this.submitAll(service, threadCount, setupTask);
    }

    /** Sets the reporting listener. */
    public void setListener(final BenchmarkListener listener) {
        this.listener = listener;
    }

    /**
     * Creates a new state suitable for this benchmark.
     * 
     * @return The new state.
     */
    protected abstract C createState();

    /**
     * Increments the context's completed count.
     */
    protected void countIteration(T context) {
        // Runs on the calling thread after all tasks have finished.
        context.setCompletedCount(context.getCompletedCount() + 1);
    }

    /**
     * Runs the measured tasks on the executor and times them.
     * 
     * @param threadCount
     *          The number of threads the benchmark is to be run in.
     * @param counter
     *          The iteration count passed to the result.
     * @throws ExecutionException
     *           If a task threw an exception
     * @throws InterruptedException
     *           if this thread has been interrupted
     * 
     * @return The result of the measured run.
     */
    protected final R runMeasured(final T context, final ExecutorService service, final int threadCount,
                                        final int counter) throws InterruptedException, ExecutionException {
        // Measuring uses at least 8 tasks, while setup and teardown use threadCount as given.
        final int usedThreadCount = this.clampThreads(threadCount);

        // Timing starts before onMeasureStarted, so the context callbacks are included in delta.
        final long estimatedTime = Clock.now();
        context.onMeasureStarted(this);
        this.submitAll(service, usedThreadCount, new RepeatTask(this, counter, usedThreadCount, context));

        context.onMeasureFinished(this);
        // Counted once per execute, not once per task.
        this.countIteration(context);

        final long delta = Clock.now() - estimatedTime;

        if (!this.isSequential()) {
    }

    // counter is passed as the iteration count. Example: start 1000 and end 1250 give a delta of
    // 250.
    final R result = this.computeResult(delta, counter);

    return result;
  }

  /**
   * Runs the configured amount of work once.
   */
  protected void runRepeats(final T context) {
    // One warm-up pass runs workCount iterations; the defaults give 10.
    this.runIterations(context, this.workCount);
  }

  /**
   * Runs the teardown tasks on the executor.
   * 
   * @param threadCount
   *          The number of threads the benchmark is to be run in.
   * @throws ExecutionException
   *           If a task threw an exception
   * @throws InterruptedException
   *           if this thread has been interrupted
   */
  protected final void runTeardown(final T context, final ExecutorService service, final int threadCount)
      throws InterruptedException, ExecutionException {
    // Reset first, so teardown tasks start on a barrier in its initial state.
    this.barrier.reset();
    this.submitAll(service, threadCount, new TeardownTask(this, context));
    // The context is told after the teardown tasks finish, unlike setup, where it is told first.
    context.onTearDown(this);
  }

  /**
   * Runs the warm up tasks on the executor.
   * 
   * @param threadCount
   *          The number of threads the benchmark is to be run in.
   * @throws ExecutionException
   *           If a task threw an exception
   * @throws InterruptedException
   *           if this thread has been interrupted
   */
  protected final void runWarmUp(final T context, final ExecutorService service, final int threadCount)
      throws InterruptedException, ExecutionException {
    final int usedThreadCount = this.clampThreads(threadCount);
    // Warm-up callbacks are skipped for sequential benchmarks.
    if (!this.isSequential()) {
      context.onWarmUpStarted(this);
    }

    @SuppressWarnings("unused") final long estimatedTime = Clock.now();
    this.submitAll(service, usedThreadCount, new PartialRunTask(this, context, usedThreadCount));

    if (!this.isSequential()) {
      context.onWarmUpFinished(this);
    }
  }

  /**
   * Returns the description presented to the user.
   */
  @Override
  public String getDescription() {
    // Localized once and cached; a monitor set later does not change it, and a null name keeps
    // returning null.
    if ((description == null) && (name != null)) {
      description = localize(name);
    }
    return description;
  }

  /**
   * Hook run after a benchmark run.
   * 
   * @throws InterruptedException
   *           if this thread has been interrupted
   */
  protected void tearDown(final T context) throws InterruptedException {
  }

  @Override
  public int getWeight() {
    // 1 when enabled, 0 otherwise.
    final int w = (this.isEnabled() ? 1 : 0);
    return w;
  }

  @Override
  public int getEstimatedWeight() {
    return 1;
  }

  /**
   * Prepares, warms up and measures this benchmark in the given context.
   */
  @Override
  public final R run(final T context) {
    try {
      try {
        // Notifies the context before setUp; if this throws, finishRun is not called.
        this.prepare(context);
        try {

          // Warm-up, then measuring; finishRun runs after either one, even on failure.
          this.measureRepeats(context);
          return this.runLoop(context);
        } finally {
          this.finishRun(context);
        }
      } catch (Exception interrupted) {
        throw BenchmarkException.wrap(interrupted);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Measures the benchmark by running the loop code up to repeats times,
   * stopping early when the context is stopped.
   *
   * @param bmContext
   *          The context to use
   * @see #setRepeats(int)
   */
  protected final R runLoop(final T bmContext) {
    R result;

    final long start = Clock.now();
    bmContext.onMeasureStarted(this);
    // isStopped is checked after each step, so one step runs even when already stopped; zero or
    // negative repeats run none.
    for (int index = 0; index < this.repeats; index++) {
      this.runOne(bmContext);
      if (bmContext.isStopped()) {
        break;
      }
    }
    bmContext.onMeasureFinished(this);

    this.countIteration(bmContext);

    if (!this.isSequential()) {
    }

    // The time includes the measure callbacks and countIteration.
    result = this.resultFor(Clock.now() - start);

    return result;
  }

    @Override
    public boolean isSequential() {
        return false;
    }

    /**
     * Callback for {@link #run(ExecutionContext)} to allow subclasses to set
     * up their state.
     *
     * @param bmContext
     *          The context to use
     */
    protected void setUp(final T bmContext) throws BenchmarkException {
    }

    /**
   * Runs one step of the measured loop in {@link #runLoop(ExecutionContext)}.
   *
   * @param bmContext
   *          The context to use
   */
  protected void runOne(final T bmContext) {
    this.runIteration(bmContext);
  }

  @Override
  public void finish() {
  }

  @Override
  public String getName() {
    return this.name;
  }

  @Override
  public final boolean isEnabled() {
    // The state must be non-null; reset replaces it with a fresh one.
    return this.getState().isActive();
  }

  /**
   * @return The workCount.
   */
  public int getWorkCount() {
    return this.workCount;
  }

  /**
   * @return The repeats.
   */
  public int getRepeats() {
    return this.repeats;
  }

  /**
   * @return The state.
   */
  public C getState() {
    return this.state;
  }

  /**
   * @param state
   *          The state to set.
   */
  public void setState(C state) {
    this.state = state;
  }

  @Override
  public List<BenchmarkNode<T, ?, ?>> getChildren() {
    // A leaf node never has children.
    return Collections.emptyList();
  }

  /**
   * Called by {@link #run(ExecutionContext)} to notify the context and set
   * up the benchmark.
   *
   * @param context
   *          The context to prepare
   */
  protected final void prepare(final T context) throws BenchmarkException {
    context.onSetUp(this);
    this.setUp(context);
  }

  @Override
  public void reset() {
    // Discards any state given through setState.
    this.state = this.createState();
  }

  /**
   * Called by {@link #run(ExecutionContext)} to let the context finish a run.
   *
   * @throws InterruptedException
   * @see #tearDown(ExecutionContext)
   * @see ExecutionContext#onTearDown(BenchmarkNode)
   */
  protected final void finishRun(final T context) throws InterruptedException {
    this.tearDown(context);
    context.onTearDown(this);
  }

  /**
   * Runs the warm up of {@link #run(ExecutionContext)} in the calling thread.
   *
   * @param context
   *          The context to use.
   */
  protected final void measureRepeats(final T context) {
    if (!this.isSequential()) {
      context.onWarmUpStarted(this);
    }
    Clock.now();
    this.runRepeats(context);
    if (!this.isSequential()) {
      context.onWarmUpFinished(this);
    }
  }

  /** Rethrows the given throwable unchanged, also a checked one. */
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws E {
    // The cast is erased, so any throwable, checked ones included, passes through unchanged; a
    // RuntimeException is never actually returned.
    throw (E) thrown;
  }
}
