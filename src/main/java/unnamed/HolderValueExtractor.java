package unnamed;

/**
* Extracts the value held by a ValueHolder; any other kind of value is rejected.
*/
final class HolderValueExtractor extends AbstractVisitor<Object, Object>
{
  @Override
  protected Object visitDefault(Enumerable<?> value)
  {
    // Anything that is not a ValueHolder ends up here and is rejected.
    throw new IllegalArgumentException();
  }

  @Override
  public Object visit(ValueHolder<?> alternative)
  {
    return alternative.value();
  }
}
