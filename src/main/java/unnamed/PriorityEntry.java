package unnamed;

/**
 * An entry of an {@link OrderedQueue}: higher priority first, and at equal priority the one added
 * later first.
 */
class PriorityEntry implements Comparable {
    final Object value;
    final int priority;
    final int id;

    PriorityEntry(Object value, int priority, int id) {
        this.value = value;
        this.priority = priority;
        this.id = id;
    }

    @Override
    public int compareTo(Object o) {
        PriorityEntry other = (PriorityEntry) o;
        if (this.priority != other.priority) {
            return Integer.compare(other.priority, this.priority);
        }
        return Integer.compare(other.id, this.id);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PriorityEntry && ((PriorityEntry) obj).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
