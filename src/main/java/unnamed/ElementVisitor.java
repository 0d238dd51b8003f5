/*
 * Visitor with one visit overload for each element kind. Each accepts an element typed by a
 * subtype of T and returns a result of type V.
 */
package unnamed;

public interface ElementVisitor<T,V> {

	public V visit(CompositeElement<? extends T> _par);

	public V visit(ConstantBinding<? extends T> _dz);
	
	public V visit(GroupElement<? extends T> _ik);
	
	public V visit(ItemElement<? extends T> _ok);
	
	public V visit(ProviderLinkedBinding<? extends T>  _nl);
	
	public V visit(ChoiceElement<? extends T> _ic);
	
	public V visit(OptionElement<? extends T> _o);
	
	public V visit(Sequence4<? extends T> _ant);
	
	public V visit(ProvidedVisitable<? extends T> _aj);
	
}
