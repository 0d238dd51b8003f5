package unnamed;

import com.renvonix.quadrant.api.BenchmarkException;
import com.renvonix.quadrant.core.AndroidExecutionContext;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Each run writes the temp file anew, 128 buffers of 8192 bytes, the amount the file read benchmark
 * reads back. The file is kept for that benchmark, which deletes it.
 */
public class FileWriteBenchmark extends TempFileBenchmark {
    public FileWriteBenchmark() {
        super("benchmark_io_fs_write", 160, 2);
    }

    @Override
    protected void runIteration(AndroidExecutionContext context) {
        try {
            OutputStream os = new FileOutputStream(getTmpFile());
            try {
                for (int ii = 0; ii < 128; ++ii) {
                    os.write(getBuffer());
                }
            } finally {
                os.close();
            }
        } catch (Exception e) {
            throw BenchmarkException.wrap(e);
        }
    }
}
