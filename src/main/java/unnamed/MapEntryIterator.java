package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Exposes the entries of a PropertiesWrapper's properties map as a one-pass Sequence of
 * Mapping<String, String> pairs. The only state is one entry-set iterator captured at
 * construction. nonEmpty and nextEntry read and advance it directly, and head advances it too.
 * Nearly every other member passes this to a TraversalOps or Iterators helper and returns that
 * helper's result.
 */
public final class MapEntryIterator implements Sequence {
    private final Iterator<Map.Entry<Object, Object>> entries;

    /**
     * The three init hooks run with this before entries is assigned, so they see a null iterator.
     */
    public MapEntryIterator(PropertiesWrapper wrapper) {
        GenTraversalOps.init(this);
        TraversalOps.init(this);
        Iterators.close(this);
        // Each MapEntryIterator asks entrySet for its own iterator and starts from the map's first
        // entry.
        this.entries = wrapper.getProperties().entrySet().iterator();
    }

    private Iterator<Map.Entry<Object, Object>> entryIterator() {
        return this.entries;
    }

    @Override
    public Builder seq() {
        // seq and reverseSeq both end in Iterators.identity(this); no reversed copy is built here.
        return reverseSeq();
    }

    public TextBuilder appendTo(TextBuilder textBuilder, String str, String str2, String str3) {
        // Text building and joining pass the separator strings unchanged to TraversalOps.
        return TraversalOps.appendTo(this, textBuilder, str, str2, str3);
    }

    @Override
    public Sequence flatMap(Filter action) {
        return Iterators.filterWith(this, action);
    }

    public Object aggregate(TypedElement typedElement) {
        return TraversalOps.aggregate(this, typedElement);
    }

    public Object foldLeft(Object obj, Folder folder) {
        return TraversalOps.foldLeft(this, obj, folder);
    }

    public Object aggregate(Zero zero) {
        return TraversalOps.aggregate(this, zero);
    }

    public String join(String str) {
        return TraversalOps.join(this, str);
    }

    public String join(String str, String str2, String str3) {
        return TraversalOps.join(this, str, str2, str3);
    }

    public Bijection convertWith(ComposableFunction composableFunction) {
        return TraversalOps.convertWith(this, composableFunction);
    }

    public void copyTo(Collector collector) {
        TraversalOps.copyTo(this, collector);
    }

    public void copyToArray(Object obj, int i) {
        TraversalOps.copyToArray(this, obj, i);
    }

    public void copyToArray(Object obj, int i, int i2) {
        // The two-offset form goes to Iterators.copyInto, while the one-offset form above goes to
        // TraversalOps.
        Iterators.copyInto(this, obj, i, i2);
    }

    @Override
    public void foreach(UnaryFunction2 consumer) {
        Iterators.forEach(this, consumer);
    }

    @Override
    public boolean isEmpty() {
        return Iterators.isEmpty(this);
    }

    @Override
    public Sequence<Mapping<String, String>> takeFirst(int i) {
        // takeFirst, dropFirst and slice pass their counts unchanged to Iterators, with this as
        // the source.
        return Iterators.take(this, i);
    }

    @Override
    public Sequence<Mapping<String, String>> dropFirst(int i) {
        return Iterators.drop(this, i);
    }

    @Override
    public Sequence map(UnaryFunction2 consumer) {
        return Iterators.mapWith(this, consumer);
    }

    public Object foldRight(Object obj, Folder folder) {
        return TraversalOps.foldRight(this, obj, folder);
    }

    @Override
    public Sequence<Mapping<String, String>> slice(int i, int i2) {
        return Iterators.slice(this, i, i2);
    }

    @Override
    public int size() {
        // size goes through Iterators and length through TraversalOps, which are separate helper
        // paths.
        return Iterators.size(this);
    }

    public int length() {
        return TraversalOps.length(this);
    }

    @Override
    public boolean nonEmpty() {
        // Only calls hasNext, so no entry is consumed.
        return entryIterator().hasNext();
    }

    @Override
    public Maybe filter(UnaryFunction2 consumer) {
        return Iterators.findFirst(this, consumer);
    }

    @Override
    public boolean exists(UnaryFunction2 consumer) {
        return Iterators.exists(this, consumer);
    }

    @Override
    public Object head() {
        // head is not a peek. It consumes the next entry, so two calls give two different pairs,
        // and it throws once the entries run out.
        return nextEntry();
    }

    public Mapping<String, String> nextEntry() {
        // Iterator.next throws NoSuchElementException once every entry has been read.
        Map.Entry<Object, Object> next = entryIterator().next();
        // Keys and values are cast to String. A non-String key or value in the properties map
        // fails here with ClassCastException.
        return new Mapping<>((String) next.getKey(), (String) next.getValue());
    }

    public Collector toCollector() {
        return TraversalOps.toCollector(this);
    }

    public KeyValue<Mapping<String, String>> toKeyValue() {
        return TraversalOps.toKeyValue(this);
    }

    @Override
    public Headed<Mapping<String, String>> headed() {
        // headed and filter return results built by Iterators helpers over this same one-pass
        // source.
        return Iterators.nextOption(this);
    }

    public Sequence<Mapping<String, String>> asIterable() {
        return Iterators.asIterable(this);
    }

    @Override
    public String toString() {
        return Iterators.describe(this);
    }

    public boolean isNone() {
        return Iterators.isNone(this);
    }

    @Override
    public Sequence<Mapping<String, String>> reverseSeq() {
        return Iterators.identity(this);
    }

    public boolean isRepeatable() {
        return TraversalOps.isRepeatable(this);
    }

    public Sequence<Mapping<String, String>> toSequence() {
        return TraversalOps.toSequence(this);
    }

    public Headed toEventSource() {
        return TraversalOps.toEventSource(this);
    }

    public String asText() {
        return TraversalOps.asText(this);
    }
}
