package com.renvonix.quadrant.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.SerializableMarker;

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
  public WeightedResult merge(final List<WeightedResult> results) {
    final WeightedResult result;
    if (results.size() == 1) {
      result = results.get(0); // just return the one if that's all we got
    } else {
      final RateExtractor rates = new RateExtractor();
      // Sum of all rates. Example: rates 2, 4 and 9 sum to 15, so the score is 5.
      float count = 0f;
      for (final WeightedResult each : results) {
        count += rates.extractRate(each);
      }
      final float score = count / results.size();
      // The merged result keeps the origin of the first input.
      result = new RateResult((BenchmarkNode) ((Result) results.get(0)).getOrigin(), score);
    }
    return result;
  }

  public WeightedResult merge(final Collection<WeightedResult> values) {
    final WeightedResult result = this.merge(new ArrayList<WeightedResult>(values));
    return result;
  }

}
