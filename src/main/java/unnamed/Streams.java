package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream copying helpers.
 */
public final class Streams {
    private static final int BUFFER_SIZE = 4096;

    private Streams() {
    }

    /** Copies the rest of the stream into a new array; the stream is left open. */
    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(BUFFER_SIZE);
        copy(in, out);
        return out.toByteArray();
    }

    /** Reads the rest of the characters; the reader is closed. */
    public static String readAll(java.io.Reader in) throws IOException {
        try {
            StringBuilder out = new StringBuilder();
            char[] buffer = new char[BUFFER_SIZE];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.append(buffer, 0, read);
            }
            return out.toString();
        } finally {
            in.close();
        }
    }

    /** Writes the string; the writer is closed. */
    public static void writeAll(String in, java.io.Writer out) throws IOException {
        try {
            out.write(in);
        } finally {
            out.close();
        }
    }

    /** Writes all the bytes and flushes; the stream is left open. */
    public static void copy(byte[] in, OutputStream out) throws IOException {
        out.write(in);
        out.flush();
    }

    /** Copies the rest of the stream; returns the number of bytes copied. */
    public static int copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        int total = 0;
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
            total += read;
        }
        out.flush();
        return total;
    }
}
