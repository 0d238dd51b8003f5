package unnamed;

/**
 * Something that carries a label; the setters return the holder to use from then on.
 */
interface LabelHolder {
    LabelHolder withLabel(String label);

    LabelHolder withEntry(StringResolver resolver);

    String getLabel();

    /** Frees what the holder keeps. */
    void release();
}
