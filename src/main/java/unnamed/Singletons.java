/*
 * Matching helpers kept on one instance, which the static initializer publishes through INSTANCE.
 * matches accepts a String pattern, compared with a named term's name or a sequence's description,
 * or an Expression pattern, compared with the sole element of a one-element sequence. When either
 * side is null, the result is true only if both are null.
 */
package unnamed;

public final class Singletons {
  /**
   * Assigned by the private constructor during class initialization, so it is non-null once the
   * class is initialized.
   */
  public static Singletons INSTANCE = null;

  static {
    new Singletons();
  }

  private final boolean isSingleChar(AbstractSequence s) {
    return s.length() == 1;
  }
  
  public Object identity(Object x) { return x; }
   
  public boolean matches(Object x, Object pattern) { 
    boolean result = false;
    if ((x != null) && (pattern != null)) {
      if (pattern instanceof String) {
        result = matchesString(x, (String)pattern);
      }
      else if (pattern instanceof Expression) {
        result = matchesTerm(x, (Expression)pattern);
      }
    }
    else if (x == pattern) {
      result = true;
    }
    return result;
  }
  
  public boolean matchesString(Object x, String name) { 
    boolean result = true;
    if (x instanceof NamedTerm) {
      Object termName = ((NamedTerm)x).name();
      if (termName == null ? name != null : !termName.equals(name)) {
        result = false;
      }
    }
    else if (x instanceof AbstractSequence) {
      String sequenceName = ((AbstractSequence)x).describe();
      if (sequenceName == null ? name != null : !sequenceName.equals(name)) {
        result = false;
      }
    }
    else {
      result = false;
    }
    return result;
  }
   
  public boolean matchesTerm(Object x, Expression term) { 
    boolean result = false;
    if (x instanceof AbstractSequence) {
      AbstractSequence s = (AbstractSequence)x;
      // Sequences of any other length never match a term.
      if (isSingleChar(s)) {
        Expression head = s.getElement(0);
        if (term == null ? head == null : term.equals(head)) {
          result = true;
        }
      }
    }
    return result;
  }

  private Singletons() {
    INSTANCE = this;
  }
}
