package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * The path part of a URI.
 */
interface PathComponent {
    /** The path with the characters not allowed in a path percent-encoded in the given encoding. */
    PathComponent resolve(String encoding) throws UnsupportedEncodingException;

    /** The path with its {name} variables replaced by the resolver's values. */
    PathComponent resolveEntry(StringResolver resolver);

    String getPath();

    /** Checks that the path holds only allowed characters and valid percent-escapes. */
    void deleteFile();
}
