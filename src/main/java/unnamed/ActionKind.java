package unnamed;

/**
 * The fixed set of actions.
 */
public abstract class ActionKind {
	public static final ActionKind IGNORE = new FlushVisitor();
	public static final ActionKind WARN = new ResetVisitor();
	public static final ActionKind FAIL = new DebugVisitor();

	/**
	 * Package-private, so subclasses can only be written in this package, beside the three
	 * constants.
	 */
	ActionKind() {}

	/**
	 * Applies this action to the given target.
	 * @param type The resolvable thing
	 */
	public abstract void handle(final Target type);
}
