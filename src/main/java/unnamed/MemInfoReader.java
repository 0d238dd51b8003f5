/*
 * Reads the meminfo proc file line by line and collects the MemTotal, MemFree and Inactive texts
 * through extractValue. It converts each to bytes using UNITS and returns them with the raw
 * strings in a ScoreRecord. createDefault gives a record with every value -1.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Reads memory information from /proc/meminfo.
 */
public class MemInfoReader extends ProcFileReader<MemInfo> implements MemInfoProvider {

	private static final AppLogger LOG = LogProvider.getLogger(CpuInfoProvider.class);

	/**
	 * Suffix labels paired with the numbers passed to DimensionParser. gb is 1024^3 = 1073741824,
	 * which still fits in an int.
	 */
	protected static final LabeledValue[] UNITS = new LabeledValue[] {
			new LabeledValue("kb", 1024),
			new LabeledValue("mb", 1024 * 1024),
			new LabeledValue("gb", 1024 * 1024 * 1024), 
			new LabeledValue("bytes", 1), 
			new LabeledValue("b", 1) 
	};

	/**
	 * Any exception from DimensionParser is logged and becomes -1, the same sentinel that
	 * createDefault uses.
	 */
	protected long parseBytes(String value) {
		try {
			return (long) DimensionParser.parse(value, UNITS);
		} catch (Exception e) {
			LOG.error("Failed to parse: " + value, e);
			return -1;
		}
	}

	
	@Override
	public MemInfo getInfo() {
		return load();
	}

	@Override
	protected MemInfo parse(BufferedReader r) {
		String totalStr = null;
		String freeStr = null;
		String inactiveStr = null;
		try {
			String l;
			while ((l = r.readLine()) != null) {
				// onLine sees every line before the three keys are checked.
				onLine(l);
				freeStr = extractValue(freeStr, l, "MemFree");
				totalStr = extractValue(totalStr, l, "MemTotal");
				inactiveStr = extractValue(inactiveStr, l, "Inactive");
			}
		} catch (IOException ignore) {
			// will return what we already parsed
		}
		// The arguments go in the order total, free, inactive, followed by the matching raw
		// strings.
		return new ScoreRecord(parseBytes(totalStr), parseBytes(freeStr), parseBytes(inactiveStr), totalStr, freeStr, inactiveStr);
	}

	@Override
	protected MemInfo createDefault() {
		return new ScoreRecord(-1L, -1L, -1L, null, null, null);
	}

	@Override
	protected String getPath() {
		return "/proc/meminfo";
	}
}
