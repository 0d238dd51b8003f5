package com.renvonix.quadrant.core;

import java.util.concurrent.ExecutorService;

import unnamed.Clock;
import unnamed.InstanceProvider;

/**
 * Provider which creates an {@link java.util.concurrent.ExecutorService} and
 * publishes a message with the creation start time.
 */
public final class ExecutorSupplier implements InstanceProvider {
  private final CoreModule module;

  public ExecutorSupplier(final CoreModule module) {
    super();
    if (module == null) {
      throw new NullPointerException();
    }
    this.module = module;
  }

  @Override
  public Object get() {
    final Object result = this.createExecutor();
    return result;
  }

  /**
   * Creates a single-thread executor service and publishes an
   * {@link com.renvonix.quadrant.core.ExecutorCreatedMessage}.
   * @return The new executor service instance.
   */
  public ExecutorService createExecutor() {
    // Taken before creating the executor, so the message covers creation.
    final long startTime = Clock.now();
    // Requests a pool of one thread.
    final ExecutorService executorService = com.renvonix.quadrant.util.ExecutorFactory.instance.create(1);
    // Publishes through the module's observer, which is created on first use.
    this.module.getObserver().onFailure(new ExecutorCreatedMessage(this, startTime));
    return executorService;
  }
}
