/*
 * Factory for one document format. Readers come from a character stream, byte stream, URL or file,
 * and writers go to a character or byte stream.
 */
package unnamed;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URL;

/**
 * Creates readers and writers of one document format.
 */
public interface NodeStream {
    NodeSource createReader(Reader in);

    NodeSource createReader(InputStream in);

    NodeSource createReader(URL in);

    NodeSource createReader(File in);

    HierarchicalWriter createWriter(Writer out);

    /**
     * Only the byte-stream writer declares UnsupportedEncodingException, so its callers must
     * handle it.
     */
    HierarchicalWriter createWriter(OutputStream out) throws UnsupportedEncodingException;
}
