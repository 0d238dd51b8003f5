package unnamed;

class LibraryRef {

    private String libraryName;
    /**
     * Only libraryName survives serialization. library is transient, so it is null after
     * deserialization.
     */
    private transient Library library;

    /**
     * Creates a new reference to the specified library implementation.
     * @param library The library, not <code>null</code>.
     */
    public LibraryRef(Library library) {
        if (library == null) {
            throw new NullPointerException("Library must not be null.");
        }
        this.library = library;
        libraryName = library.getClass().getName();
    }
}
