package unnamed;

/**
 * Empty class with no members and no behavior.
 */
class Placeholder {

}
