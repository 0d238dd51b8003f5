package unnamed;

/**
 * Something that writes its text form into a TextBuilder.
 */
public interface TextContributor {
    void contribute(TextBuilder builder);
}
