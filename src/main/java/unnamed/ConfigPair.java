/*
 * Holds two Android Configuration objects, one old and one new, in protected fields for subclasses
 * to read.
 */
package unnamed;

import android.content.res.Configuration;

public class ConfigPair
{
  protected Configuration oldConfig;
  protected Configuration newConfig;

  public ConfigPair(Configuration oldConfig, Configuration newConfig)
  {
    this.oldConfig = oldConfig;
    this.newConfig = newConfig;
  }
}
