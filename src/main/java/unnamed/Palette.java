package unnamed;

/**
 * Palette extends Color to provide a palette of pre-instantiated colors.
 */
public class Palette extends Color {

	/** DARK_RED */
	public static final Color DARK_RED = new Color(128, 0, 0);

	/** RED */
	public static final Color RED = new Color(192, 0, 0);

	/** LIGHT_RED */
	public static final Color LIGHT_RED = new Color(255, 64, 64);

	/** PALE_RED */
	public static final Color PALE_RED = new Color(255, 128, 128);

	/** DARK_YELLOW */
	public static final Color DARK_YELLOW = new Color(128, 128, 0);

	/** YELLOW */
	public static final Color YELLOW = new Color(192, 192, 0);

	/** LIGHT_YELLOW */
	public static final Color LIGHT_YELLOW = new Color(255, 255, 64);

	/** PALE_YELLOW */
	public static final Color PALE_YELLOW = new Color(255, 255, 128);

	/** DARK_GREEN */
	public static final Color DARK_GREEN = new Color(0, 128, 0);

	/** GREEN */
	public static final Color GREEN = new Color(0, 192, 0);

	/** LIGHT_GREEN */
	public static final Color LIGHT_GREEN = new Color(64, 255, 64);

	/** PALE_GREEN */
	public static final Color PALE_GREEN = new Color(128, 255, 128);

	/** DARK_CYAN */
	public static final Color DARK_CYAN = new Color(0, 128, 128);

	/** CYAN */
	public static final Color CYAN = new Color(0, 192, 192);

	/** LIGHT_CYAN */
	public static final Color LIGHT_CYAN = new Color(64, 255, 255);

	/** PALE_CYAN */
	public static final Color PALE_CYAN = new Color(128, 255, 255);

	/** DARK_BLUE */
	public static final Color DARK_BLUE = new Color(0, 0, 128);

	/** BLUE */
	public static final Color BLUE = new Color(0, 0, 192);

	/** LIGHT_BLUE */
	public static final Color LIGHT_BLUE = new Color(64, 64, 255);

	/** PALE_BLUE */
	public static final Color PALE_BLUE = new Color(128, 128, 255);

	/** DARK_MAGENTA */
	public static final Color DARK_MAGENTA = new Color(128, 0, 128);

	/** MAGENTA */
	public static final Color MAGENTA = new Color(192, 0, 192);

	/** LIGHT_MAGENTA */
	public static final Color LIGHT_MAGENTA = new Color(255, 64, 255);

	/** PALE_MAGENTA */
	public static final Color PALE_MAGENTA = new Color(255, 128, 255);

	/**
	 * Creates a new Palette instance from the red, green and blue
	 * components given.
	 * 
	 * @param r
	 *            The red amount
	 * @param g
	 *            The green amount
	 * @param b
	 *            The blue amount
	 */
	public Palette(int r, int g, int b) {
		// The named constants are plain Color values. DARK shades use 128 in their channels and
		// the base shades use 192. LIGHT shades use 255 with 64 in the other channels, and PALE
		// shades use 255 with 128. For example, PALE_RED is (255, 128, 128).
		super(r, g, b);
	}

	/** Returns the default palette entries */
	public static Renderable[] defaultPalette() {
		// Builds a new 34-entry array on each call, so a caller's changes do not reach other
		// callers. The order is six mixes of 0xFF and 0x55 (255 and 85), then white and black, the
		// six base shades, gray, the six light shades, dark gray, the six dark shades and the six
		// pale shades.
		return new Renderable[] { new Color(0xFF, 0x55, 0x55),
				new Color(0x55, 0x55, 0xFF), new Color(0x55, 0xFF, 0x55),
				new Color(0xFF, 0xFF, 0x55), new Color(0xFF, 0x55, 0xFF),
				new Color(0x55, 0xFF, 0xFF), Color.WHITE, Color.BLACK, RED, BLUE,
				GREEN, YELLOW, MAGENTA, CYAN, Color.GRAY, LIGHT_RED, LIGHT_BLUE,
				LIGHT_GREEN, LIGHT_YELLOW, LIGHT_MAGENTA, LIGHT_CYAN, Color.DARK_GRAY,
				DARK_RED, DARK_BLUE, DARK_GREEN, DARK_YELLOW, DARK_MAGENTA,
				DARK_CYAN, PALE_RED, PALE_BLUE, PALE_GREEN, PALE_YELLOW,
				PALE_MAGENTA, PALE_CYAN };
	}

}
