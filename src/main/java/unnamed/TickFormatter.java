package unnamed;

/**
 * Supplies the tick sizes an axis may choose from.
 */
public interface TickFormatter {
}
