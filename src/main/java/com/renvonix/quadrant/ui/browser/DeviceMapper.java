/*
 * Function that turns each Device into a menu entry named after the device; choosing the entry
 * runs a DeviceSelectAction, which reaches the presenter kept here to notify its listener.
 */
package com.renvonix.quadrant.ui.browser;

import com.renvonix.common.android.ui.DrawableMenuItem;
import com.renvonix.common.android.ui.MenuItem;
import com.renvonix.quadrant.api.device.Device;

import unnamed.MenuActions;
import unnamed.FunctionBase;
import unnamed.SerializableMarker;

public final class DeviceMapper extends FunctionBase implements SerializableMarker {

	public DeviceMapper(DeviceListPresenter2 presenter) {
		super();
		// A null presenter fails here, since DeviceSelectAction later calls getPresenter on this
		// mapper.
		if (presenter == null)
			throw new NullPointerException();
		this.presenter = presenter;

	}

	public static final long serialVersionUID = 0L;

	private final DeviceListPresenter2 presenter;

	public final MenuItem toItem(Device device) {
		return new DrawableMenuItem(device.getName(), MenuActions.instance
				.fromFunction(new DeviceSelectAction(this, device)));

	}

	public DeviceListPresenter2 getPresenter() {
		return presenter;
	}

	@Override
	public final Object apply(Object device) {
		return toItem((Device) device);
	}

}
