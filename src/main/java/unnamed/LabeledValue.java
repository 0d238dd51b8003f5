/*
 * Holds a label and an integer; the constructor stores the label upper-cased, so a null label
 * throws.
 */
package unnamed;

public class LabeledValue {

    private String label;
    private int value;

    public LabeledValue(String label, int value)
    {
        this.label = label.toUpperCase();
        this.value = value;
    }

    public String getLabel()
    {
        return this.label;
    }

    public int getValue()
    {
        return this.value;
    }
}
