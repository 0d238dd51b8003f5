/*
 * Walks a Path2 one segment at a time: readDoubles or readFloats read the verb at the current
 * index, copy that verb's points into an interleaved x,y array, run the optional post-processor
 * over them in place and return the verb, and advance then moves the index on. Callers check
 * isAtEnd before each read, because the reads index the arrays directly.
 */
package unnamed;

class BlockDecoder implements Decoder {
    final Path2 source;
    private final PostProcessor postProcessor;
    private int index;

    // Number of points stored for each segment type
    private static final int[] ADVANCE = { 1, 1, 2, 3, 0 };

    BlockDecoder(Path2 source, PostProcessor postProcessor) {
        this.source = source;
        this.postProcessor = postProcessor;
    }

    @Override
    public int getCapacity() {
        return this.source.fillType;
    }

    @Override
    public int readDoubles(double[] coords) {
        int v = this.source.verbs[this.index];
        // num is the verb's point count; for verb 3 the points at index, index+1 and index+2 land
        // in coords[0..5], so coords needs 2*num slots, while verb 4 copies nothing.
        int num = ADVANCE[v];

        if (num > 0) {
            for(int i = 0; i < num; ++i) {
                coords[(i << 1)] = this.source.xCoords[this.index + i];
                coords[(i << 1) + 1] = this.source.yCoords[this.index + i];
            }

            if (this.postProcessor != null) {
                this.postProcessor.process(coords, 0, coords, 0, num);
            }
        }

        return v;
    }

    @Override
    public int readFloats(float[] coords) {
        int v = this.source.verbs[this.index];
        int num = ADVANCE[v];

        if (num > 0) {
            for(int i = 0; i < num; ++i) {
                coords[(i << 1)] = this.source.xCoords[this.index + i];
                coords[(i << 1) + 1] = this.source.yCoords[this.index + i];
            }

            if (this.postProcessor != null) {
                this.postProcessor.process(coords, 0, coords, 0, num);
            }
        }

        return v;
    }

    @Override
    public boolean isAtEnd() {
        return this.index >= this.source.pointCount;
    }

    @Override
    public void advance() {
        int v = this.source.verbs[this.index];
        // Verb 4 has an ADVANCE entry of 0, so it steps by one explicitly; without this the index
        // would never move past it.
        if (v == 4) {
            ++this.index;
        } else {
            this.index += ADVANCE[v];
        }

    }
}
