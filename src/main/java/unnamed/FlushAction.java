package unnamed;

/**
 * Runs a flush on the owner's activity target when executed.
 */
public final class FlushAction extends Base implements Action {
    public static final long serialVersionUID = 0L;
    private final LicenseDialogFactory owner;

    @Override
    public final void execute() {
        apply$mcV$sp();
    }

    @Override
    public final Object apply() {
        this.execute();
        return Unit.INSTANCE;
    }

    public FlushAction(LicenseDialogFactory owner) {

        // A null owner is rejected before any field is set.
        if (owner == null)
            throw new NullPointerException();

        this.owner = owner;
        super();
    }

    @Override
    public void apply$mcV$sp() {
        owner.getActivity().getTarget().flush();
    }
}
