/*
 * Load task behind DeviceStatsActivity: computeResult fetches stats for the device passed in the
 * launching intent, and onLoaded renders them as a details text, a graphics text and a ranking
 * chart renderer. All fetching and formatting is delegated to the activity's
 * DeviceDetailsPresenter; this class only carries the device and routes results to the views.
 */
package com.renvonix.quadrant.ui.browser;

import com.renvonix.quadrant.api.device.AndroidDeviceStats;
import com.renvonix.quadrant.api.device.Device;

public class DeviceStatsPresenter extends ActivityLoadTask {
    public final DeviceStatsActivity activity;

    public AndroidDeviceStats loadStats() {
        return getActivity().getPresenter().fetchStats(getDevice());
    }

    public Device getDevice() {
        return device;
    }

    public void showStats(AndroidDeviceStats result) {

        getActivity().getSystemContentView().setText(
                getActivity().getPresenter().buildDetails(result));
        getActivity().getDisplayContentView().setText(
                getActivity().getPresenter().buildGraphics(result));
        getActivity()
                .getChartView()
                .setRenderer(
                        getActivity().getPresenter().buildRanking(result));

    }

    @Override
    public Object computeResult() {
        return loadStats();
    }

    public DeviceStatsPresenter(DeviceStatsActivity activity) {
        super(activity);
        if (activity == null)
            throw new NullPointerException();
        this.activity = activity;

        // The device arrives under DeviceExtraKey, the key DeviceListLauncher writes; if the extra
        // is absent, getSerializableExtra returns null and device stays null.
        device = (Device) activity.getIntent().getSerializableExtra(
                DeviceExtraKey.INSTANCE.getKey());

    }

    private final Device device;

    @Override
    public void onLoaded(Object result) {
        showStats((AndroidDeviceStats) result);

    }

    public DeviceStatsActivity getActivity() {
        return activity;
    }
}
