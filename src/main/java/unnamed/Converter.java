/*
 * A single-method conversion from a FROM value to a TO value.
 */
package unnamed;

public interface Converter<FROM, TO> {

    public TO convert(FROM v);

}
