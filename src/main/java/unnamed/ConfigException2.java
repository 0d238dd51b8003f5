/*
 * Checked exception that carries a message and the Controller it relates to.
 */
package unnamed;

final class ConfigException2 extends Exception {

  final Controller config;

  public ConfigException2(final Controller config, final String cause) {
    super(cause);
    this.config = config;
  }

}
