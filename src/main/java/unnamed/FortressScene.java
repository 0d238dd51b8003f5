/*
 * Builds and animates a lit 3D scene out of textured wall strips, flat grids and cylinders. load
 * reads thirteen materials, then buildScene assembles four composite parts, and several builders
 * also create lights and keep them in fields. load then sets up the camera, the colour state, a
 * state machine and the timers. Each frame, update moves two of those lights, renders the state
 * machine's current value and advances it by the elapsed time. unload disposes the materials and
 * the generated mesh and clears the fields, so it must run only after load.
 */
package unnamed;

import com.renvonix.quadrant.api.BenchmarkException;
import com.renvonix.quadrant.util.RenderOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FortressScene extends AbstractScene<SceneHost> {
    /**
     * Created in buildChassis. update re-aims it every frame, so buildScene has to run before the
     * first update.
     */
    private Light ambientLight;
    /**
     * Created in buildTurret and attached to the turret. buildScene also attaches it to the
     * chassis and fortress parts, so three composites share one light.
     */
    private Light spotLight;
    private ColorHolder renderState;
    /**
     * Created in buildCastle. update changes its attenuation and position every frame.
     */
    private Light pointLight;
    /**
     * Reused each frame as the point light's offset and position. Only its z component is changed
     * after load.
     */
    private Vec3 offset;
    /**
     * Mesh generated in buildTurret. It is kept so that unload can dispose of it.
     */
    private Texture checkerTexture;

    /**
     * Part roots and the groupings built from them in buildScene. lowerNode, middleNode, frameNode
     * and topNode reuse the same part instances, so one part can appear in several groupings.
     */
    Surface baseNode;
    Surface towerNode;
    Surface lowerNode;
    Surface fenceNode;
    Surface gateNode;
    Surface middleNode;
    Surface frameNode;
    Surface topNode;
    CameraProjection camera;
    private Material hexagonTexture;
    private Material metalTexture;
    private Material labelTexture;
    private Material concrete2Texture;
    private Material concrete1Texture;
    private Material zincTexture;
    private Material stripesTexture;
    private Material plateTexture;
    private Material basketweaveTexture;
    private Material imprintedMetalTexture;
    private Material treadplateTexture;
    private Material liquidTexture;
    private Material whiteTexture;
    /**
     * Clock readings taken at the end of load. startTime drives the animation phase and lastTime
     * the per-frame delta.
     */
    private long startTime;
    private long lastTime;
    /**
     * Supplies what is rendered each frame. update renders its current value before advancing it,
     * and its readiness ends the frame loop.
     */
    private StateMachine renderer;
    /**
     * Reused direction vector, so update allocates nothing for it per frame.
     */
    private Vec3 wobble = new Vec3();

    public FortressScene(SceneHost host) {
        super(host);
    }

    /**
     * A closed 2-unit box in the basketweave material at corner (x, y, z).
     */
    private Surface buildPanel(final RenderContext2 context, final float x, final float y, final float z) {
        return buildCube(context, x, y, z, basketweaveTexture);
    }

    /**
     * Stacks three radius-1 cylinders on the axis at (y, z), filling the range from 6 + x up to 12
     * + width. For example, x = 0.3 and width = 0.5 give basketweave over 6.3–6.8, liquid over
     * 6.8–12 and basketweave over 12–12.5.
     */
    private Surface buildBeveledBox(final RenderContext2 context, final float x, final float width, final float y, final float z) {
        final Surface slab = buildSlabFixed(context, y, z, 6.0f + x, 6.0f + x + width, 1.0f, 0.5f, 0.25f, basketweaveTexture);
        final Surface slab2 = buildSlabFixed(context, y, z, 6.0f + x + width, 12.0f, 1.0f, 0.5f, 0.5f, liquidTexture);
        final Surface slab3 = buildSlabFixed(context, y, z, 12.0f, 12.0f + width, 1.0f, 0.5f, 0.25f, basketweaveTexture);
        return new CompositeNode(slab, slab2, slab3);
    }

    /**
     * Builds a vertical wall from (x0, y0) to (x1, y1) in the xy plane, spanning z0..z1, as
     * columns of indexed strips. The wall is cut into about one column per unit of length and one
     * row per unit of height, with at least one of each. For span (2, 0) and height 2, that gives
     * 2 columns of 3 rows, 12 vertices and a single strip restart. Every vertex shares one normal
     * perpendicular to the span.
     */
    private Surface buildSlopedStrip(final RenderContext2 context, final float x0, final float y0, final float z0, final float x1, final float y1, final float z1, final float v0, final float u0, final float v1, final float u1, final Material material) {
        final Vector2 span = new Vector2(x1 - x0, y1 - y0);
        final float length = span.length();
        // Rotates the span a quarter turn in the xy plane, so the wall's facing side depends on
        // the direction from (x0, y0) to (x1, y1). For example, span (2, 0) gives the normal (0,
        // -1, 0).
        final Vec3 normal = new Vec3(span.y, -span.x, 0.0f);
        normal.normalize();
        // The casts truncate, so a 2.9-unit length gives two columns, and Math.max keeps a
        // zero-length or zero-height wall at one segment.
        final int segmentsU = Math.max((int) length, 1);
        final int segmentsV = Math.max((int) (z1 - z0), 1);
        final float stepZ = (z1 - z0) / segmentsV;
        final float stepU = (u1 - u0) / segmentsV;
        int vertexCount = 0;
        final IndexedMeshBuilder<?> builder = context.meshBuilder();
        for (int s = 0; s < segmentsU; ++s) {
            final Vector2 start = new Vector2(span);
            start.scale(s * length / segmentsU);
            final Vector2 end = new Vector2(span);
            end.scale((s + 1) * length / segmentsU);
            // The first texture coordinate runs from v0 to v1 along the wall. The second moves by
            // stepU for each row, starting at u0.
            final float vStart = (v1 - v0) * s / segmentsU;
            final float vEnd = (v1 - v0) * (s + 1) / segmentsU;
            for (int t = 0; t <= segmentsV; ++t) {
                builder.addVertex(start.x + x0, start.y + y0, t * stepZ + z0, v0 + vStart, t * stepU + u0, normal.x, normal.y, normal.z);
                builder.addVertex(end.x + x0, end.y + y0, t * stepZ + z0, v0 + vEnd, t * stepU + u0, normal.x, normal.y, normal.z);
                // Indices are a running count of the vertices added, and they continue across
                // columns. Each row therefore adds one bottom-to-top pair to the current strip.
                final int n = vertexCount;
                vertexCount = n + 1;
                final int index0 = n;
                final int n2 = vertexCount;
                vertexCount = n2 + 1;
                final int index2 = n2;
                builder.addIndex(index0);
                builder.addIndex(index2);
            }
            // A restart separates the columns, so the last vertex of one column is not joined to
            // the first vertex of the next.
            if (s < segmentsU - 1) {
                builder.restartStrip();
            }
        }
        final Surface surface = context.createSurface(builder.build());
        surface.setState(context.state());
        surface.getState().setMaterial(material);
        return surface;
    }

    /**
     * buildGridQuad with an upward normal, +1 in z.
     */
    private Surface buildSlopedStripScaled(final RenderContext2 context, final float x0, final float y0, final float x1, final float y1, final float z, final float u0, final float v0, final float u1, final float v1, final Material material) {
        return buildGridQuad(context, x0, y0, x1, y1, z, u0, v0, u1, v1, material, 1.0f);
    }

    /**
     * Builds a flat grid at height z over the rectangle from (x0, y0) to (x1, y1), with one cell
     * per whole unit. alpha becomes the z component of every normal. For x from -2 to 2 and y from
     * 0 to 8, there are 4 columns and 9 rows, which makes 72 vertices.
     */
    private Surface buildGridQuad(final RenderContext2 context, final float x0, final float y0, final float x1, final float y1, final float z, final float u0, final float v0, final float u1, final float v1, final Material material, final float alpha) {
        final IndexedMeshBuilder<?> builder = context.meshBuilder();
        final float dx = x1 - x0;
        final float dy = y1 - y0;
        final int segmentsX = (int)dx;
        final int segmentsY = (int)dy;
        // The absolute value of the truncated extent. When x1 < x0, the step is negative, so the
        // grid still walks from x0 towards x1. When the extent truncates to 0, the loops add no
        // vertices.
        final int maxX = Math.max(segmentsX, -segmentsX);
        final int maxY = Math.max(segmentsY, -segmentsY);
        final float stepX = dx / maxX;
        final float stepY = dy / maxY;
        final float stepU = (u1 - u0) / maxX;
        final float stepV = (v1 - v0) / maxY;
        int vertexCount = 0;
        for (int i = 0; i < maxX; ++i) {
            for (int j = 0; j <= maxY; ++j) {
                builder.addVertex(i * stepX + x0, j * stepY + y0, z, u0 + i * stepU, v0 + j * stepV, 0.0f, 0.0f, alpha);
                builder.addVertex((i + 1) * stepX + x0, j * stepY + y0, z, u0 + (i + 1) * stepU, v0 + j * stepV, 0.0f, 0.0f, alpha);
                final int n = vertexCount;
                vertexCount = n + 1;
                final int index0 = n;
                final int n2 = vertexCount;
                vertexCount = n2 + 1;
                final int index2 = n2;
                builder.addIndex(index0);
                builder.addIndex(index2);
            }
            if (i < maxX - 1) {
                builder.restartStrip();
            }
        }
        final Surface surface = context.createSurface(builder.build());
        surface.setState(context.state());
        surface.getState().setMaterial(material);
        return surface;
    }

    /**
     * A wall whose first texture coordinate runs from 0 to v1 along its length and whose second
     * runs from u0 at z0 down to 0 at z1.
     */
    private Surface buildSlab(final RenderContext2 context, final float x0, final float y0, final float z0, final float x1, final float y1, final float z1, final float v1, final float u0, final Material material) {
        return buildSlopedStrip(context, x0, y0, z0, x1, y1, z1, 0.0f, u0, v1, 0.0f, material);
    }

    /**
     * Builds an open cylinder around the vertical axis through (x, y), from z0 to z1, with 16
     * sides. Vertex 16 repeats the position of vertex 0 so that the first texture coordinate can
     * reach uScale at the seam. Each angle adds a z1 vertex and a z0 vertex that share a radial
     * normal.
     */
    private Surface buildSlabFixed(final RenderContext2 context, final float x, final float y, final float z0, final float z1, final float radius, final float uScale, final float vScale, final Material material) {
        final TriangleMeshBuilder<?> builder = context.triangleBuilder();
        final Vec3 normal = new Vec3();
        for (int i = 0; i <= 16; ++i) {
            final float fraction = i / 16.0f;
            // A full turn in radians times the fraction.
            final float angle = 6.2831855f * fraction;
            final float nx = radius * (float)Math.cos(angle);
            final float px = x + nx;
            final float ny = radius * (float)Math.sin(angle);
            final float py = y + ny;
            normal.x = nx;
            normal.y = ny;
            normal.z = 0.0f;
            normal.normalize();
            builder.addVertex(px, py, z1, fraction * uScale, 0.0f, normal.x, normal.y, normal.z);
            builder.addVertex(px, py, z0, fraction * uScale, vScale, normal.x, normal.y, normal.z);
        }
        final Surface surface = context.createSurface(builder.build());
        surface.setState(context.state());
        surface.getState().setMaterial(material);
        return surface;
    }

    /**
     * Five walls, each 2 units in extent. Three are marked double-sided so that they also show
     * from behind.
     */
    private Surface buildCube(final RenderContext2 context, final float x, final float y, final float z, final Material material) {
        final Surface front = buildSlab(context, x, y, z, x + 2.0f, y, z + 2.0f, 1.0f, 1.0f, material);
        final Surface back = buildSlab(context, x, y + 2.0f, z, x, y, z + 2.0f, 1.0f, 1.0f, material);
        final Surface left = buildSlab(context, x, y, z, x, y + 2.0f, z + 2.0f, 1.0f, 1.0f, material);
        final Surface right = buildSlab(context, x + 2.0f, y, z, x + 2.0f, y + 2.0f, z + 2.0f, 1.0f, 1.0f, material);
        final Surface top = buildSlab(context, x, y, z + 2.0f, x + 2.0f, y + 2.0f, z + 2.0f, 1.0f, 1.0f, material);
        front.getState().setDoubleSided(Boolean.TRUE);
        left.getState().setDoubleSided(Boolean.TRUE);
        right.getState().setDoubleSided(Boolean.TRUE);
        return new CompositeNode(front, back, left, right, top);
    }

    /**
     * Gives a part root the context's state and enables lighting on it. buildScene applies this to
     * the four part roots.
     */
    private void configure(final RenderContext2 context, final Surface surface) {
        surface.setState(context.state());
        surface.getState().setLit(Boolean.TRUE);
    }

    /**
     * The same walls as buildCube without the top and without double-siding, and with the third
     * and fourth walls placed differently.
     */
    private Surface buildOpenCube(final RenderContext2 context, final float x, final float y, final float z, final Material material) {
        final Surface front = buildSlab(context, x, y, z, x + 2.0f, y, z + 2.0f, 1.0f, 1.0f, material);
        final Surface back = buildSlab(context, x, y + 2.0f, z, x, y, z + 2.0f, 1.0f, 1.0f, material);
        final Surface left = buildSlab(context, x + 2.0f, y, z, x + 2.0f, y + 2.0f, z + 2.0f, 1.0f, 1.0f, material);
        final Surface right = buildSlab(context, x, y, z + 2.0f, x + 2.0f, y + 2.0f, z + 2.0f, 1.0f, 1.0f, material);
        return new CompositeNode(front, back, left, right);
    }

    private Surface buildMirroredPanel(final RenderContext2 context, final float x, final float y, final float z) {
        return buildOpenCube(context, x, y, z, basketweaveTexture);
    }

    /**
     * buildGridQuad with y0 and y1 swapped and the normal's z component set to -1. The grid is
     * walked from y1 back to y0, while the texture still runs from v0 to v1.
     */
    private Surface buildMirroredSlab(final RenderContext2 context, final float x0, final float y0, final float x1, final float y1, final float z, final float u0, final float v0, final float u1, final float v1, final Material material) {
        return buildGridQuad(context, x0, y1, x1, y0, z, u0, v0, u1, v1, material, -1.0f);
    }

    /**
     * Builds the same 16-sided cylinder as buildSlabFixed, but lying along the y axis from z0 to
     * z1 and centred at x and at height y. The normals stay in the xz plane.
     */
    private Surface buildMirroredSlabFixed(final RenderContext2 context, final float x, final float y, final float z0, final float z1, final float radius, final float uScale, final float vScale, final Material material) {
        final TriangleMeshBuilder<?> builder = context.triangleBuilder();
        final Vec3 normal = new Vec3();
        for (int i = 0; i <= 16; ++i) {
            final float fraction = i / 16.0f;
            final float angle_y = 6.2831855f * fraction;
            final float nx = radius * (float)Math.cos(angle_y);
            final float px = x + nx;
            final float nz = (float)Math.sin(angle_y) * radius;
            final float pz = y + nz;
            normal.x = nx;
            normal.y = 0.0f;
            normal.z = nz;
            normal.normalize();
            builder.addVertex(px, z0, pz, fraction * uScale, 0.0f, normal.x, normal.y, normal.z);
            builder.addVertex(px, z1, pz, fraction * uScale, vScale, normal.x, normal.y, normal.z);
        }
        final Surface surface = context.createSurface(builder.build());
        surface.setState(context.state());
        surface.getState().setMaterial(material);
        return surface;
    }

    /**
     * Maps onto an upward grid with corners (x, y) and (z0, z1) at height radius. The parameter
     * names do not match these roles.
     */
    private Surface buildHalfSlab(final RenderContext2 context, final float x, final float y, final float z0, final float z1, final float radius, final float uScale, final float vScale, final Material material) {
        return buildSlopedStripScaled(context, x, y, z0, z1, radius, 0.0f, 0.0f, uScale, vScale, material);
    }

    private Surface buildMirroredHalfSlab(final RenderContext2 context, final float x, final float y, final float z0, final float z1, final float radius, final float uScale, final float vScale, final Material material) {
        return buildMirroredSlab(context, x, y, z0, z1, radius, 0.0f, 0.0f, uScale, vScale, material);
    }

    /**
     * The floor, roof, two end walls, railings and hatch of the first part. This method also
     * creates ambientLight and attaches it here.
     */
    private Surface buildChassis(final RenderContext2 context) {
        final Surface bottom = buildSlopedStripScaled(context, -2.0f, 0.0f, 2.0f, 8.0f, 0.0f, 0.0f, 0.0f, 2.0f, 4.0f, hexagonTexture);
        final Surface side = buildMirroredSlab(context, -2.0f, 0.0f, 2.0f, 8.0f, 5.0f, 0.0f, 0.0f, 2.0f, 4.0f, concrete2Texture);
        final Surface front = buildSlab(context, -2.0f, 0.0f, 0.5f, -2.0f, 8.0f, 5.0f, 4.0f, 1.0f, metalTexture);
        final Surface back = buildSlab(context, -2.0f, 0.0f, 0.0f, -2.0f, 8.0f, 0.5f, 4.0f, 1.0f, stripesTexture);
        final Surface hatch = buildHatch(context);
        final CompositeNode chassis = new CompositeNode(buildRailings(context), bottom, front, back, hatch, side);
        chassis.setState(context.state());
        (ambientLight = context.newLight()).setPosition(new Vec3(1.0f, 4.0f, 1.0f));
        ambientLight.setAmbient(new Vec4(0.0f, 0.0f, 0.0f, 1.0f));
        ambientLight.setDiffuse(new Vec4(1.0f, 0.39215687f, 0.0f, 1.0f));
        ambientLight.setSpecular(new Vec4(0.0f, 0.0f, 0.0f, 1.0f));
        chassis.addLight(ambientLight);
        return chassis;
    }

    private Surface buildRailings(final RenderContext2 context) {
        final List<Surface> parts = new ArrayList<>();
        // Runs for i = 0, 2, 4 and 6, adding four 0.1-unit slabs each time, which makes 16 thin
        // posts 5 units high on both x = ±2 sides.
        for (int i = 0; i < 8; i += 2) {
            parts.add(buildSlab(context, -2.0f, i, 0.0f, -1.9f, i, 5.0f, 0.04f, 2.0f, zincTexture));
            parts.add(buildSlab(context, -1.9f, i, 0.0f, -1.9f, i + 0.1f, 5.0f, 0.04f, 2.0f, zincTexture));
            parts.add(buildSlab(context, 1.9f, i, 0.0f, 2.0f, i, 5.0f, 0.04f, 2.0f, zincTexture));
            parts.add(buildSlab(context, 1.9f, i + 0.1f, 0.0f, 1.9f, i, 5.0f, 0.04f, 2.0f, zincTexture));
        }
        return new CompositeNode(parts);
    }

    /**
     * Four wall pieces on the plane x = 2, each built from the higher y to the lower y.
     */
    private Surface buildHatch(final RenderContext2 context) {
        final Surface hatchLeft = buildSlab(context, 2.0f, 4.0f, 0.5f, 2.0f, 0.0f, 5.0f, 2.0f, 1.0f, metalTexture);
        final Surface hatchRight = buildSlab(context, 2.0f, 6.0f, 0.5f, 2.0f, 4.0f, 5.0f, 1.0f, 1.0f, labelTexture);
        final Surface hatchTop = buildSlab(context, 2.0f, 16.0f, 0.5f, 2.0f, 6.0f, 5.0f, 5.0f, 1.0f, metalTexture);
        final Surface hatchFrame = buildSlab(context, 2.0f, 16.0f, 0.0f, 2.0f, 0.0f, 0.5f, 8.0f, 1.0f, stripesTexture);
        return new CompositeNode(hatchLeft, hatchRight, hatchTop, hatchFrame);
    }

    /**
     * Builds the turret walls, the dome grids, a small window box and an unlit generated mesh. It
     * also creates spotLight, which buildScene attaches to two more parts, so this method must run
     * before buildScene reaches those calls.
     */
    private Surface buildTurret(final RenderContext2 context) {
        final Surface turretFront = buildSlab(context, -8.0f, 16.0f, 0.5f, 2.0f, 16.0f, 5.0f, 5.0f, 1.0f, metalTexture);
        final Surface turretFrame = buildSlab(context, -8.0f, 16.0f, 0.0f, 2.0f, 16.0f, 0.5f, 5.0f, 1.0f, stripesTexture);
        final Surface turretSide = buildSlab(context, -2.0f, 8.0f, 0.5f, -8.0f, 8.0f, 5.0f, 3.0f, 1.0f, metalTexture);
        final Surface turretSideFrame = buildSlab(context, -2.0f, 8.0f, 0.0f, -8.0f, 8.0f, 0.5f, 3.0f, 1.0f, stripesTexture);
        final Surface turretCap = buildSlab(context, -8.0f, 12.0f, 0.5f, -8.0f, 16.0f, 5.0f, 1.0f, 1.0f, labelTexture);
        final Surface turretCapFrame = buildSlab(context, -8.0f, 12.0f, 0.0f, -8.0f, 16.0f, 0.5f, 2.0f, 1.0f, stripesTexture);
        final Surface turretDome = buildHalfSlab(context, -8.0f, 8.0f, 2.0f, 16.0f, 0.0f, 5.0f, 2.0f, hexagonTexture);
        final Surface turretDomeMirror = buildMirroredHalfSlab(context, -8.0f, 8.0f, 2.0f, 16.0f, 5.0f, 5.0f, 2.0f, concrete2Texture);
        final Material basketweave = basketweaveTexture;
        final Surface window1 = buildSlab(context, -2, 14.0f, 0.0f, -2, 16.0f, 2.0f, 1.02f, 1.02f, basketweave);
        final Surface window2 = buildSlab(context, -4, 14.0f, 0.0f, -2, 14.0f, 2.0f, 1.02f, 1.02f, basketweave);
        final Surface window3 = buildSlab(context, -4, 16.0f, 0.0f, -4, 14.0f, 2.0f, 1.02f, 1.02f, basketweave);
        final Surface window4 = buildHalfSlab(context, -4, 14.0f, -2, 16.0f, 2.0f, 1.02f, 1.02f, basketweave);
        final CompositeNode windows = new CompositeNode(window1, window2, window3, window4);
        window3.getState().setDoubleSided(Boolean.TRUE);
        window2.getState().setDoubleSided(Boolean.TRUE);
        // The generated mesh is kept in a field so that unload can dispose of it.
        checkerTexture = MeshGenerator.getInstance().generate(context.meshBuilder(), 8, 8, 0.4f);
        final Surface checker = context.createSurface(checkerTexture);
        checker.setState(context.state());
        checker.getState().setMaterial(whiteTexture);
        checker.getState().setLit(Boolean.FALSE);
        checker.setStyle(context.style());
        checker.getStyle().setSize(2.0f, 16.0f, 5.0f);
        final CompositeNode turret = new CompositeNode(checker, turretSide, turretSideFrame, turretFront, turretFrame, turretCap, turretCapFrame, turretDome, turretDomeMirror, windows);
        turret.setState(context.state());
        (spotLight = context.newLight()).setPosition(new Vec3(1.0f, 15.5f, 4.5f));
        spotLight.setAmbient(new Vec4(0.0f, 0.0f, 0.0f, 1.0f));
        spotLight.setDiffuse(new Vec4(0.99f, 0.99f, 0.99f, 1.0f));
        spotLight.setEnabled(true);
        spotLight.setAttenuationLinear(0.4f);
        spotLight.setAttenuationQuadratic(0.1f);
        turret.addLight(spotLight);
        return turret;
    }

    /**
     * Two staircases of treads and risers, plus walls, trim and a cap. Its light is attached only
     * to this composite and is not kept in a field.
     */
    private Surface buildFortress(final RenderContext2 context) {
        final Material treadplate = treadplateTexture;
        final List<Surface> parts = new ArrayList<>();
        for (int i = 0; i < 3; ++i) {
            // For step i, a 1-unit tread at height i and a riser on x = -9 - i rising to i + 1.
            // For example, i = 1 puts a tread from x = -10 to -9 at z = 1 and a riser at x = -10
            // from z = 1 to 2.
            parts.add(buildHalfSlab(context, -i - 9,8.0f, -i - 9 + 1.0f,12.0f, i, 0.5f, 2.0f, treadplate));
            parts.add(buildSlab(context, -i - 9,8.0f, i, -i - 9,12.0f, i + 1, 2.0f, 0.5f, treadplate));
        }
        parts.add(buildHalfSlab(context, -15.0f,8.0f, -11.0f ,12.0f, 3.0f, 2.0f, 2.0f, treadplate));
        parts.add(buildMirroredHalfSlab(context, -15.0f,8.0f, -11.0f ,15.0f, 13.0f, 2.0f, 3.5f, concrete1Texture));
        // The second flight runs along y. Step i puts a tread from y = 12 + i to 13 + i at height
        // i + 4 and a riser at y = 12 + i from z = i + 2 to i + 4.
        for (int i = 0; i < 3; ++i) {
            parts.add(buildHalfSlab(context, -15.0f,i + 12, -11.0f , i + 13, i + 4, 2.0f, 0.5f, treadplate));
            parts.add(buildSlab(context, -15.0f,i + 12, i + 2, -11.0f , i + 12, i + 4, 2.0f, 0.5f, treadplate));
        }
        parts.add(buildSlab(context, -8.0f,8.0f, 0.0f, -10.0f ,8.0f, 0.5f, 1.0f, 1.0f, stripesTexture));
        parts.add(buildSlab(context, -8.0f,8.0f, 0.5f, -15.0f,8.0f, 5.0f, 3.5f, 1.0f, metalTexture));
        parts.add(buildSlab(context, -8.0f,8.0f, 5.0f, -15.0f,8.0f, 13.0f, 3.5f, 1.0f, imprintedMetalTexture));
        parts.add(buildSlab(context, -15.0f,8.0f, 0.0f, -15.0f ,15.0f, 5.0f, 3.5f, 1.0f, metalTexture));
        parts.add(buildSlab(context, -15.0f,8.0f, 5.0f, -15.0f ,15.0f, 13.0f, 3.5f, 1.0f, imprintedMetalTexture));
        parts.add(buildSlab(context, -11.0f,15.0f, 5.0f, -11.0f ,8.0f, 13.0f, 3.5f, 1.0f, imprintedMetalTexture));
        parts.add(buildSlab(context, -10.0f,12.0f, 0.0f, -8.0f ,12.0f, 0.5f, 1.0f, 1.0f, stripesTexture));
        parts.add(buildSlab(context, -11.0f,12.0f, 0.5f, -8.0f ,12.0f, 5.0f, 1.5f, 1.0f, metalTexture));
        parts.add(buildSlab(context, -11.0f,12.0f, 5.0f, -8.0f ,12.0f, 13.0f, 1.5f, 1.0f, imprintedMetalTexture));
        // buildTrim and buildBridgeCap build new meshes on every call, so the copies used here are
        // separate from the ones in buildCastle.
        parts.add(buildTrim(context));
        parts.add(buildBridgeCap(context));
        final CompositeNode fortress = new CompositeNode(parts);
        final Light light = context.newLight();
        light.setAmbient(new Vec4(0.0f, 0.0f, 0.0f, 1.0f));
        light.setDiffuse(new Vec4(0.7f, 0.7f, 0.7f, 1.0f));
        light.setPosition(new Vec3(-11.0f, 10.0f, 10.0f));
        light.setEnabled(true);
        light.setAttenuationLinear(0.1f);
        light.setAttenuationQuadratic(0.1f);
        fortress.addLight(light);
        return fortress;
    }

    /**
     * Builds the castle floor, walls, trim, three cylinders lying along y, a latch and panels. It
     * also creates pointLight, which update animates.
     */
    private Surface buildCastle(final RenderContext2 context) {
        final Material imprinted = imprintedMetalTexture;
        final Material treadplate = treadplateTexture;
        final Surface v = buildHalfSlab(context, -21.0f,15.0f, -5.0f ,27.0f, 6.0f, 8.0f, 6.0f, plateTexture);
        final Surface v2=buildBridgeCap(context);
        final Surface v3= buildSlab(context, -21.0f,27.0f, 6.5f, -5.0f ,27.0f, 14.0f, 8.0f, 4.0f, imprinted);
        final Surface v4 =buildSlab(context, -21.0f,27.0f, 6.0f, -5.0f ,27.0f, 6.5f, 8.0f, 0.25f, treadplate);
        final Surface v5 =buildTrim(context);
        final Surface v6 =buildSlab(context, -5.0f,27.0f, 6.5f, -5.0f ,15.0f, 14.0f, 8.0f, 4.0f, imprinted);
        final Surface v7 =buildSlab(context, -5.0f,27.0f, 6.0f, -5.0f ,15.0f, 6.5f, 8.0f, 0.25f, treadplate);
        final CompositeNode castle = new CompositeNode(
                buildMirroredSlabFixed(context, -20.5f,13.5f, 15.0f, 27.0f, 0.5f, 1.0f, 2.0f, imprintedMetalTexture),
                buildMirroredSlabFixed(context, -5.5f ,13.5f, 15.0f, 27.0f, 0.5f, 1.0f, 2.0f, imprintedMetalTexture),
                buildMirroredSlabFixed(context, -5.5f ,12.0f, 15.0f, 27.0f, 0.5f, 1.0f, 2.0f, imprintedMetalTexture),
                buildLatch(context), buildMirroredPanel(context, -21.0f,23.0f, 6.0f), buildMirroredPanel(context, -21.0f,25.0f, 6.0f), buildMirroredPanel(context, -21.0f,25.0f, 8.0f),
                buildPanel(context, -11.5f,19.0f, 6.0f), v, v2, v3, v4, v5, v6, v7
        );
        pointLight = context.newLight();
        pointLight.setAmbient(new Vec4(0.0f, 0.0f, 0.0f, 1.0f));
        pointLight.setDiffuse(new Vec4(0.5f, 0.5f, 1.0f, 1.0f));
        pointLight.setSpecular(new Vec4(0.0f, 0.0f, 0.0f, 1.0f));
        pointLight.setPosition(new Vec3(-13.0f, 21.0f, 11.0f));
        pointLight.setAttenuationLinear(0.5f);
        pointLight.setAttenuationQuadratic(0.2f);
        pointLight.setEnabled(true);
        castle.addLight(pointLight);
        return castle;
    }

    private Surface buildBridgeCap(final RenderContext2 context) {
        return buildMirroredHalfSlab(context,-21.0f,15.0f, -5.0f ,27.0f, 14.0f, 8.0f, 6.0f, concrete1Texture);
    }


    /**
     * Two wall pieces on x = -21 from y = 15 to 27: a treadplate strip over z 6–6.5 and imprinted
     * metal over z 6.5–14.
     */
    private Surface buildTrim(final RenderContext2 context) {
        final Material imprinted = imprintedMetalTexture;
        final Material treadplate = treadplateTexture;
        final Surface v = buildSlab(context, -21.0f ,15.0f, 6.5f, -21.0f ,27.0f, 14.0f, 6.0f, 4.0f, imprinted);
        final Surface v1 = buildSlab(context, -21.0f ,15.0f, 6.0f, -21.0f, 27.0f, 6.5f, 6.0f, 0.25f, treadplate);
        return new CompositeNode(v, v1);
    }


    /**
     * A zinc plate and strip, with two beveled boxes at y = -15 and y = -11, both at z = 23.
     */
    private Surface buildLatch(final RenderContext2 context) {
        final Surface v = buildHalfSlab(context, -17.0f,21.0f, -9.0f ,25.0f, 6.3f, 4.0f, 2.0f, zincTexture);
        final Surface v2 = buildSlab(context, -17.0f,21.0f, 6.0f, -9.0f,21.0f, 6.3f, 4.0f, 0.15f, zincTexture);
        final Surface v3 =buildBeveledBox(context, 0.3f,0.5f, -15.0f,23.0f);
        final Surface v4 =buildBeveledBox(context, 0.3f,0.5f, -11.0f,23.0f);
        return new CompositeNode(v3, v4, v, v2);
    }

    /**
     * The last value passed to the plan depends on the options: 0 when simplified, otherwise 2.
     */
    @Override
    public SceneOptions createPlan(final RenderOptions info) {
        return new SceneConfig(16, 0, 8, info.isSimplified() ? 0 : 2);
    }

    /**
     * Loads all the materials before buildScene, because the builders read the material fields,
     * and only then creates the rendering helpers. The clock is read last, so the first frame's
     * delta starts from the end of loading.
     */
    @Override
    protected void load(final RenderContext2 context) throws BenchmarkException {
        try {
            // keeps the IOException catch below compilable
            if (false) {
                throw (IOException) null;
            }
            hexagonTexture = context.assets().loadMaterial("/hexagons.jpg");
            metalTexture = context.assets().loadMaterial("/metal1_256.jpg");
            labelTexture = context.assets().loadMaterial("/metal1_label.jpg");
            concrete2Texture = context.assets().loadMaterial("/concrete2.jpg");
            concrete1Texture = context.assets().loadMaterial("/concrete1.jpg");
            zincTexture = context.assets().loadMaterial("/zinc.jpg");
            stripesTexture = context.assets().loadMaterial("/stripes.jpg");
            plateTexture = context.assets().loadMaterial("/plate.jpg");
            basketweaveTexture = context.assets().loadMaterial("/basketweave.jpg");
            imprintedMetalTexture = context.assets().loadMaterial("/imprinted_metal.jpg");
            treadplateTexture = context.assets().loadMaterial("/treadplate.jpg");
            liquidTexture = context.assets().loadMaterial("/blueliquid.jpg");
            whiteTexture = context.assets().loadMaterial("/white.jpg");
        }
        catch (IOException e) {
            // Any I/O failure while loading a material surfaces as a BenchmarkException, and the
            // scene is not built.
            throw BenchmarkException.wrap(e);
        }
        buildScene(context);
        renderState = new ColorHolder();
        renderState.setEnabled(host().isEnabled());
        camera = new CameraProjection();
        camera.setZ(2.5f);
        camera.setY(-1.0f);
        camera.setScale(0.01f);
        camera.setOpacity(20.0f);
        offset = new Vec3();
        renderer = new StateMachine(this);
        startTime = Clock.now();
        lastTime = startTime;
    }

    /**
     * Each material field is dereferenced before being cleared, so calling this without a
     * completed load would throw a NullPointerException.
     */
    @Override
    protected void unload(final RenderContext2 context) {
        hexagonTexture.dispose();
        hexagonTexture = null;
        metalTexture.dispose();
        metalTexture = null;
        labelTexture.dispose();
        labelTexture = null;
        concrete2Texture.dispose();
        concrete2Texture = null;
        concrete1Texture.dispose();
        concrete1Texture = null;
        zincTexture.dispose();
        zincTexture = null;
        stripesTexture.dispose();
        stripesTexture = null;
        plateTexture.dispose();
        plateTexture = null;
        basketweaveTexture.dispose();
        basketweaveTexture = null;
        imprintedMetalTexture.dispose();
        imprintedMetalTexture = null;
        treadplateTexture.dispose();
        treadplateTexture = null;
        liquidTexture.dispose();
        liquidTexture = null;
        whiteTexture.dispose();
        whiteTexture = null;
        checkerTexture.dispose();
        checkerTexture = null;
        camera = null;
        // The renderer is released before its reference is dropped.
        renderer.release();
        renderer = null;
        ambientLight = null;
        spotLight = null;
        pointLight = null;
        baseNode = null;
        towerNode = null;
        fenceNode = null;
        gateNode = null;
        middleNode = null;
        frameNode = null;
        lowerNode = null;
        topNode = null;
        renderState = null;
        offset = null;
    }

    /**
     * Animates the lights from the elapsed time, renders one frame and then advances the renderer.
     * Returns true while the renderer is not yet ready, and false once it is.
     */
    @Override
    public boolean update(final RenderContext2 context) {
        final long currentTime = Clock.now();
        // The cast applies to the difference before the division. For example, 1234 elapsed clock
        // units give tick 123.
        final int tick = (int)(currentTime - startTime) / 10;
        wobble.x = Oscillator.cos(tick) * 1.0f;
        wobble.z = Oscillator.sin(tick) * 1.0f;
        wobble.y = 0.0f;
        ambientLight.setDirection(wobble);
        ambientLight.setCutoff(70.0f);
        ambientLight.setExponent(2.0f);
        // abs = 0 gives the point light a quadratic attenuation of 0.3 and z = 12. abs = 1 gives
        // 0.05 and z = 11.
        final float abs = Math.abs(Oscillator.sin(tick));
        pointLight.setAttenuationQuadratic(0.3f - 0.25f * abs);
        pointLight.setOffset(offset);
        offset.z = 12.0f - abs;
        pointLight.setPosition(offset);
        // The frame shows the renderer's value from before this frame's advance.
        context.render(renderer.currentValue(), camera, renderState);
        renderer.advance(currentTime - lastTime);
        lastTime = currentTime;
        return !renderer.isReady();
    }

    /**
     * Builds the four parts in a fixed order: buildTurret creates spotLight, which is attached to
     * baseNode and fenceNode at the end. configure then replaces each root's state and marks it
     * lit.
     */
    protected Surface buildScene(final RenderContext2 context) {
        baseNode = buildChassis(context);
        towerNode = buildTurret(context);
        fenceNode = buildFortress(context);
        gateNode = buildCastle(context);
        lowerNode = new CompositeNode(baseNode, towerNode);
        middleNode = new CompositeNode(towerNode, fenceNode);
        frameNode = new CompositeNode(baseNode, towerNode, fenceNode);
        topNode = new CompositeNode(fenceNode, gateNode);
        final CompositeNode scene = new CompositeNode(baseNode, towerNode, fenceNode, gateNode);
        configure(context, baseNode);
        configure(context, towerNode);
        configure(context, fenceNode);
        configure(context, gateNode);
        baseNode.addLight(spotLight);
        fenceNode.addLight(spotLight);
        return scene;
    }
}
