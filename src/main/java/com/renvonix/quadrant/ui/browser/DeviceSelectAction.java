/*
 * Selection callback for one device menu item: apply calls run, which calls apply$mcV$sp, which
 * passes the captured device to onDeviceSelected on the listener of the owning mapper's presenter.
 */
package com.renvonix.quadrant.ui.browser;

import com.renvonix.quadrant.api.device.Device;

import unnamed.Base;
import unnamed.SerializableMarker;
import unnamed.Unit;

public final class DeviceSelectAction extends Base implements SerializableMarker {

	public DeviceSelectAction(DeviceMapper owner, Device device) {
		super();
		if (owner == null)
			throw new NullPointerException();
		this.owner = owner;
		// device is not null-checked and reaches the listener as is.
		this.device = device;

	}

	public static final long serialVersionUID = 0L;

	private final DeviceMapper owner;

	private final Device device;

	@Override
	public void apply$mcV$sp() {
		owner.getPresenter().getListener().onDeviceSelected(device);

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
