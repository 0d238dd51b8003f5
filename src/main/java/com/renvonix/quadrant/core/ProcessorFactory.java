package com.renvonix.quadrant.core;

import unnamed.RendererInfo;

/**
 * Singleton factory class which constructs a {@link com.renvonix.quadrant.core.GpuDetector}.
 */
public final class ProcessorFactory {
  public static ProcessorFactory instance;

  static {
    // The constructor assigns instance, so it is set once the class loads.
    new ProcessorFactory();
  }

  private ProcessorFactory() {
    super();
    instance = this;
  }

  /**
   * Constructs a GPU detector using a given information provider.
   * @param descriptor The OpenGL information.
   * @return The new detector.
   */
  public GpuDetector create(final RendererInfo descriptor) {
    // A new detector on each call; descriptor is not checked for null.
    final GpuDetector result = new GpuDetector(descriptor);
    return result;
  }
}
