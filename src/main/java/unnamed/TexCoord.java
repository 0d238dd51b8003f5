package unnamed;

/**
 * A texture coordinate (u, v).
 */
public class TexCoord {
    public float u;
    public float v;

    public TexCoord() {
    }

    public TexCoord(float u, float v) {
        this.u = u;
        this.v = v;
    }
}
