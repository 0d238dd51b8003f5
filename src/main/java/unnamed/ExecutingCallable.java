package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A callable with an executor, by default a shared fixed pool of 25 threads.
 */
public abstract class ExecutingCallable<ResultT> implements Callable<ResultT> {
	/**
	 * Subclasses may reassign this; otherwise all instances share one static pool.
	 */
	protected Executor executor = ExecutingCallable.sharedExecutor;

	protected final static Executor sharedExecutor = Executors
			.newFixedThreadPool(25);

}
