/*
 * Sends benchmark results to the server and reads its stored results over HTTP. Every call goes
 * through HttpOperations with a URL made of getBaseUrl() plus a fixed path. computeBenchmarkScore
 * builds an AndroidBenchmarkScoreRQ from the app version, the device description and the result
 * tree. It then stamps the request with a checksum, posts it and reports three progress steps to
 * the listener. The read methods turn the responses' lists into ConsLists, mapping a missing list
 * to the empty one. The four @Flagged collaborators are null after construction and must be filled
 * by the injector before any service method runs.
 */
package com.renvonix.quadrant.client;

import android.content.Context;
import android.content.pm.PackageManager;

import com.renvonix.quadrant.api.device.AndroidDeviceStats;
import com.renvonix.quadrant.api.device.AndroidReadDeviceStatsRS;
import com.renvonix.quadrant.api.device.AndroidReadDeviceVendorsRS;
import com.renvonix.quadrant.api.device.AndroidReadDevicesRS;
import com.renvonix.quadrant.api.device.Device;
import com.renvonix.quadrant.api.device.DeviceScore;
import com.renvonix.quadrant.api.device.DeviceVendor;
import com.renvonix.quadrant.api.score.AndroidBenchmarkScoreRQ;
import com.renvonix.quadrant.api.score.AndroidBenchmarkScoreRS;
import com.renvonix.quadrant.core.Result;
import com.renvonix.quadrant.core.Urls;

import java.util.List;

import unnamed.BenchmarkResultSerializer;
import unnamed.ConsList;
import unnamed.DeviceInfoSource;
import unnamed.Flagged;
import unnamed.HttpOperations;
import unnamed.Nil;
import unnamed.ProgressListener;

/**
 * {@link AndroidBenchmarkClient} talking XML over HTTP to the server at {@link Urls#QUADRANT_URL},
 * or at the URL in the system property {@value #BASE_URL_PROPERTY} when that is set.
 */
public class AndroidBenchmarkRestClient implements AndroidBenchmarkClient {
    /**
     * Read on every call to getBaseUrl, so setting the property takes effect on the next request.
     */
    public static final String BASE_URL_PROPERTY = "quadrant.server.url";

    /**
     * Each path is appended directly to the base URL, so the base should not end with a slash.
     */
    private static final String SCORE_PATH = "/api/android/score";
    private static final String VENDORS_PATH = "/api/android/vendors";
    /**
     * The placeholder values are passed to getForObject after the response type, in the order the
     * placeholders appear here.
     */
    private static final String DEVICES_PATH = "/api/android/vendors/{vendor}/devices";
    private static final String STATS_PATH = "/api/android/vendors/{vendor}/devices/{device}";

    /** Posting a result: device description, request, server answer. */
    private static final int SCORE_STEPS = 3;

    @Flagged
    private final HttpOperations operations;
    @Flagged
    private final DeviceInfoSource deviceInfo;
    @Flagged
    private final BenchmarkResultSerializer serializer;
    @Flagged
    private final Context context;

    /**
     * Leaves each final field null; calling a service method before injection throws
     * NullPointerException.
     */
    public AndroidBenchmarkRestClient() {
        operations = null;
        deviceInfo = null;
        serializer = null;
        context = null;
    }

    public String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        // A property set to the empty string falls back to Urls.QUADRANT_URL, just like an absent
        // one.
        return url != null && url.length() > 0 ? url : Urls.QUADRANT_URL;
    }

    private int getVersionCode() {
        try {
            // Falls back to 0 when the package can't be found, and that 0 is then sent as the
            // request's versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    @Override
    public DeviceScore computeBenchmarkScore(Result result, ProgressListener listener) {
        AndroidBenchmarkScoreRQ request = new AndroidBenchmarkScoreRQ(getVersionCode(), deviceInfo.getDeviceInfo(),
                result.toSimpleResult());
        listener.onProgress(1, SCORE_STEPS);
        // serialize runs while checksum is still null, so the checksum never covers itself.
        // Setting the checksum first would change the serialized text.
        request.setChecksum(serializer.serialize(request));
        listener.onProgress(2, SCORE_STEPS);
        // Exceptions from the post are not caught and reach the caller, leaving the listener at
        // step 2 of 3.
        AndroidBenchmarkScoreRS response = operations.postForObject(getBaseUrl() + SCORE_PATH, request,
                AndroidBenchmarkScoreRS.class);
        listener.onProgress(SCORE_STEPS, SCORE_STEPS);
        return response.getScore();
    }

    @Override
    public ConsList<DeviceVendor> getDeviceVendors() {
        // A null vendors list yields Nil, so callers never receive null.
        return toList(operations.getForObject(getBaseUrl() + VENDORS_PATH, AndroidReadDeviceVendorsRS.class)
                .getVendors());
    }

    @Override
    public ConsList<Device> getDevices(DeviceVendor vendor) {
        return toList(operations.getForObject(getBaseUrl() + DEVICES_PATH, AndroidReadDevicesRS.class,
                vendor.getName()).getDevices());
    }

    @Override
    public AndroidDeviceStats getDeviceStats(Device device) {
        // Unlike the list reads, this returns the stats object exactly as the response carries it,
        // with no mapping of null.
        return operations.getForObject(getBaseUrl() + STATS_PATH, AndroidReadDeviceStatsRS.class,
                device.getManufacturer(), device.getName()).getDeviceStats();
    }

    /** The items in the same order; a missing list gives the empty list. */
    private static <A> ConsList<A> toList(List<A> items) {
        return items == null ? Nil.<A>instance() : ConsList.fromList(items);
    }
}
