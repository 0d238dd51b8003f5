/*
 * Holds a PostProcessor and two flags, compared field by field. The constructor and getAttrs each
 * wrap the attributes in a new PostProcessor, and missing attributes read as a default
 * PostProcessor in matches and hashCode.
 */
package unnamed;

public class Settings {

	private PostProcessor attrs;
	private boolean firstFlag;
	private boolean secondFlag;

	protected Settings() {
	}

	public Settings(PostProcessor pAttributes, boolean pFlag0, boolean pFlag1) {
		if (pAttributes != null)
			this.attrs = new PostProcessor(pAttributes);
		this.firstFlag = pFlag0;
		this.secondFlag = pFlag1;
	}

	public PostProcessor getAttrs() {
		return this.attrs != null ? new PostProcessor(this.attrs) : new PostProcessor();
	}

	public boolean matches(Settings pProperties) {
		return this == pProperties ||
				pProperties != null &&
						(pProperties.getAttrs().equals(this.getAttrs()) && pProperties.getFirstFlag() == this.firstFlag && pProperties.getSecondFlag() == this.secondFlag);
	}

	public boolean getSecondFlag() {
		return secondFlag;
	}

	public boolean getFirstFlag() {
		return firstFlag;
	}

	@Override
	public boolean equals(Object o) {
		if(o == this)
			return true;
		else if (o == null)
			return false;
		try {
			// Any argument that is not a Settings makes the cast throw and counts as unequal.
			return matches((Settings) o);
		} catch (ClassCastException e) {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Boolean hashes are 1231 and 1237, so equal flags cancel under XOR: both true gives 1231
		// ^ 1231 = 0.
		return getAttrs().hashCode() ^ new Boolean(secondFlag).hashCode() ^ new Boolean(firstFlag).hashCode();
	}

}
