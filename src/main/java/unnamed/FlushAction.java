/*
 * A no-argument action whose run, apply and apply$mcV$sp all end in executing the owner activity's
 * licence; apply also returns Unit.INSTANCE after running.
 */
package unnamed;

/**
 * Shows the licence through the owner's hook when executed.
 */
public final class FlushAction extends Base implements SerializableMarker {
    public static final long serialVersionUID = 0L;
    private final LicenseDialogFactory owner;

    @Override
    public final void run() {
        apply$mcV$sp();
    }

    @Override
    public final Object apply() {
        this.run();
        return Unit.INSTANCE;
    }

    public FlushAction(LicenseDialogFactory owner) {

        // Failing here keeps the later owner call chain from starting at null.
        if (owner == null)
            throw new NullPointerException();

        this.owner = owner;
    }

    @Override
    public void apply$mcV$sp() {
        owner.getActivity().getLicense().execute();
    }
}
