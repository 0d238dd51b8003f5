/*
 * Creates four MaterialCommand objects bound to this pipeline and runs them on request. x, y,
 * width and height are second names for passOne through passFour, not separate objects.
 */
package unnamed;

public final class RenderPipeline {
	final RenderContext context;
	GL state;

	RenderContext contextRef;

	public final MaterialCommand passOne;
	public final MaterialCommand passTwo;
	public final MaterialCommand passThree;
	public final MaterialCommand passFour;

	/** The four material colours by what a surface state holds for them: ambient, diffuse, specular, emission. */
	public final MaterialCommand x;
	public final MaterialCommand y;
	public final MaterialCommand width;
	public final MaterialCommand height;

	public RenderPipeline(RenderContext context) {
		this.context = context;
		// Reading context.gl here means a null context fails at construction.
		this.state = this.context.gl;
		this.contextRef = this.context;
		this.passOne = new AmbientColorParam(this);
		this.passTwo = new DiffuseColorParam(this);
		this.passThree = new SpecularColorParam(this);
		this.passFour = new EmissionColor(this);
		// These assignments must follow the pass construction, or the aliases would be null.
		this.x = this.passOne;
		this.y = this.passTwo;
		this.width = this.passThree;
		this.height = this.passFour;
	}

	/**
	 * Runs the passes in a fixed order: ambient, diffuse, specular, then emission.
	 */
	public void runPasses() {
		this.passOne.execute();
		this.passTwo.execute();
		this.passThree.execute();
		this.passFour.execute();
	}
}
