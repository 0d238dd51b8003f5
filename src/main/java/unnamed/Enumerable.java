/*
 * Binding element exposing its key, its instance provider and a visitor-driven fold.
 */
package unnamed;

public interface Enumerable<T> extends BindingElement {

    <V> V fold(ElementVisitor<? super T, V> visitor);

    InstanceProvider<T> getProvider();

    BindingKey<T> getKey();
}
