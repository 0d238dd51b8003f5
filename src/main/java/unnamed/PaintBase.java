/*
 * Abstract base providing one shared static lock and a density field that starts at 0.5.
 */
package unnamed;

public abstract class PaintBase {
    
    public final static Object LOCK = new Object();
    
    protected float density = 0.5F;

}
