package unnamed;

/**
* Extracts the value held by an instance binding (ItemElement); any other kind of value is rejected.
*/
final class HolderValueExtractor extends DefaultElementVisitor<Object, Object>
{
  @Override
  protected Object visitOther(Enumerable<?> value)
  {
    // Anything that is not an instance binding ends up here and is rejected.
    throw new IllegalArgumentException();
  }

  @Override
  public Object visit(ItemElement<?> alternative)
  {
    return alternative.value();
  }
}
