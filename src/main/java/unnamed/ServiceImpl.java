package unnamed;

/**
 * The implementation ConfigurationModule binds DefaultService to.
 */
public class ServiceImpl implements DefaultService {
}
