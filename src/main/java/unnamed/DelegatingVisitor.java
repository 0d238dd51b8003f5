package unnamed;

public class DelegatingVisitor extends Visitor implements Marker {

	private Texture delegate;

	public DelegatingVisitor(Texture delegate2) {
		delegate = delegate2;
	}

	@Override
	public void attach(Node node, Coordinates target, Options whc) {
		// target and whc are ignored; the node is simply visited with this visitor.
		node.accept(this);
	}

	@Override
	public void update(Settings2 u, Vec3 ex) {
		delegate.process(u, ex);
	}

	@Override
	public void remove(Settings2 u) {
		delegate.process(u);
	}

}
