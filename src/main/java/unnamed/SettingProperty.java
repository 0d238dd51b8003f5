package unnamed;

/**
 * A setting read from the system properties under a key.
 */
public interface SettingProperty<T> {
    String getKey();
}
