/*
 * Load task for the vendor list screen. computeResult fetches vendors through the activity's
 * presenter. onLoaded maps them to items with the same presenter and sets them on the activity's
 * vendor list. The activity serves both as BrowserHost for the base task and as the source of the
 * presenter and the list.
 */
package com.renvonix.quadrant.ui.browser;

import com.renvonix.quadrant.api.device.DeviceVendor;

import unnamed.ConsList;
import unnamed.Adapters;

public class DeviceVendorListPresenter2 extends ActivityLoadTask<ConsList<DeviceVendor>> {
	
	public final DeviceVendorListActivity activity;
	
	public DeviceVendorListPresenter2(DeviceVendorListActivity activity) {
		super(activity);
		if (activity == null) throw new java.lang.NullPointerException();
		this.activity = activity;
	}
	
	public DeviceVendorListActivity getActivity() {return this.activity;}
	
	@Override
	public ConsList<DeviceVendor> computeResult() {
		return getVendors();
	}

	@Override
	public void onLoaded(ConsList<DeviceVendor> result) {
		showVendors(result);
	}
	
	/**
	 * Fetches the vendors.
	 * 
	 * @return vendors
	 */
	public ConsList<DeviceVendor> getVendors() {
		return getActivity().getPresenter().loadVendors();
	}
	
	public void showVendors(ConsList<DeviceVendor> result) {
		getActivity().getVendorList().setItems(Adapters.instance.seqAsList(getActivity().getPresenter().mapVendors(result)));
	}

}
