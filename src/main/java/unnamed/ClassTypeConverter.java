/*
 * Matches a generic type only when its raw type is java.lang.Class itself; toString labels the
 * match as Class<?>.
 */
package unnamed;

class ClassTypeConverter extends MatchPredicate<GenericType<?>>
{
    final ConverterRegistrar owner;
    
    ClassTypeConverter(final ConverterRegistrar registrar) {
        this.owner = registrar;
    }
    
    @Override
    public boolean matches(final GenericType<?> type) {
        return type.getRawType() == Class.class;
    }
    
    @Override
    public String toString() {
        return "Class<?>";
    }
}
