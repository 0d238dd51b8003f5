package unnamed;

/**
 * Exposes two parts: a primary Pipe and a secondary MatrixStack.
 */
public interface Source
{
	Pipe getPrimary();
	MatrixStack getSecondary();
}
