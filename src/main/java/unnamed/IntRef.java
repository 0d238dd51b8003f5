package unnamed;

import java.io.Serializable;

/**
 * A mutable int cell, shared between a method and the functions it creates.
 */
public final class IntRef implements Serializable {
    private static final long serialVersionUID = 1488197132022872888L;

    public int value;

    public IntRef(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
