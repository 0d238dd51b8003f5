package unnamed;

public interface Equality2 {

    /**
     * Tells whether this object agrees to be treated as equal to the given one.
     */
    boolean canEqual(Object object);

}
