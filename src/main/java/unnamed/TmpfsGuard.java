/*
 * Rejects paths that resolve under a fixed set of system prefixes by throwing a
 * BenchmarkException.
 */
package unnamed;

import com.renvonix.quadrant.api.BenchmarkException;

import java.io.File;
import java.io.IOException;

public class TmpfsGuard {

    public static void check(File path) throws BenchmarkException{
        if(isTmpfs(path)) throw BenchmarkException.wrap("tmpfs detected");
    }

    public static void check(String path) throws BenchmarkException{
        check(new File(path));
    }

    public static boolean isTmpfs(File path){
        try {
            // The canonical path resolves ".." and symbolic links, so "/data/../proc/x" is checked
            // as "/proc/x".
            final String canonicalPath = path.getCanonicalPath();
            return
                    canonicalPath.startsWith("/tmpfs/") ||
                    canonicalPath.startsWith("/proc/") ||
                    canonicalPath.startsWith("/sys/") ||
                    canonicalPath.startsWith("/dev/") ||
                    canonicalPath.startsWith("/sqlite_stmt_journals/");
        } catch (IOException e) {
            // A path that cannot be resolved counts as a match, so check throws for it.
            return true;
        }
    }
}
