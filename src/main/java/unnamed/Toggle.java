package unnamed;

public interface Toggle extends SettingProperty<Object> {

    /**
     * This is the only member Toggle adds to SettingProperty.
     */
    boolean isOn();

}
