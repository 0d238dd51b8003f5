package unnamed;

public final class ValueExtractor<A, B> extends TreeWalkSequence<Mapping<A, B>> {

	public ValueExtractor(BitmapNode<A, B> bm) {
		super((Exists[]) bm.getChildren());
	}

	public final Mapping extract(Object cur) {
		// Every element must be a LeafNode, or this throws ClassCastException.
		return ((LeafNode) cur).pair();
	}

	@Override
	public final Mapping<A, B> leafValue(Object cur) {
		return extract(cur);
	}
}
