/*
 * Reduces a benchmark submission to a digest string. serialize writes device fields, the result
 * tree and, above a version cut-off, two more device fields into an in-memory DataOutputStream in
 * a fixed order. It then runs those bytes through this thread's Digest into this thread's byte
 * buffer, and passes each buffer index to CharCollector to build the text. Changing the field
 * order, the field types or the cut-off changes the bytes that are digested.
 */
package unnamed;

import com.renvonix.quadrant.api.device.AndroidDeviceInfo;
import com.renvonix.quadrant.api.score.AndroidBenchmarkScoreRQ;
import com.renvonix.quadrant.api.score.SimpleResult;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

@SingleInstance
public class BenchmarkResultSerializer {
    /**
     * Each thread gets its own value from these ThreadLocals on first use, supplied by
     * EncoderLocal and BufferLocal, and reuses that value on every later call.
     */
    private final ThreadLocal<Digest> encoders = new EncoderLocal(this);
    private final ThreadLocal<byte[]> buffers = new BufferLocal(this);

    /**
     * writeChars emits each char as two big-endian bytes with no length prefix, and String.valueOf
     * turns a null into the text null.
     */
    private void writeString(DataOutputStream stream, String string) throws IOException {
        stream.writeChars(String.valueOf(string));
    }

    private ThreadLocal<byte[]> getBuffers() {
        return buffers;
    }

    public String serialize(int versionCode, AndroidDeviceInfo deviceInfo, SimpleResult result) {
        try {
            ByteArrayOutputStream ostream = new ByteArrayOutputStream();
            DataOutputStream dstream = new DataOutputStream(ostream);

            writeString(dstream, deviceInfo.getProductName());
            writeString(dstream, deviceInfo.getDeviceName());
            writeString(dstream, deviceInfo.getProcessorName());
            dstream.writeInt(deviceInfo.getCpuCoreCount());
            dstream.writeInt(deviceInfo.getTotalMemory());
            dstream.writeFloat(deviceInfo.getCpuMaxFrequency());
            dstream.writeInt(deviceInfo.getScreenWidth());
            dstream.writeInt(deviceInfo.getScreenHeight());
            dstream.writeInt(deviceInfo.getXDpi());
            dstream.writeInt(deviceInfo.getYDpi());
            dstream.writeFloat(deviceInfo.getScreenRefreshRate());
            writeString(dstream, deviceInfo.getGlVendor());
            writeString(dstream, deviceInfo.getGlRenderer());
            writeString(dstream, deviceInfo.getGlVersion());
            writeString(dstream, deviceInfo.getGlExtensions());
            writeString(dstream, deviceInfo.getGl2Extensions());
            writeString(dstream, deviceInfo.getGl2ShaderVersion());
            dstream.writeInt(deviceInfo.getMaxRgbaBits());
            dstream.writeInt(deviceInfo.getMaxDepthBits());
            dstream.writeInt(deviceInfo.getMaxStencilBits());

            writeResult(dstream, result);

            // Only versions above this code also include the current CPU frequency and the sensors
            if (versionCode > 2000000) {
                // A versionCode of 2000000 leaves these two fields out, while 2000001 appends them
                // after the result.
                dstream.writeFloat(deviceInfo.getCpuCurrentFrequency());
                writeString(dstream, deviceInfo.getSensors());
            }

            // Flushing before toByteArray makes sure every written byte has reached ostream.
            dstream.flush();

            Digest encoder = getEncoders().get();
            byte[] buffer = getBuffers().get();

            // The encoder persists across calls on this thread, so reset drops any state left by
            // the previous call.
            encoder.reset();
            encoder.update(ostream.toByteArray(), 0, ostream.size());
            encoder.digest(buffer, 0);

            StringBuffer sbuffer = new StringBuffer();
            // Indices 0 to buffer.length - 1 go to CharCollector in order, together with buffer
            // and sbuffer.
            Predef.instance.wrapInt(0).until(buffer.length).foreach(new CharCollector(this, buffer, sbuffer));
            return sbuffer.toString();
        } catch (Throwable t) {
            // sneakyThrow never returns, so the original Throwable, checked or not, reaches the
            // caller unwrapped.
            throw sneakyThrow(t);
        }
    }

    public String serialize(AndroidBenchmarkScoreRQ inputRequest) {
        return serialize(inputRequest.getVersionCode(), inputRequest.getDeviceInfo(), inputRequest.getResult());
    }

    public final ThreadLocal<Digest> getEncoders() {
        return encoders;
    }

    public final void writeResult(DataOutputStream stream, SimpleResult result) {
        try {
            // A null field is skipped with no marker in the stream. Each child index from 0 to
            // size - 1 then goes to ResultWriter along with the stream and the parent result.
            if (result.getExecutionTime() != null) {
                stream.writeLong(Predef.instance.unboxLong(result.getExecutionTime()));
            }
            if (result.getRate() != null) {
                stream.writeFloat(Predef.instance.unboxFloat(result.getRate()));
            }
            if (result.getChildResults() != null) {
                Predef.instance.wrapInt(0).until(result.getChildResults().size()).foreach(new ResultWriter(this, stream, result));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
