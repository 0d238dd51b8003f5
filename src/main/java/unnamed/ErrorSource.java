package unnamed;

/**
 * Interface to be implemented by objects that can contain
 * errors.
 */
public interface ErrorSource {

  /**
   * Returns the error, if any, associated to this object.
   * @return the error.
   */
  Throwable getError();

}
