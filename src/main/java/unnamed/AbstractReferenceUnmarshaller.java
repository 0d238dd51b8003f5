/*
 * Unmarshals a graph in which a repeated object is written once and later nodes point back to it
 * through a reference attribute. Each converted result is stored under an id from createReference,
 * and a node with the attribute is resolved through lookupReference and that map instead of being
 * converted again.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractReferenceUnmarshaller extends BaseUnmarshaller {

  /**
   * Stands in for a null result, because a missing key also reads as null from the map.
   */
  private static final Object NULL_MARKER = new Object();

  private Map references = new HashMap();
  private com.thoughtworks.xstream.core.util.FastStack referenceStack = new com.thoughtworks.xstream.core.util.FastStack(16);

  public AbstractReferenceUnmarshaller(
    Object root, NodeSource streamer, MarshallerProvider provider, com.thoughtworks.xstream.mapper.Mapper mapper) {
    super(root, streamer, provider, mapper);
  }

  protected abstract Object createReference();
  
  protected abstract Object lookupReference(String reference);
  
  @Override
  protected Object convert(Object parent, Class knownType, Marshaller converter) {
    Object result = null;
    
    // An id still on the stack has no result yet, so mapping it to parent lets a child refer back
    // to the enclosing object while that object is still being converted.
    if (referenceStack.size() > 0) {
      Object currentReference = referenceStack.peek();
      if (currentReference != null && !references.containsKey(currentReference)) {
          references.put(currentReference, parent);
      }
    }
    
    String alias = getMapper().aliasForSystemAttribute("reference");
    String reference = alias == null ? null : reader.getAttribute(alias);
    if (reference != null) {
      result = references.get(lookupReference(reference));
      if (result == null) {
        ConversionFailure exception = new ConversionFailure("Invalid reference");
        exception.add("reference", reference);
        throw exception;
      }
      if (result == NULL_MARKER) {
        result = null;
      }
    }
    else {
      // no reference attribute: convert and remember the result under a new id
      Object currentReference = createReference();
      referenceStack.push(currentReference);
      result = super.convert(parent, knownType, converter);
      if (currentReference != null) {
        references.put(currentReference, result == null ? NULL_MARKER : result);
      }
      referenceStack.pop();
    }

    return result;
  }
}
