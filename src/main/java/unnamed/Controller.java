package unnamed;

/**
 * Owner of a {@link CallbackTask} and of a {@link ConfigException2}.
 */
interface Controller {
}
