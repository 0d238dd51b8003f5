/*
 * Records where a title was drawn: the area and optional tooltip text go to the chart entity base,
 * and the title it belongs to is kept alongside.
 */
package unnamed;

/**
 * The area of a drawn title.
 */
public class TitleEntity extends ChartEntity {
    private final transient TitleBase title;

    /**
     * Passes null tooltip text on to the three-argument constructor.
     */
    public TitleEntity(TextBox area, TitleBase title) {
        this(area, title, null);
    }

    public TitleEntity(TextBox area, TitleBase title, String toolTipText) {
        super(area, toolTipText);
        // The base is already built from area and tooltip when a null title is rejected here.
        if (title == null) {
            throw new IllegalArgumentException("Null 'title' argument.");
        }
        this.title = title;
    }
}
