/*
 * Holds an area with optional tool tip and URL texts. All three constructors end in the
 * three-argument one, which rejects a null area.
 */
package unnamed;

import java.io.Serializable;

/**
 * An area of a drawn chart (a bar, a label, a legend item) with its tool tip and URL texts.
 */
public class ChartEntity implements Cloneable, Serializable {
    private transient TextBox area;
    private String toolTipText;
    private String urlText;

    public ChartEntity(TextBox area) {
        this(area, null);
    }

    public ChartEntity(TextBox area, String toolTipText) {
        this(area, toolTipText, null);
    }

    public ChartEntity(TextBox area, String toolTipText, String urlText) {
        if (area == null) {
            throw new IllegalArgumentException("Null 'area' argument.");
        }
        this.area = area;
        this.toolTipText = toolTipText;
        this.urlText = urlText;
    }

    public String getToolTipText() {
        return toolTipText;
    }

    public void setToolTipText(String text) {
        this.toolTipText = text;
    }

    public String getURLText() {
        return urlText;
    }

    public void setURLText(String text) {
        this.urlText = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChartEntity)) {
            return false;
        }
        ChartEntity that = (ChartEntity) obj;
        // Equality needs the same area and the same texts, with two null texts counting as equal.
        return this.area.equals(that.area)
                && java.util.Objects.equals(this.toolTipText, that.toolTipText)
                && java.util.Objects.equals(this.urlText, that.urlText);
    }

    @Override
    public int hashCode() {
        // The area is left out of the hash. Entities that are equal still hash alike, since equal
        // texts give equal codes.
        int result = 37;
        result = 37 * result + (toolTipText == null ? 0 : toolTipText.hashCode());
        result = 37 * result + (urlText == null ? 0 : urlText.hashCode());
        return result;
    }

    /**
     * Object.clone copies fields only, so the clone shares the area and text objects with the
     * original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public String toString() {
        // Only the tool tip appears in the text form.
        return "ChartEntity: tooltip = " + toolTipText;
    }
}
