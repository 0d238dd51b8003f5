package com.renvonix.quadrant.core;

import java.util.Collection;

import unnamed.Adapters;
import unnamed.Chainable;
import unnamed.FloatNumeric;
import unnamed.NumberUtils;
import unnamed.SerializableMarker;
import unnamed.SeqType;

/**
 * Merges results into one with the average of their values.
 */
public final class ResultMerger implements SerializableMarker {
  public static ResultMerger instance;
  static {
    // The constructor stores itself in instance, so no variable is needed here.
    new ResultMerger();
  }

  /** Initializes the static singleton instance as defined in {@link #instance} */
  private ResultMerger() {
    super();
    instance = this;
  }

  /**
   * Calculates the combined result for a list of previous results by
   * averaging their values.
   * 
   * @param results
   *          The results from a number of previous rounds.
   * @return The single result, or a new average result.
   */
  public WeightedResult merge(final Chainable<WeightedResult> results) {
    final WeightedResult result;
    if (results.length() == 1) {
      result = results.get(0); // just return the one if that's all we got
    } else {
      final Chainable<Float> values = results.map(new RateExtractor(),
              SeqType.INSTANCE.createSeqFactory());
      // Sum of all rates. Example: rates 2, 4 and 9 sum to 15, so the score is 5.
      final float count = NumberUtils.unboxFloat(values.sum(FloatNumeric.INSTANCE));
      final float score = count / results.length();
      // The merged result keeps the origin of the first input.
      result = new RateResult((BenchmarkNode) ((Result) results.get(0)).getOrigin(), score);
    }
    return result;
  }

  public WeightedResult merge(final Collection<WeightedResult> values) {
    final WeightedResult result = this.merge(Adapters.instance.fromCollection(values).toSeq());
    return result;
  }

}
