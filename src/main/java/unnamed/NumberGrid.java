/*
 * Series whose entries are addressed by two indices, each giving a height and a width as Numbers.
 */
package unnamed;

public abstract interface NumberGrid extends Series {
    public abstract Number getHeightAt(int i, int j);

    public abstract Number getWidthAt(int i, int j);
}
