package unnamed;

/**
 * CPU details read from /proc/cpuinfo and the cpufreq files. Frequencies are in MHz, -1 when
 * unknown; texts are null when unknown.
 */
public class CpuInfo {
    private final String name;
    private final float freq;
    private final float minFreq;
    private final float maxFreq;
    private int cores;
    private int processors;
    private final String bogomips;
    private final String arch;
    private final String revision;
    private final String hardware;
    private final String serial;

    public CpuInfo(String name, float freq, float minFreq, float maxFreq, int cores, int processors,
                   String bogomips, String arch, String revision, String hardware, String serial) {
        this.name = name;
        this.freq = freq;
        this.minFreq = minFreq;
        this.maxFreq = maxFreq;
        this.cores = cores;
        this.processors = processors;
        this.bogomips = bogomips;
        this.arch = arch;
        this.revision = revision;
        this.hardware = hardware;
        this.serial = serial;
    }

    /**
     * Only the core count is known: it is also the processor count.
     */
    public CpuInfo(int cores) {
        this(null, -1F, -1F, -1F, cores, cores, null, null, null, null, null);
    }

    public String name() {
        return name;
    }

    public float freq() {
        return freq;
    }

    public float minFreq() {
        return minFreq;
    }

    public float maxFreq() {
        return maxFreq;
    }

    public int cores() {
        return cores;
    }

    public void setCores(int cores) {
        this.cores = cores;
    }

    /** The processors the Java runtime can use, never fewer than the cores. */
    public int processors() {
        return processors;
    }

    public void setProcessors(int processors) {
        this.processors = processors;
    }

    public String bogomips() {
        return bogomips;
    }

    public String arch() {
        return arch;
    }

    public String revision() {
        return revision;
    }

    public String hardware() {
        return hardware;
    }

    public String serial() {
        return serial;
    }
}
