/*
 * A singleton that is created and registered by the superclass constructor when the class loads.
 */
package unnamed;

public final class SeqType extends AbstractRegistered<KeyValue> {
	/**
	 * The null initializer runs before the static block below, so the block's assignment is the
	 * one that stays.
	 */
	public static SeqType INSTANCE = null;

	static {
		new SeqType();
	}

	private SeqType() {
		INSTANCE = this;
		typeId = "Seq".hashCode();
	}

	/**
	 * Hash code of the name "Seq".
	 */
	private final int typeId;

	public int getTypeId() {
		return typeId;
	}

	/**
	 * Each call returns a new RequestAdapter bound to the singleton.
	 */
	public <A> CanBuildFrom<KeyValue<?>, A, KeyValue<A>> createSeqFactory() {
		return new RequestAdapter<>(this);
	}

	@Override
	public <A> CanBuild<A, KeyValue<A>> newBuilder() {
		return IdentityMonad.INSTANCE.newBuilder();
	}
}
