/*
 * Model that registers a DefaultModel with its base when it is created.
 */
package unnamed;

public class ResultsModel extends ModelBase {

    public ResultsModel() {
        register(new DefaultModel());
    }
}
