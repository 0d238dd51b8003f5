/*
 * Abstract factory base limited to Exists<Object> product types; it adds no members.
 */
package unnamed;

public abstract class ExistsFactory <CC extends Exists<Object>> extends AbstractFactory<CC>{
}
