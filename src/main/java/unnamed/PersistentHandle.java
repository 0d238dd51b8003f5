package unnamed;

import java.io.Serializable;

/**
 * The group a data set belongs to, identified by a name ("NOID" when none is given).
 */
public class PersistentHandle implements Cloneable, Serializable {
    private final String id;

    public PersistentHandle() {
        this("NOID");
    }

    public PersistentHandle(String id) {
        if (id == null) {
            throw new IllegalArgumentException("Null 'id' argument.");
        }
        this.id = id;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof PersistentHandle && id.equals(((PersistentHandle) obj).id));
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
