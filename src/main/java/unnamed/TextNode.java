/*
 * Leaf node holding a string, which TextFormatter formats into a TextBuilder; it also acts as a
 * one-element product named "Text".
 */
package unnamed;

/** Node holding a piece of text. */
public class TextNode extends Leaf<String> implements Product, SerializableMarker {

  public TextNode(String text) {
    super(text);
  }

  public String getText() {
    return super.getValue();
  }

  @Override public TextBuilder appendTo(final TextBuilder cf) {
    return TextFormatter.INSTANCE.format(getValue(), cf);
  }

  @Override public int productArity() {
    return 1;
  }

  @Override public Object productElement(final int i) {
    // Only index 0 exists, and it yields the text; any other index throws.
    if (i != 0) {
      throw new IndexOutOfBoundsException(NumberUtils.boxInteger(i).toString());
    }
    return getText();
  }

  public Sequence<Object> productIterator() {
    return ProductSupport.iterator(this);
  }

  @Override public String productPrefix() {
    return "Text";
  }

}
