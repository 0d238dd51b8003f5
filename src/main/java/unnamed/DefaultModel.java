package unnamed;

/**
 * The model every {@link ResultsModel} starts with.
 */
public class DefaultModel {
}
