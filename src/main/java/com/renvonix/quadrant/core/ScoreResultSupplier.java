package com.renvonix.quadrant.core;

import java.util.Collections;

import unnamed.Flagged;
import unnamed.InstanceProvider;
import unnamed.RestClientTemplate;
import unnamed.XmlSerializer;

/**
 * Provider creating a client that uses a single XML message converter.
 */
public final class ScoreResultSupplier implements InstanceProvider {
  @Flagged
  private final XmlSerializer serializer;

  public ScoreResultSupplier(final CoreModule module) {
    super();
    this.serializer = null;
  }

  @Override
  public Object get() {
    // Each call builds a new client; the singleton scope in CoreModule keeps one.
    final Object result = this.createResult();
    return result;
  }

  /** @return The injected serializer. */
  public XmlSerializer getSerializer() {
    return this.serializer;
  }

  /** @return A client whose only converter wraps the injected serializer. */
  public RestClientTemplate createResult() {
    final RestClientTemplate result = new RestClientTemplate();
    // The list holds exactly one converter, and singletonList cannot be changed later.
    result.setConverters(Collections.singletonList(new com.renvonix.quadrant.util.XmlMessageConverter(this.getSerializer())));
    return result;
  }
}
