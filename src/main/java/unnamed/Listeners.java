package unnamed;

public abstract class Listeners {
    
    /** Applies an AppendFunction for pc to each element of plm and returns pc. */
    public static GrowableTarget listen(final GrowableTarget pc, final Builder plm) {
        plm.seq().forEach(new AppendFunction(pc));
        // Returns the target that was passed in, so calls can chain.
        return pc;
    }

	public static void touch(final GrowableTarget component) {
		// nothing to initialize
	}

}
