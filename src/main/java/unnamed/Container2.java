package unnamed;

/**
 * Combines Registrar and Attachable without adding members of its own.
 */
public interface Container2 extends Registrar, Attachable {
}
