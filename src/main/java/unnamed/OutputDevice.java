/*
 * Kinds of output device, with INVALID as the first constant.
 */
package unnamed;

public enum OutputDevice {
    INVALID,
    SPEAKER,
    HEADPHONES,
    VIBRATE,
    EMULATOR,
    OTHER
}
