/*
 * Singleton ExprType built with null arguments whose string form is empty and whose appendTo
 * writes nothing.
 */
package unnamed;

public final class EmptyNode extends ExprType {

	private EmptyNode() {
		super(null, null, null);
	}

	@Override
	public String toString() {
		return "";
	}

	@Override
	public void appendTo(TextBuilder sb, ExprType stopAt) {
	}

	public static EmptyNode INSTANCE = null;

	static {
		INSTANCE = new EmptyNode();
	}
}
