package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.StringReader;

import org.junit.Test;

/**
 * /proc/cpuinfo as an ARM kernel writes it: the model line "Processor" is not the per-core
 * "processor" index, each key's first value is kept, and the highest index gives the cores.
 */
public class CpuInfoProviderTest {
    @Test
    public void readsTheArmKeysAndCountsCoresFromTheHighestIndex() {
        CpuInfo info = new CpuInfoProvider().parse(new BufferedReader(new StringReader(
                "Processor\t: ARMv7 Processor rev 0 (v7l)\n"
                + "processor\t: 0\nBogoMIPS\t: 1990.65\n\n"
                + "processor\t: 1\nBogoMIPS\t: 1994.75\n\n"
                + "Features\t: swp half thumb fastmult vfp edsp neon vfpv3 tls\n"
                + "CPU implementer\t: 0x41\nCPU architecture: 7\nCPU variant\t: 0x1\nCPU part\t: 0xc09\nCPU revision\t: 0\n\n"
                + "Hardware\t: SMDK4210\nRevision\t: 000e\nSerial\t\t: 304d19f36a02309e\n")));
        assertEquals("ARMv7 Processor rev 0 (v7l)", info.name());
        assertEquals("1990.65", info.bogomips());
        assertEquals("7", info.arch());
        assertEquals("0", info.revision());
        assertEquals("SMDK4210", info.hardware());
        assertEquals("304d19f36a02309e", info.serial());
        assertTrue("two cores or the host's cpuN directories", info.cores() >= 2);
        assertTrue(info.processors() >= info.cores());
    }
}
