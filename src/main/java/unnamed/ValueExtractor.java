package unnamed;

public final class ValueExtractor extends ArrayMapper {

	public ValueExtractor(BitmapNode bm) {
		super((Context2[]) bm.getChildren());
	}

	public final Mapping extract(Object cur) {
		// Every element must implement Extractable, or this throws ClassCastException.
		return ((Extractable) cur).getMapping();
	}

	@Override
	public final Object apply(Object cur) {
		return extract(cur);
	}
}
