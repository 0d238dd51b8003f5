package unnamed;

/**
 * Immutable set that keeps its elements in the superclass and also in an open-addressing hash
 * table used for lookups. contains spreads the target's hash, masks it to a slot and probes
 * forward until it finds an equal element or an empty slot. hashCode returns a value computed by
 * the caller at construction.
 */
final class RegularImmutableSet<E> extends ArrayImmutableSet<E> {
    final int hashValue;
    final int mask;
    final Object[] table;

    RegularImmutableSet(Object[] elements, int hashCode, Object[] table, int mask) {
        super(elements);
        this.table = table;
        this.mask = mask;
        this.hashValue = hashCode;
    }

    @Override
    boolean isHashCodeFast() {
        return true;
    }

    @Override
    public boolean contains(Object target) {
        // A null target returns false without probing.
        if (target != null) {
            int offset = HashSpreader.spread(target.hashCode());
            // The probe ends only at a match or a null slot, so the table must keep at least one
            // empty slot. Offsets wrap through the mask: with mask 7, offset 8 reads slot 0.
            while (true) {
                Object existing = this.table[this.mask & offset];
                if (existing != null) {
                    if (existing.equals(target)) {
                        return true;
                    }
                    offset++;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.hashValue;
    }
}
