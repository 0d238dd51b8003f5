/*
 * Callback that receives a target string together with an int minimum and maximum.
 */
package unnamed;

public interface RangeListener
{
    void onRange(String target, int min, int max);
}
