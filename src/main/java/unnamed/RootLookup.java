/*
 * Lookup whose result is always the empty result and whose named() returns a NamedLookup for the
 * given string.
 */
package unnamed;

final class RootLookup implements Lookup {

@Override public LookupResult result() {
  return EmptyResult.INSTANCE;
}

@Override public Lookup named(final String message) {
  return new NamedLookup(message);
}

}
