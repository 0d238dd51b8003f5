package unnamed;

/**
 * The label setters return this, getLabel always gives null, and equality is by identity.
 */
final class NullValue implements LabelHolder {
    @Override
    public LabelHolder withLabel(String label) {
        return this;
    }

    @Override
    public LabelHolder withEntry(StringResolver resolver) {
        return this;
    }

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public void release() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public int hashCode() {
        return 42;
    }
}
