/*
 * Immutable path value. resolve and resolveEntry each return a new PathImpl built from PathCodec
 * output and leave this one unchanged. Equality and hashing use only the path string.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

final class PathImpl implements PathComponent {
    private final String path;

    PathImpl(String path) {
        this.path = path;
    }

    @Override
    public PathComponent resolve(String applicationId) throws UnsupportedEncodingException {
        // Encodes the path under the PATH component rules together with applicationId.
        String encoded = PathCodec.encode(getPath(), applicationId, UriComponent.PATH);
        return new PathImpl(encoded);
    }

    @Override
    public PathComponent resolveEntry(StringResolver resolver) {
        String resolved = PathCodec.expand(getPath(), resolver);
        return new PathImpl(resolved);
    }

    @Override
    public String getPath() {
        return this.path;
    }

    @Override
    public void deleteFile() {
        // Passes the path to PathCodec.verify under PATH rules; nothing is stored or returned.
        PathCodec.verify(this.path, UriComponent.PATH);
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        if (this == obj) {
            equal = true;
        } else if (obj instanceof PathImpl) {
            PathImpl adapter = (PathImpl) obj;
            equal = getPath().equals(adapter.getPath());
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Matches equals, so equal paths give equal hashes; a null path makes both methods throw
        // NullPointerException.
        return getPath().hashCode();
    }
}
