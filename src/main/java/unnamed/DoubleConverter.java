/*
 * Maps a double offset to a Renderable.
 */
package unnamed;

public interface DoubleConverter {
    public Renderable getPaint(double offset);
}
