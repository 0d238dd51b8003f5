package unnamed;

/**
 * Result entry whose fields are assigned only in the constructor. timestamp and duration are
 * stored, but no getter here returns them.
 */
public final class ScoreRecord implements ResultEntry {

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

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public String getUnit() {
        return unit;
    }
}
