/*
 * Keys are matched by equals, and a null argument matches only a null key. Lookups give Some or
 * OptionNone, while apply throws for any other key. Iteration, foreach and the search methods all
 * work on a freshly built Mapping of the stored pair, so each call sees exactly one entry. An
 * update with the same key replaces the value, and a new key moves up to a two-entry map.
 * Equality, hashing and the text form are passed to EqualityHelper and Delegates.mkString.
 */
package unnamed;

import java.util.Collections;
import java.util.NoSuchElementException;

/**
 * Immutable map holding exactly one entry. Every update returns a new map and leaves this one
 * unchanged.
 */
public class SingleEntryMap<A, B> implements Bijection<A, B>, SerializableMarker {
    private final A key;
    private final B value;

    public SingleEntryMap(A key, B value) {
        this.key = key;
        this.value = value;
    }

    private boolean isKey(Object k) {
        // Equals is called on the argument, not on the stored key, so a null argument is handled
        // before that call.
        return k == null ? key == null : k.equals(key);
    }

    private Mapping<A, B> entry() {
        return new Mapping<>(key, value);
    }

    private Bijection<A, B> empty() {
        return EmptyMapProvider.INSTANCE.newMap();
    }

    @Override
    public Maybe<B> valuesFor(A k) {
        return isKey(k) ? new Some<>(value) : (Maybe<B>) OptionNone.INSTANCE;
    }

    @Override
    public B apply(A k) {
        if (!isKey(k)) {
            // For a missing key x the message reads "key not found: x".
            throw new NoSuchElementException(new TextBuilder().append("key not found: ").append(k).toString());
        }
        return value;
    }

    /**
     * The same key replaces the value; another key gives a two-entry map.
     */
    @Override
    public <B1> MapView<A, B1> updated(Mapping<A, B1> kv) {
        // A map of (a, 1) updated with (a, 2) gives the map (a, 2), while an update with (b, 2)
        // gives a two-entry map of (a, 1) then (b, 2).
        return isKey(kv.key())
                ? new SingleEntryMap<A, B1>(key, kv.value())
                : new TwoEntryMap<A, B1>(key, (B1) value, kv.key(), kv.value());
    }

    public Sequence<Mapping<A, B>> iterator() {
        // Each call wraps a new one-element list iterator, so every traversal starts afresh.
        return new IteratorWrapper<>(Collections.singletonList(entry()).iterator());
    }

    @Override
    public <U> void foreach(UnaryFunction2<Mapping<A, B>, U> f) {
        f.apply(entry());
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean exists(UnaryFunction2<Mapping<A, B>, Object> p) {
        return Iterators.exists(iterator(), p);
    }

    @Override
    public boolean allMatch(UnaryFunction2<Mapping<A, B>, Object> p) {
        return Iterators.allMatch(iterator(), p);
    }

    @Override
    public Maybe<Mapping<A, B>> filter(UnaryFunction2<Mapping<A, B>, Object> p) {
        // With one entry, the first match is that entry when p holds for it and none otherwise.
        return Iterators.findFirst(iterator(), p);
    }

    @Override
    public Builder<Mapping<A, B>> seq() {
        return this;
    }

    @Override
    public Headed<Mapping<A, B>> headed() {
        return Iterators.nextOption(iterator());
    }

    @Override
    public MapView<A, B> getMapView() {
        return this;
    }

    @Override
    public Bijection<A, B> inverse() {
        return this;
    }

    @Override
    public Bijection<A, B> reversed() {
        return empty();
    }

    @Override
    public boolean canEqual(Object that) {
        return true;
    }

    @Override
    public boolean equals(Object that) {
        return EqualityHelper.equalsOf(this, that);
    }

    @Override
    public int hashCode() {
        return EqualityHelper.hashOf(this);
    }

    @Override
    public String toString() {
        // The pair is printed between "Map(" and ")".
        return Delegates.mkString(this, "Map(", ", ", ")");
    }
}
