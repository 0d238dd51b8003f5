/*
 * Hands out the builder held by the given TypedElement and ignores the argument passed to apply or
 * createBuilder. Each call asks the source again.
 */
package unnamed;

public final class BuilderFactory implements CanBuildFrom {

    final public TypedElement source;

    public BuilderFactory(TypedElement source) {
        this.source = source;
    }

    @Override
    public CanBuild apply(Object p1) {
        return createBuilder(p1);
    }

    public AbstractBuilder createBuilder(Object p1) {
        return source.getContent();
    }

}
