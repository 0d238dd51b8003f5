/*
 * Selection callback for one vendor menu item: apply calls run, which calls apply$mcV$sp, which
 * passes the captured vendor to openVendor on the VendorOpener of the owning model.
 */
package com.renvonix.quadrant.ui.browser;

import com.renvonix.quadrant.api.device.DeviceVendor;

import unnamed.Base;
import unnamed.SerializableMarker;
import unnamed.Unit;

public final class VendorSelectAction extends Base implements SerializableMarker {

	public VendorSelectAction(VendorMapper owner, DeviceVendor vendor) {
		super();
		if (owner == null)
			throw new NullPointerException();
		this.owner = owner;
		// vendor is stored without a null check and handed to openVendor as is.
		this.vendor = vendor;

	}

	public static final long serialVersionUID = 0L;

	private final VendorMapper owner;

	private final DeviceVendor vendor;

	@Override
	public void apply$mcV$sp() {
		owner.getOwner().getService().openVendor(vendor);

	}

	@Override
	public final void run() {
		apply$mcV$sp();
	}

	@Override
	public final Object apply() {
		run();
		return Unit.VALUE;
	}
}
