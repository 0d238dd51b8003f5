package unnamed;

public interface Toggle extends Indicator<Object> {

    /**
     * This is the only member Toggle adds to Indicator.
     */
    boolean isOn();

}
