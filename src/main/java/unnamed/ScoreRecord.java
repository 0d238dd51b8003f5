package unnamed;

/**
 * Holds one score entry and exposes some of its fields through MemInfo accessors, each of which
 * returns a stored field.
 */
public final class ScoreRecord implements MemInfo {

    private long id;
    private long timestamp;
    private long duration;
    private String name;
    private String label;
    private String unit;

    public ScoreRecord(long id, long timestamp, long duration, String name, String label, String unit) {
        this.id = id;
        this.timestamp = timestamp;
        this.duration = duration;
        this.name = name;
        this.label = label;
        this.unit = unit;
    }

    /**
     * The accessors map as follows: totalBytes returns id, total returns name, free returns label,
     * and inactive returns unit; timestamp and duration are not read by any of them.
     */
    @Override
    public long totalBytes() {
        return this.id;
    }

    @Override
    public String total() {
        return this.name;
    }

    @Override
    public String free() {
        return this.label;
    }

    @Override
    public String inactive() {
        return unit;
    }
}
