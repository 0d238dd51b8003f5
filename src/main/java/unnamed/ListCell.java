package unnamed;

/**
 * A non-empty list cell whose tail can still be set while a ListBuffer builds the list.
 */
public final class ListCell<A> extends ConsList<A> {
    public static final long serialVersionUID = 0L;
    private final A hd;
    private Sequence<A> tl;

    public ListCell(A hd, Sequence<A> tl) {
        this.hd = hd;
        this.tl = tl;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public A getHead() {
        return hd;
    }

    @Override
    public ConsList<A> next() {
        return (ConsList<A>) tl;
    }

    public void setTail(Sequence<A> tl) {
        this.tl = tl;
    }
}
