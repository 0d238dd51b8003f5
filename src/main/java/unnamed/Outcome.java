package unnamed;

/**
 * Something recorded while configuring the injector, which a visitor can take apart.
 */
public interface Outcome {
    <T> T accept(OutcomeVisitor<T> visitor);

    /** Where it was recorded, as text. */
    String getDescription();
}
