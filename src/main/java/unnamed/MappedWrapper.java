/*
 * Adapts a builder delegate: single appends and bulk adds go straight to the delegate and return
 * this wrapper, while result maps the delegate's result through the stored function. Event
 * dispatch, flags, size and mapTo go to WrapperSupport, and equals, hashCode and toString go to
 * ValueHelper.
 */
package unnamed;

// Wraps a delegate and applies the function to the delegate's value each time the value is computed.
public final class MappedWrapper implements CanBuild, ValueProxy, GrowableTarget {
    private final UnaryFunction2 function;

    /**
     * The three helper calls run before delegate is assigned, so while they run getDelegate
     * returns null.
     */
    public MappedWrapper(CanBuild listener, UnaryFunction2 unaryFunction2) {
        function = unaryFunction2;
        Listeners.touch(this);
        WrapperSupport.register(this);
        ValueHelper.initialize(this);
        delegate = listener;
    }

    public MappedWrapper withValue(Object value) {
        getDelegate().append(value);
        return this;
    }

    @Override
    public Object underlying() {
        return getDelegate();
    }

    /**
     * withCallback and addCallback pass the Builder to the delegate's addAll rather than
     * registering a listener.
     */
    public GrowableTarget withCallback(Builder target) {
        return addCallback(target);
    }

    public void dispatchEvent(int value, Event event) {
        WrapperSupport.dispatchEvent(this, value, event);
    }

    public void dispatchWith(Event event, int value) {
        WrapperSupport.dispatchWith(this, event, value);
    }


    public MappedWrapper addCallback(Builder target) {
        getDelegate().addAll(target);
        return this;
    }

    public CanBuild getDelegate() {
        return delegate;
    }

    private final CanBuild delegate;

    @Override
    public Object result() {
        return function.apply(getDelegate().result());
    }

    public CanBuild mapTo(UnaryFunction2 unaryFunction2) {
        return WrapperSupport.mapTo(this, unaryFunction2);
    }


    public void setFlag(int flag) {
        WrapperSupport.setFlag(this, flag);
    }

    @Override
    public boolean equals(Object other) {
        return ValueHelper.equalsOf(this, other);
    }

    /**
     * append and addObject both go through withValue, so every single-element add takes one path.
     */
    @Override
    public CanBuild append(Object value) {
        return withValue(value);
    }

    @Override
    public GrowableTarget addObject(Object value) {
        return withValue(value);
    }

    @Override
    public int hashCode() {
        return ValueHelper.hashOf(this);
    }

    public int size() {
        return WrapperSupport.size(this);
    }

    @Override
    public String toString() {
        return ValueHelper.toStringOf(this);
    }

}
