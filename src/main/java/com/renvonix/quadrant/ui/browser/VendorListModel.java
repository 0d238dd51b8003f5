/*
 * Single-instance model for the vendor list: loadVendors asks the inherited client for the
 * vendors, and mapVendors turns a vendor sequence into menu items whose selection goes through
 * VendorMapper and VendorSelectAction back to this model's VendorOpener. The logger is created
 * lazily by log.
 */
package com.renvonix.quadrant.ui.browser;

import com.renvonix.common.android.ui.MenuItem;
import com.renvonix.quadrant.api.device.DeviceVendor;

import unnamed.Flagged;
import unnamed.ConsList;
import unnamed.Logging;
import unnamed.LoggingSupport;
import unnamed.ResultObserver;
import unnamed.Sequence;
import unnamed.SingleInstance;

@SingleInstance
public class VendorListModel extends BenchmarkClientHolder implements Logging {
    /**
     * volatile, so a thread that sees bit 0 set in the unsynchronized check in log also sees the
     * logger that was written before the bit was set.
     */
    public volatile int lazyFlags;

    private ResultObserver logger;

    public Sequence<MenuItem> mapVendors(Sequence<DeviceVendor> vendors) {
        return vendors.map(new VendorMapper(this));
    }
    
    public ConsList<DeviceVendor> loadVendors() {
        return getClient().getDeviceVendors();
    }

    @Flagged
    private final VendorOpener service;

    public final VendorOpener getService() {
        return service;
    }

    public VendorListModel() {
        super(); LoggingSupport.init(this);
        service = null;
    }

    @Override
    public ResultObserver log() {
        // Created once on first use; bit 0 of lazyFlags marks it as initialized.
        if ((this.lazyFlags & 1) == 0) {
            // The second check inside the lock stops two threads that both saw bit 0 clear from
            // each creating a logger.
            synchronized (this) {
                if ((this.lazyFlags & 1) == 0) {
                    logger = LoggingSupport.createLogger(this);
                    this.lazyFlags |= 1;
                }
            }
        }
        return logger;
    }
}
