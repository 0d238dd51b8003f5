package unnamed;

/**
 * Declares adding and removing listeners and getting a persistent handle.
 */
public interface Registrar
{

	void add(Listener listener);

	void remove(Listener listener);

	PersistentHandle getHandle();

}
