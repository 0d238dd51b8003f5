package unnamed;

public abstract class Listeners {
    
    /** Applies an AppendFunction for pc to each element of plm and returns pc. */
    public static GrowableTarget listen(final GrowableTarget pc, final Builder plm) {
        plm.seq().foreach(new AppendFunction(pc));
        // Returns the target that was passed in, so calls can chain.
        return pc;
    }

	public static GrowableTarget appendAll(final GrowableTarget pc, final Builder plm) {
		return listen(pc, plm);
	}

	public static void init(final GrowableTarget component) {
	}

	public static void listen(final Object component) {
	}

	/** Removes each element of xs from the wrapped list of self, once per occurrence in xs, and returns self. */
	public static <T> T build(final ListWrapper self, final Object xs) {
		for (Object x : Delegates.elementsOf(xs)) {
			self.getList().remove(x);
		}
		return (T) self;
	}

	public static void touch(final GrowableTarget component) {
		// nothing to initialize
	}

}
