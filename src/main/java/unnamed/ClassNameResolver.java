/*
 * Names a class by the fully qualified name that Class.getName returns.
 */
package unnamed;

final class ClassNameResolver extends AbstractNameResolver<Class>
{
    ClassNameResolver(final Class clz) {
        super(clz);
    }
    
    @Override
    public String toName(final Class classType) {
        return classType.getName();
    }
}
