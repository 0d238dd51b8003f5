/*
 * Subclass of FlagBase whose begin and end hooks both do nothing.
 */
package unnamed;

public class BooleanOption extends FlagBase {

    public BooleanOption(boolean value) {
		super(value);
    }
    
	/**
	 * No-op.
	 */
	@Override
	protected void begin() {
	}

	/**
	 * No-op.
	 */
	@Override
	protected void end() {
	}
	
}
