/*
 * Mutable box for any value; toString prints "null" when the value is null.
 */
package unnamed;

import java.io.Serializable;

public class Holder implements Serializable {

    public Object value;

    public Holder(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
