/*
 * Builds a sphere mesh of radius d as index strips. buildSphere adds rows+1 meridians of cols+1
 * vertices each, from longitude 0 to 360, and after each meridian except the last it adds a strip
 * joining it to the next one. vertexIndex relies on vertices being numbered in the order
 * addMeridian adds them. getInstance shares one builder.
 */
package unnamed;

public class SphereBuilder {

	private static final SphereBuilder INSTANCE = new SphereBuilder();

	protected SphereBuilder() {
		super();
	}

	public static SphereBuilder getInstance() {
		return INSTANCE;
	}

	/**
	 * With cols = 4, row 2 column 3 maps to 2*5+3 = 13.
	 */
	protected int vertexIndex(int row, int col, int rows, int cols) {
		return row * (cols + 1) + col;
	}

	public Texture buildSphere(IndexedMeshBuilder<?> mesh, int rows, int cols, float d) {
		float dLong = 360.0f / rows;

		for (int i = 0; i < rows; i++) { // vertical slices
			if (i > 0) {
				mesh.newStrip();
			}
			addMeridian(mesh, i * dLong, cols, d);
			// This strip already refers to meridian i+1, whose vertices are added in the next pass
			// or by the closing call after the loop.
			addStrip(mesh, i, rows, cols);
		}
		// The closing meridian at 360 repeats the positions of longitude 0 but gets texture u = 1
		// instead of 0.
		addMeridian(mesh, rows * dLong, cols, d);

		return mesh.build();
	}

	protected void addMeridian(IndexedMeshBuilder<?> mesh, float lon, int cols, float d) {
		Vec3 v = new Vec3();
		TexCoord t2 = new TexCoord();
		Vec3 n = new Vec3();
		float dLat = 180.0f / cols;
		for (int i = 0; i <= cols; i++) {
			float lat = -90.0f + i * dLat; 
			computePoint(v, lon, lat, d);
			computeNormal(n, lon, lat, d);
			computeTexCoord(t2, lon, lat);
			mesh.addVertex(v.x, v.y, v.z, t2.u, t2.v, n.x, n.y, n.z);
		}
	}

	protected void addStrip(IndexedMeshBuilder<?> mesh, int i, int rows, int cols) {
		for (int j = 0; j <= cols; j++) {
			mesh.addIndex(vertexIndex(i, j, rows, cols));
			mesh.addIndex(vertexIndex(i + 1, j, rows, cols));
		}
	}

	/**
	 * Gives x = d cos(lon) cos(lat), y = d sin(lon) cos(lat) and z = d sin(lat). For example, lon
	 * 90, lat 0 and d 2 give about (0, 2, 0). A d of 0 makes k/d equal 0/0.
	 */
	protected void computePoint(Vec3 v, float lon, float lat, float d) {
		float l = (float) Math.toRadians(lon);
		float b = (float) Math.toRadians(lat);
		v.x = (float) (d * Math.cos(l));
		v.y = (float) (d * Math.sin(l));
		v.z = (float) (d * Math.sin(b));
		float k = (float) (d * Math.cos(b));

		v.x *= k / d;
		v.y *= k / d;
	}

	/**
	 * u runs from 0 to 1 across longitude; v runs from 0 at latitude -90 to 1 at latitude 90.
	 */
	protected void computeTexCoord(TexCoord t, float lon, float lat) {
		t.u = lon / 360.0f;
		t.v = (90.0f + lat) / 180.0f;
	}

	/**
	 * The normal is the position scaled to unit length, so it points away from the centre whatever
	 * d is.
	 */
	protected void computeNormal(Vec3 n, float lon, float lat, float d) {
		computePoint(n, lon, lat, d);
		n.normalize();
	}
}
