/*
 * Function that turns each DeviceVendor into a menu entry labeled with the vendor's name; choosing
 * the entry runs a VendorSelectAction, which reaches the owning VendorListModel through getOwner
 * to open that vendor.
 */
package com.renvonix.quadrant.ui.browser;

import com.renvonix.common.android.ui.DrawableMenuItem;
import com.renvonix.common.android.ui.MenuItem;
import com.renvonix.quadrant.api.device.DeviceVendor;

import unnamed.MenuActions;
import unnamed.FunctionBase;
import unnamed.SerializableMarker;

public final class VendorMapper extends FunctionBase implements SerializableMarker {

	public VendorMapper(VendorListModel owner) {
		super();
		// A null owner fails here, since VendorSelectAction later relies on getOwner.
		if (owner == null)
			throw new NullPointerException();
		this.owner = owner;

	}

	public static final long serialVersionUID = 0L;

	private final VendorListModel owner;

	public final MenuItem toItem(DeviceVendor vendor) {
		return new DrawableMenuItem(vendor.getName(), MenuActions.instance
				.fromFunction(new VendorSelectAction(this, vendor)));

	}

	public VendorListModel getOwner() {
		return owner;
	}

	@Override
	public final Object apply(Object vendor) {
		return toItem((DeviceVendor) vendor);
	}

}
