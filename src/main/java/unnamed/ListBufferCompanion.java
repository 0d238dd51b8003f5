package unnamed;

/**
 * Companion of ListBuffer: its builders add to a fresh ListBuffer and give that buffer as result.
 */
public final class ListBufferCompanion extends CompanionBase<ListBuffer> {
    public static final ListBufferCompanion INSTANCE = new ListBufferCompanion();

    private ListBufferCompanion() {
    }

    @Override
    public <A> CanBuild<A, ListBuffer<A>> newBuilder() {
        final ListBuffer<A> buffer = new ListBuffer<A>();
        return new CanBuild<A, ListBuffer<A>>() {
            @Override
            public CanBuild<A, ListBuffer<A>> append(A elem) {
                buffer.append(elem);
                return this;
            }

            @Override
            public ListBuffer<A> result() {
                return buffer;
            }
        };
    }
}
