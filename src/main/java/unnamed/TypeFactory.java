/*
 * Eagerly created singleton: the static initializer runs the private constructor, which stores
 * itself in INSTANCE. Each method returns a new NamedToggle, built with a LetterDigitCounter or
 * with a StringFilter.
 */
package unnamed;

public final class TypeFactory {
  
    public static TypeFactory INSTANCE = null;
    
    private TypeFactory() {
      INSTANCE = this;
    }
    
    static {
      new TypeFactory();
    }

    public <T> Toggle create(final String name) {
      return new NamedToggle(name, new LetterDigitCounter());
    }

    public <T> Toggle createFiltered(final String name) {
      return new NamedToggle(name, new StringFilter());     
    }
    
}
