/*
 * Package-private callback that maps a string to an arbitrary resolved object.
 */
package unnamed;

interface StringResolver{ Object resolve(String s); }
