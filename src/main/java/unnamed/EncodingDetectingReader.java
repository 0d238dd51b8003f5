/*
 * Peeks at up to the first 64 bytes of the stream and pushes them back. It then opens a reader in
 * the encoding that an XML declaration there names, so decoding still starts at the first byte.
 * Reads and close go straight to that reader.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PushbackInputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads an XML stream in the encoding its header names; UTF-8 when there is no header or no
 * encoding in it.
 */
public final class EncodingDetectingReader extends Reader {
    private static final int HEADER_LIMIT = 64;
    private static final Pattern ENCODING = Pattern.compile("encoding\\s*=\\s*[\"']([^\"']+)[\"']");

    private final InputStreamReader reader;

    public EncodingDetectingReader(InputStream in) throws UnsupportedEncodingException, IOException {
        PushbackInputStream stream = new PushbackInputStream(in, HEADER_LIMIT);
        byte[] header = new byte[HEADER_LIMIT];
        int length = 0;
        int read;
        // One read may return fewer bytes than asked for, so this loops until 64 bytes are held or
        // read returns no bytes.
        while (length < HEADER_LIMIT && (read = stream.read(header, length, HEADER_LIMIT - length)) > 0) {
            length += read;
        }
        if (length > 0) {
            // The bytes must be pushed back before the reader is built so that it sees them too.
            // The pushback buffer is HEADER_LIMIT long, so all of them fit.
            stream.unread(header, 0, length);
        }
        // ISO-8859-1 maps each byte to one char, so the ASCII declaration can be matched whatever
        // the real encoding is.
        this.reader = new InputStreamReader(stream, encodingOf(new String(header, 0, length, "ISO-8859-1")));
    }

    private static String encodingOf(String start) {
        if (start.startsWith("<?xml")) {
            int end = start.indexOf("?>");
            // Only text before "?>" is searched, so a later "encoding=" is ignored. A declaration
            // cut off at 64 bytes is searched whole.
            Matcher matcher = ENCODING.matcher(end < 0 ? start : start.substring(0, end));
            if (matcher.find()) {
                return matcher.group(1);
            }
        }
        return "UTF-8";
    }

    @Override
    public int read(char[] cbuf, int off, int len) throws IOException {
        return reader.read(cbuf, off, len);
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
