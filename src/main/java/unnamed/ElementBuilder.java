/*
 * Wraps a growable target, forwards each addition to it and returns itself so calls can be
 * chained. Size, capacity hints and positional updates go to ElementOps static helpers with this
 * builder as receiver, and result yields the wrapped target.
 */
package unnamed;

public class ElementBuilder<Elem, To extends GrowableTarget<Elem>> implements CanBuild<Elem, To>, GrowableTarget<Elem> {

    private final To root;
    private To current;

    public ElementBuilder(To start) {
        root = start;
        // These hooks run before current is assigned, so during them getCurrent still returns
        // null.
        Listeners.touch(this);
        ElementOps.attach(this);
        current = start;
    }

    public To getCurrent() {
        return current;
    }

    public GrowableTarget chain(Builder cq) {
        return Listeners.listen(this, cq);
    }

    public ElementBuilder<Elem, To> add(Elem element) {
        getCurrent().addObject(element);
        return this;
    }

    public void setAt(int i, Object item) {
        ElementOps.setAt(this, i, item);
    }

    public void setAt(Object item, int i) {
        ElementOps.setAt(this, item, i);
    }

    public CanBuild filter(UnaryFunction2 function) {
        return ElementOps.filter(this, function);
    }

    public To getTarget() {
        return getCurrent();
    }

    @Override
    public void sizeHint(int i) {
        ElementOps.ensureCapacity(this, i);
    }

    @Override
    public GrowableTarget<Elem> addObject(Object o) {
        // The unchecked cast does not check the element type at run time, so any object reaches
        // the target.
        return this.add((Elem) o);
    }

    @Override
    public CanBuild<Elem, To> append(Elem o) {
        return this.add(o);
    }

    public int size() {
        return ElementOps.size(this);
    }

    @Override
    public To result() {
        return getTarget();
    }

}
