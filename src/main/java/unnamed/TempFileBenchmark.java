/*
 * Base for benchmark suites that use one scratch file. setUp puts it in the context's data
 * directory, runs TmpfsGuard.check on it and allocates an 8192-byte buffer, which subclasses reach
 * through getTmpFile and getBuffer. tearDown only drops both references; deleteTmpFile removes the
 * file and logs the result of File.delete.
 */
package unnamed;

import com.renvonix.quadrant.api.BenchmarkException;
import com.renvonix.quadrant.core.AndroidExecutionContext;
import com.renvonix.quadrant.core.BenchmarkSuiteBase;

import java.io.File;

public abstract class TempFileBenchmark extends BenchmarkSuiteBase<AndroidExecutionContext> {

	private static final AppLogger LOG = LogProvider.getLogger(TempFileBenchmark.class);

	private File tmpFile;
	private byte[] buffer;

	protected TempFileBenchmark(String name) {
		super(name);
	}

	protected TempFileBenchmark(String name, int runsPerCategory, int totalRuns) {
		super(name, runsPerCategory, totalRuns);
	}

	protected File getTmpFile() {
		return tmpFile;
	}

	@Override
	protected void setUp(AndroidExecutionContext context) throws BenchmarkException {
		tmpFile = new File(context.getDataDir() + File.separator + "_quadrant_.tmp");
		TmpfsGuard.check(tmpFile);
		LOG.info("I/O tmp file is: " + tmpFile);
		buffer = new byte[8192];
	}

	@Override
	protected void tearDown(AndroidExecutionContext context) {
		tmpFile = null;
		buffer = null;
	}

	protected byte[] getBuffer() {
		return buffer;
	}

	protected void deleteTmpFile() {
		// The null check makes this a no-op before setUp or after tearDown.
		if (getTmpFile() != null) {
			LOG.info("Deleting a tmp file: " + getTmpFile() + ", result: " + getTmpFile().delete());
		}
	}
}
