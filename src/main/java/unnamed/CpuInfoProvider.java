/*
 * Builds a CpuInfo from the lines of /proc/cpuinfo, the cpu0 frequency files and the cpuN
 * directories under /sys/devices/system/cpu. get calls the inherited load and then raises the core
 * and processor counts to the highest values this instance has seen, kept in two atomic counters
 * that threads share.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.atomic.AtomicInteger;

public final class CpuInfoProvider extends ProcFileReader<CpuInfo>
		implements InfoSource {
	private static final AppLogger LOG = LogProvider.getLogger(CpuInfoProvider.class);
	/**
	 * High-water marks for get, so a later reading with fewer cores still reports the earlier
	 * maximum.
	 */
	private AtomicInteger highestCoreCount = new AtomicInteger(0);
	private AtomicInteger highestProcessorCount = new AtomicInteger(0);

	@Override
	protected String getPath() {
		return "/proc/cpuinfo";
	}

	/**
	 * Reads only the first line and divides it by 1000, so 1800000 gives 1800.0. An empty or
	 * unparsable file gives -1, an IOException propagates, and the stream is closed either way.
	 */
	private float readFrequency(String path) throws IOException {
		float mhz = -1F;
		FileInputStream fis = new FileInputStream(path);
		try {
			BufferedReader r = new BufferedReader(
					new InputStreamReader(fis), 512);
			String line = r.readLine();
			if (line != null)
				try {
					mhz = Float.parseFloat(line) / 1000;
				} catch (NumberFormatException ex) {
					LOG.error("CpuInfoProvider", ex);
				}
		} finally {
			fis.close();
		}
		return mhz;
	}

	/**
	 * Adds one to the index and never lowers the total: cores 3 with "3" gives 4, and cores 4 with
	 * null gives 4. Null or unparsable text counts as 1.
	 */
	private int parseCoreIndex(int cores, String coreStr) {
		int parsed = 1;
		if (coreStr != null)
			try {
				parsed = Integer.parseInt(coreStr) + 1;
			} catch (NumberFormatException ex) {
				LOG.warn("Failed to parse CPU core #: " + coreStr);
			}
		return Math.max(parsed, cores);
	}

	/**
	 * Counts from cpu0 up to the first missing directory, so a gap stops the count and a missing
	 * cpu0 gives 0.
	 */
	private int countCores() {
		int cores = 0;
		while (new File("/sys/devices/system/cpu/cpu" + cores)
				.exists())
			++cores;
		return cores;
	}

	private float readCurrentFreq() throws IOException {
		return readFrequency(
				"/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq");
	}

	private float readMinFreq() throws IOException {
		return readFrequency(
				"/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq");
	}

	private float readMaxFreq() throws IOException {
		return readFrequency(
				"/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
	}

	private int availableCores() {
		return Runtime.getRuntime().availableProcessors();
	}

	/**
	 * Retries when another thread changes target between get and compareAndSet. Returns the
	 * resulting maximum, so target 8 with value 4 returns 8.
	 */
	private static int raiseTo(AtomicInteger target, int value) {
		int prev;
		while ((prev = target.get()) < value
				&& !target.compareAndSet(prev, value)) {
		}
		return Math.max(prev, value);
	}

	@Override
	protected CpuInfo createDefault() {
		return new CpuInfo(Math.max(availableCores(),
				countCores()));
	}

	@Override
	protected CpuInfo parse(BufferedReader reader) {
		int cores = 0;
		float curFreq = -1F;
		float minFreq = -1;
		float maxFreq = -1;
		String processor = null;
		String bogoMips = null;
		String cpuArch = null;
		String cpuRev = null;
		String hardware = null;
		String serial = null;
		try {
			for (String line; (line = reader.readLine()) != null;) {
				onLine(line);
				processor = extractValue(
						processor, line, "Processor");
				bogoMips = extractValue(
						bogoMips, line, "BogoMIPS");
				cpuArch = extractValue(
						cpuArch, line, "CPU architecture");
				cpuRev = extractValue(
						cpuRev, line, "CPU revision");
				hardware = extractValue(hardware, line,
						"Hardware");
				serial = extractValue(serial, line, "Serial");

				String cpuVal = extractValue(null, line,
						"processor");
				cores = parseCoreIndex(cores, cpuVal);
			}
			// An IOException here skips the frequency reads that follow, and those stay -1.
			curFreq = readCurrentFreq();
			minFreq = readMinFreq();
			maxFreq = readMaxFreq();
		} catch (IOException e) {
			// values that could not be read keep their defaults
		}
		// The count is the largest of 1, the highest processor index plus one and the sysfs count.
		cores = Math.max(cores, 1);
		cores = Math.max(cores, countCores());
		return new CpuInfo(processor, curFreq, minFreq,
				maxFreq, cores,
				Math.max(availableCores(), cores),
				bogoMips, cpuArch, cpuRev, hardware, serial);
	}

	@Override
	public CpuInfo get() {
		CpuInfo cpuInfo = load();

		cpuInfo.setCores(raiseTo(highestCoreCount, cpuInfo.cores()));
		cpuInfo.setProcessors(raiseTo(highestProcessorCount, cpuInfo.processors()));

		return cpuInfo;
	}
}
