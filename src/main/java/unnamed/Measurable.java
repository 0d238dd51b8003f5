package unnamed;

/** A measured quantity read as a number. */
public interface Measurable {
    double asNumber();
}
