/*
 * Inserts each applied Mapping into the HashTrieMap kept in a shared Holder, storing back the node
 * that newNode returns. The hash passed is the source collision node's, not one computed from the
 * mapping's key, and depth and folder stay fixed for the instance.
 */
package unnamed;

public final class MappingInserter extends FunctionBase implements SerializableMarker {
    public static final long serialVersionUID = 0L;

    public final CollisionNode source;
    public final int depth;
    public final Folder folder;
    public final Holder holder;

    public MappingInserter(CollisionNode map, int depth, Folder folder, Holder holder) {
        if (map == null)
            throw new NullPointerException();
        source = map;
        this.depth = depth;
        this.folder = folder;
        this.holder = holder;
    }

    public final void accept(Mapping y) {
        // A null mapping throws before the holder is read or changed.
        if (y == null)
            throw new IllegalNodeException(y);
        holder.value = ((HashTrieMap) holder.value)
                .newNode(
                        y.key(),
                        source.hashValue(),
                        depth, y.value(),
                        null,
                        folder);
    }

    @Override
    public final Object apply(Object obj) {
        accept((Mapping) obj);
        return Unit.INSTANCE;
    }
}
