package com.renvonix.quadrant.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import unnamed.Flagged;
import unnamed.PlatformService;

/**
 * Start-up work on Android: brings up the shared executor the benchmark runs are submitted to
 * (CoreModule's singleton ExecutorService, created by ExecutorSupplier when it is injected here,
 * and shut down by BaseApplication.onTerminate), so its thread is running before the first run.
 */
public class AndroidPlatformService implements PlatformService {
    private final ExecutorService executor;

    @Flagged
    public AndroidPlatformService(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public void run() {
        if (executor instanceof ThreadPoolExecutor) {
            ((ThreadPoolExecutor) executor).prestartAllCoreThreads();
        }
    }
}
