package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A surface's transform: rotations (about the z axis, the scenes' up axis, as a scene node's
 * rotateZ) and translations in the order given, then the size as a scale. Applied to the current GL matrix when the surface is drawn.
 */
public class NodeTransform implements DrawStyle {
    private final List<float[]> steps = new ArrayList<>();
    private float sizeX = 1.0f;
    private float sizeY = 1.0f;
    private float sizeZ = 1.0f;

    @Override
    public void reset() {
        steps.clear();
    }

    @Override
    public void rotate(float angle) {
        steps.add(new float[] {angle});
    }

    @Override
    public void translate(float x, float y, float z) {
        steps.add(new float[] {x, y, z});
    }

    @Override
    public void setSize(float x, float y, float z) {
        sizeX = x;
        sizeY = y;
        sizeZ = z;
    }

    public void apply(GL gl) {
        for (float[] step : steps) {
            if (step.length == 1) {
                gl.rotate(step[0], 0.0f, 0.0f, 1.0f);
            } else {
                gl.translate(step[0], step[1], step[2]);
            }
        }
        if (sizeX != 1.0f || sizeY != 1.0f || sizeZ != 1.0f) {
            gl.scale(sizeX, sizeY, sizeZ);
        }
    }
}
