/*
 * Prepends each applied value to the ConsList in a shared Holder, so the list ends up in reverse
 * order of application; apply returns the unit value.
 */
package unnamed;

public final class HolderAppender extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    public final Holder holder;

    public HolderAppender(CollectionLike factory, Holder target) {
        this.holder = target;
    }

    public final void accumulate(Object o) {
        holder.value = ((ConsList) holder.value).prepend(o);
    }

    @Override
    public final Object apply(Object o) {
        accumulate(o);
        return Unit.INSTANCE;
    }
}
