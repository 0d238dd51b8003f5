package unnamed;

/**
 * The resolve methods return this, getPath always gives null, and equality is by identity.
 */
final class NullValue implements PathComponent {
    @Override
    public PathComponent resolve(String label) {
        return this;
    }

    @Override
    public PathComponent resolveEntry(StringResolver resolver) {
        return this;
    }

    @Override
    public String getPath() {
        return null;
    }

    @Override
    public void deleteFile() {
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
