package unnamed;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reads a "key : value" file such as /proc/cpuinfo or /proc/meminfo. A file that cannot be opened
 * gives the subclass's default value.
 */
public abstract class ProcFileReader<T> {
    protected abstract String getPath();

    protected abstract T createDefault();

    protected abstract T parse(BufferedReader reader);

    /**
     * Parses the file afresh on every call.
     */
    protected T load() {
        BufferedReader reader;
        try {
            reader = new BufferedReader(new FileReader(getPath()), 1024);
        } catch (IOException e) {
            return createDefault();
        }
        try {
            return parse(reader);
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                // the value is already parsed
            }
        }
    }

    /**
     * Called with each line read, before its values are looked up.
     */
    protected void onLine(String line) {
    }

    /**
     * The value of the line if it is the line of key ("key : value", case-sensitive, the value
     * trimmed); a value found earlier (current not null) is kept.
     */
    protected String extractValue(String current, String line, String key) {
        if (current != null || !line.startsWith(key)) {
            return current;
        }
        String rest = line.substring(key.length()).trim();
        return rest.startsWith(":") ? rest.substring(1).trim() : current;
    }
}
