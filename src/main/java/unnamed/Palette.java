package unnamed;

/**
 * Palette extends Paint2 to provide a palette of pre-instantiated colors.
 */
public class Palette extends Paint2 {

	/** DARK_RED */
	public static final Paint2 DARK_RED = new Paint2(128, 0, 0);

	/** RED */
	public static final Paint2 RED = new Paint2(192, 0, 0);

	/** LIGHT_RED */
	public static final Paint2 LIGHT_RED = new Paint2(255, 64, 64);

	/** PALE_RED */
	public static final Paint2 PALE_RED = new Paint2(255, 128, 128);

	/** DARK_YELLOW */
	public static final Paint2 DARK_YELLOW = new Paint2(128, 128, 0);

	/** YELLOW */
	public static final Paint2 YELLOW = new Paint2(192, 192, 0);

	/** LIGHT_YELLOW */
	public static final Paint2 LIGHT_YELLOW = new Paint2(255, 255, 64);

	/** PALE_YELLOW */
	public static final Paint2 PALE_YELLOW = new Paint2(255, 255, 128);

	/** DARK_GREEN */
	public static final Paint2 DARK_GREEN = new Paint2(0, 128, 0);

	/** GREEN */
	public static final Paint2 GREEN = new Paint2(0, 192, 0);

	/** LIGHT_GREEN */
	public static final Paint2 LIGHT_GREEN = new Paint2(64, 255, 64);

	/** PALE_GREEN */
	public static final Paint2 PALE_GREEN = new Paint2(128, 255, 128);

	/** DARK_CYAN */
	public static final Paint2 DARK_CYAN = new Paint2(0, 128, 128);

	/** CYAN */
	public static final Paint2 CYAN = new Paint2(0, 192, 192);

	/** LIGHT_CYAN */
	public static final Paint2 LIGHT_CYAN = new Paint2(64, 255, 255);

	/** PALE_CYAN */
	public static final Paint2 PALE_CYAN = new Paint2(128, 255, 255);

	/** DARK_BLUE */
	public static final Paint2 DARK_BLUE = new Paint2(0, 0, 128);

	/** BLUE */
	public static final Paint2 BLUE = new Paint2(0, 0, 192);

	/** LIGHT_BLUE */
	public static final Paint2 LIGHT_BLUE = new Paint2(64, 64, 255);

	/** PALE_BLUE */
	public static final Paint2 PALE_BLUE = new Paint2(128, 128, 255);

	/** DARK_MAGENTA */
	public static final Paint2 DARK_MAGENTA = new Paint2(128, 0, 128);

	/** MAGENTA */
	public static final Paint2 MAGENTA = new Paint2(192, 0, 192);

	/** LIGHT_MAGENTA */
	public static final Paint2 LIGHT_MAGENTA = new Paint2(255, 64, 255);

	/** PALE_MAGENTA */
	public static final Paint2 PALE_MAGENTA = new Paint2(255, 128, 255);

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
		// The named constants are plain Paint2 values. DARK shades use 128 in their channels and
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
		return new Renderable[] { new Paint2(0xFF, 0x55, 0x55),
				new Paint2(0x55, 0x55, 0xFF), new Paint2(0x55, 0xFF, 0x55),
				new Paint2(0xFF, 0xFF, 0x55), new Paint2(0xFF, 0x55, 0xFF),
				new Paint2(0x55, 0xFF, 0xFF), Paint2.WHITE, Paint2.BLACK, RED, BLUE,
				GREEN, YELLOW, MAGENTA, CYAN, Paint2.GRAY, LIGHT_RED, LIGHT_BLUE,
				LIGHT_GREEN, LIGHT_YELLOW, LIGHT_MAGENTA, LIGHT_CYAN, Paint2.DARK_GRAY,
				DARK_RED, DARK_BLUE, DARK_GREEN, DARK_YELLOW, DARK_MAGENTA,
				DARK_CYAN, PALE_RED, PALE_BLUE, PALE_GREEN, PALE_YELLOW,
				PALE_MAGENTA, PALE_CYAN };
	}

}
