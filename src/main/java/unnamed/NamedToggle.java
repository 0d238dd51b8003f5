package unnamed;

/**
 * A boolean setting read from the system property named by its key. An unset property is off;
 * a set one is on when the value function accepts its text.
 */
public final class NamedToggle implements Toggle {
    private final String key;
    private final UnaryFunction2 valueFn;

    public NamedToggle(String key, UnaryFunction2 valueFn) {
        this.key = key;
        this.valueFn = valueFn;
    }

    @Override
    public String getKey() {
        return key;
    }

    public boolean isSet() {
        return System.getProperty(key) != null;
    }

    public String get() {
        if (!isSet()) {
            return "";
        }
        String value = System.getProperty(key);
        return value == null ? "" : value;
    }

    @Override
    public boolean isOn() {
        return isSet() && NumberUtils.unboxBoolean(valueFn.apply(get()));
    }

    @Override
    public String toString() {
        return "Prop(" + key + ")";
    }
}
