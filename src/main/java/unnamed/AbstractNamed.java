package unnamed;

/**
 * A base class holding an optional name and title.
 */
public abstract class AbstractNamed implements Renderable, ChartItemDrawer {

    /**
     * Both fields start null. equals and hashCode below must treat null as a valid value.
     */
    private String name = null;
    private String title = null;

    /**
     * Default constructor.
     */
    protected AbstractNamed() {
        // do nothing
    }


    /**
     * Adds a new item for the given renderer to the collection reached
     * through the plot, if the plot and that collection are present.
     */
    protected void notifyListeners(org.jfree.chart.plot.PlotRenderingInfo plot, TextBox renderer, int component, String name, String title) {
        // Does nothing when plot is null or when plot.getOwner().getModel() yields no node.
        if (plot != null) {
            TreeNode node = plot.getOwner().getModel();
            if (node != null) {
                node.addItem(new RendererItem(renderer, component, name, title));
            }
        }
    }


    /**
     * The name (may be {@code null}).
     */
    public String getName() {
        return this.name;
    }

    /**
     * The title (may be {@code null}).
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * Tests an object (which may be {@code null}) for equality with this
     * instance by comparing name and title.
     *
     * @param o  the other object ({@code null} permitted).
     *
     * @return <code>true</code> or <code>false</code>.
     */
    @Override
    public boolean equals(Object o) {
    	boolean z = true;
        if (o != this) {
            // Any AbstractNamed subclass can be equal to this one if its name and title match.
            if (!(o instanceof AbstractNamed)) {
                z = false;
            } else {
				AbstractNamed i = (AbstractNamed) o;
	            if (!ObjectUtils.equal(this.name, i.name)) {
	                z = false;
	            } else if(!ObjectUtils.equal(this.title, i.title)) {
	            	z = false;
	            }
            }            
        } 
        return z;
    }

    /**
     * Returns a hash code for this instance.
     *
     * @return A hash code
     */
    @Override
    public int hashCode() {
        // Example: with a null name and a title of "a", the hash is 193*37 + 97 = 7238.
        int i = 193;
        if (this.name != null) {
            i = this.name.hashCode()+7141;
        }
        i = this.title != null ? i*37 + this.title.hashCode() : i;
        return i;
    }

}
