package unnamed;

/**
 * Service type that ConfigurationModule binds to ServiceImpl; nothing in the application calls
 * members on it.
 */
public interface DefaultService {
}
