/*
 * Reads one value of type T from a source and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface Deserializer<T> {

	T read(Source source) throws IOException;

}
