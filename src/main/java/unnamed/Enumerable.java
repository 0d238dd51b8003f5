package unnamed;

public interface Enumerable<T> extends Container {

    <V> V fold(ElementVisitor<? super T, V> visitor);

    TypedIterator<T> iterator();

    Stream<T> asStream();
}
