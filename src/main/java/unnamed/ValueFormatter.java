/*
 * Single-method interface that turns any object into its text form.
 */
package unnamed;

public interface ValueFormatter {
  String format( Object actual );

}
