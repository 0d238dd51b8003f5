package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Single-pass iterator over the entries of the wrapper's properties map. Each entry is yielded as
 * a Mapping of two strings.
 */
public final class MapEntryIterator implements AnyIterator {
    private final Iterator<Map.Entry<Object, Object>> entries;

    public MapEntryIterator(PropertiesWrapper wrapper) {
        GenTraversalOps.init(this);
        TraversalOps.init(this);
        IteratorOps.close(this);
        // The entry iterator is taken once, here. Every traversal method consumes this same
        // iterator, so a second pass sees no entries.
        this.entries = wrapper.getProperties().entrySet().iterator();
    }

    private Iterator<Map.Entry<Object, Object>> entryIterator() {
        return this.entries;
    }

    @Override
    public Builder seq() {
        // Delegates to reverseSeq, so seq and reverseSeq always return the same result.
        return reverseSeq();
    }

    @Override
    public TextBuilder appendTo(TextBuilder textBuilder, String str, String str2, String str3) {
        return TraversalOps.appendTo(this, textBuilder, str, str2, str3);
    }

    @Override
    public AnyIterator flatMap(Action action) {
        return IteratorOps.filterWith(this, action);
    }

    @Override
    public Object aggregate(TypedElement typedElement) {
        return TraversalOps.aggregate(this, typedElement);
    }

    @Override
    public Object foldLeft(Object obj, Folder folder) {
        return TraversalOps.foldLeft(this, obj, folder);
    }

    @Override
    public Object aggregate(Zero zero) {
        return TraversalOps.aggregate(this, zero);
    }

    @Override
    public String join(String str) {
        return TraversalOps.join(this, str);
    }

    @Override
    public String join(String str, String str2, String str3) {
        return TraversalOps.join(this, str, str2, str3);
    }

    @Override
    public Pipeline convertWith(ComposableFunction composableFunction) {
        return TraversalOps.convertWith(this, composableFunction);
    }

    @Override
    public void copyTo(Collector collector) {
        TraversalOps.copyTo(this, collector);
    }

    @Override
    public void copyToArray(Object obj, int i) {
        TraversalOps.copyToArray(this, obj, i);
    }

    @Override
    public void copyToArray(Object obj, int i, int i2) {
        IteratorOps.copyInto(this, obj, i, i2);
    }

    @Override
    public void forEach(Consumer consumer) {
        IteratorOps.forEach(this, consumer);
    }

    @Override
    public boolean isEmpty() {
        return IteratorOps.isEmpty(this);
    }

    @Override
    public AnyIterator<Mapping<String, String>> dropFirst(int i) {
        return IteratorOps.take(this, i);
    }

    @Override
    public AnyIterator<Mapping<String, String>> takeFirst(int i) {
        return IteratorOps.drop(this, i);
    }

    @Override
    public AnyIterator map(Consumer consumer) {
        return IteratorOps.mapWith(this, consumer);
    }

    @Override
    public Object foldRight(Object obj, Folder folder) {
        return TraversalOps.foldRight(this, obj, folder);
    }

    @Override
    public AnyIterator<Mapping<String, String>> slice(int i, int i2) {
        return IteratorOps.slice(this, i, i2);
    }

    @Override
    public int size() {
        return IteratorOps.size(this);
    }

    @Override
    public int length() {
        return TraversalOps.length(this);
    }

    @Override
    public boolean nonEmpty() {
        // Stays non-empty exactly as long as the underlying entry iterator has more entries.
        return entryIterator().hasNext();
    }

    @Override
    public boolean allMatch(Consumer consumer) {
        return IteratorOps.allMatch(this, consumer);
    }

    @Override
    public Maybe findFirst(Consumer consumer) {
        return IteratorOps.findFirst(this, consumer);
    }

    @Override
    public Object head() {
        // head consumes an entry, exactly like nextEntry.
        return nextEntry();
    }

    public Mapping<String, String> nextEntry() {
        // When no entries remain, the underlying iterator throws NoSuchElementException.
        Map.Entry<Object, Object> next = entryIterator().next();
        // Key and value are both cast to String. A non-string key or value throws
        // ClassCastException here.
        return new Mapping<>((String) next.getKey(), (String) next.getValue());
    }

    @Override
    public Collector toCollector() {
        return TraversalOps.toCollector(this);
    }

    @Override
    public KeyValue<Mapping<String, String>> toKeyValue() {
        return TraversalOps.toKeyValue(this);
    }

    @Override
    public Headed<Mapping<String, String>> nextOption() {
        return IteratorOps.nextOption(this);
    }

    @Override
    public AnyIterator<Mapping<String, String>> asIterable() {
        return IteratorOps.asIterable(this);
    }

    @Override
    public String toString() {
        return IteratorOps.describe(this);
    }

    @Override
    public boolean isNone() {
        return IteratorOps.isNone(this);
    }

    @Override
    public AnyIterator<Mapping<String, String>> reverseSeq() {
        return IteratorOps.identity(this);
    }

    @Override
    public boolean isRepeatable() {
        return TraversalOps.isRepeatable(this);
    }

    @Override
    public Sequence<Mapping<String, String>> toSequence() {
        return TraversalOps.toSequence(this);
    }

    @Override
    public EventSource toEventSource() {
        return TraversalOps.toEventSource(this);
    }

    @Override
    public String asText() {
        return TraversalOps.asText(this);
    }
}
