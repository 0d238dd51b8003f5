/*
 * Declares a map view whose inverse and reversed both return another Bijection.
 */
package unnamed;

public abstract interface Bijection<A, B> extends MapView<A, B>,
		Context2<Mapping<A, B>>,
		ParallelMapView<A, B, Bijection<A, B>> {
	Bijection<A, B> inverse();

	Bijection<A, B> reversed();
}
