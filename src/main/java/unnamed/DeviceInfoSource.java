package unnamed;

import com.renvonix.quadrant.api.device.AndroidDeviceInfo;

/**
 * Source of the description of this device that goes with a posted result.
 */
public interface DeviceInfoSource {
    AndroidDeviceInfo getDeviceInfo();
}
