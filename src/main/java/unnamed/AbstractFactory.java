package unnamed;

/**
 * Companion of the collection type CC; RequestAdapter turns it into a CanBuildFrom.
 */
public abstract class AbstractFactory<CC> extends CompanionBase<CC> {
}
