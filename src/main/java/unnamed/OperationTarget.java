package unnamed;

/**
 * Receiver of an {@link Operation}: the operation names the texture environment mode it stands for.
 */
public interface OperationTarget {
    void setTextureMode(int mode);
}
