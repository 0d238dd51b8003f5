/*
 * Benchmarks file-system reads. Each iteration opens the superclass's temporary file, makes 128
 * reads into the shared buffer, then closes the stream; teardown deletes the file.
 */
package unnamed;

import com.renvonix.quadrant.api.BenchmarkException;
import com.renvonix.quadrant.core.AndroidExecutionContext;

import java.io.FileInputStream;
import java.io.InputStream;

public class FileReadBenchmark extends TempFileBenchmark {
    public FileReadBenchmark() {
        super("benchmark_io_fs_read", 160, 2);
    }

    @Override
    protected void tearDown(AndroidExecutionContext context) {
        // The temporary file is deleted before the superclass step drops its reference.
        deleteTmpFile();
        super.tearDown(context);
    }

    @Override
    protected void runIteration(AndroidExecutionContext context) {
        try {
            InputStream is = new FileInputStream(getTmpFile());
            try {
                for (int ii = 0; ii < 128; ++ii) {
                    // The byte count that read returns is ignored, so a short read or end of file
                    // still counts as one of the 128 calls.
                    is.read(getBuffer());
                }
            } finally {
                is.close();
            }
        } catch (Exception e) {
            // Any checked or unchecked failure, including one from close, is rethrown wrapped in a
            // BenchmarkException.
            throw BenchmarkException.wrap(e);
        }
    }
}
