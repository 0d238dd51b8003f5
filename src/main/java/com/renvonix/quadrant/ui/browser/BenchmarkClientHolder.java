/*
 * Gives subclasses read access to one AndroidBenchmarkClient through getClient; the field itself
 * is marked @Flagged.
 */
package com.renvonix.quadrant.ui.browser;

import com.renvonix.quadrant.client.AndroidBenchmarkClient;

import unnamed.Flagged;

public abstract class BenchmarkClientHolder {
    public AndroidBenchmarkClient getClient() {
        return client;
    }
    
    @Flagged private final AndroidBenchmarkClient client = null;
}
