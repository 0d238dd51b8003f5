/*
 * Function that blocks on a Future and returns its value unboxed as an int, passing any failure up
 * unchanged.
 */
package com.renvonix.quadrant.core;

import java.util.concurrent.Future;

import unnamed.FunctionBase;
import unnamed.NumberUtils;
import unnamed.SerializableMarker;

public final class FutureValueMapper extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    public FutureValueMapper(ThreadedBenchmark threadedBenchmark) {
    }

    public final int awaitValue(Future<Object> future) {
        try {
            // Future.get blocks until the task ends; an ExecutionException or InterruptedException
            // is rethrown as it is, not unwrapped.
            return NumberUtils.unboxInteger(future.get());
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    @Override
    public final Object apply(Object arg) {
        return NumberUtils.boxInteger(awaitValue((Future) arg));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable th) throws T {
        // T is inferred as RuntimeException at the call site, so this unchecked cast lets the
        // original throwable escape unwrapped; the return type only lets callers write throw.
        throw (T) th;
    }
}
