package unnamed;

/**
 * Base of the array module: array builders for element types that have no dedicated builder fall
 * back to the generic ones. Declares no members of its own.
 */
public abstract class ModuleBase {
}
