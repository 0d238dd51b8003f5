package unnamed;

public final class ValueSupplier extends Callable2 implements SerializableMarker {

  public static final long serialVersionUID = 0L;

  public final HeadedSequence source;

  public ValueSupplier(HeadedSequence source) {
    if (source == null) throw new NullPointerException();
    this.source = source;
  }

  /**
   * Reads source.headed at each call, not once at construction. A null source is rejected in the
   * constructor.
   */
  public final Headed supply() { return source.headed; }

  @Override
  public final Object apply() { return supply(); }

}
