/*
 * Cannot be instantiated; it holds one shared ReferenceCleaner, created when the class is
 * initialized.
 */
package unnamed;

class Constants {
  static final ReferenceCleaner instance = new ReferenceCleaner();

  private Constants() {
  }

}
