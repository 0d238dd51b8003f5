package unnamed;

public final class ValueSupplier extends Callable2 implements SerializableMarker {

  public static final long serialVersionUID = 0L;

  public final Source source;

  public ValueSupplier(Source source) {
    if (source == null) throw new NullPointerException();
    this.source = source;
  }

  /**
   * Reads source.value at each call, not once at construction. A null source is rejected in the
   * constructor.
   */
  public final Headed supply() { return source.value; }

  @Override
  public final Object apply() { return supply(); }

}
