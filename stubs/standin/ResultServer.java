/*
 * Stand-in for the result server (outside code, not part of the app): it answers the four calls
 * of the app's AndroidBenchmarkRestClient over HTTP on loopback, in XML written and read with the
 * app's own ConfiguredXStream.
 *  - POST /api/android/score: checks the request's checksum with the app's
 *    BenchmarkResultSerializer, scores the posted result with the weights the app's benchmark tree
 *    holds, stores it under the device's vendor and model and answers with the DeviceScore.
 *    A measured time scores weight / time (ms, at least 1), a measured rate weight * rate; each of
 *    the tree's five top-level groups (CPU, memory, I/O, 2D, 3D, in DeviceScore's order) sums its
 *    benchmarks, and the total is the mean of the five.
 *  - GET /api/android/vendors, /vendors/{vendor}/devices, /vendors/{vendor}/devices/{device}: the
 *    stored vendors, their devices, and a device's stats: its last posted description, the mean of
 *    its scores (unnamed, as the stats name the device; the app's chart takes the unnamed score as
 *    the one its legend shows) and the other stored devices' scores, named, for comparison.
 * The vendor is the first word of the posted model name (Build.MODEL), the device the rest (a
 * one-word name is both).
 * Port: the system property quadrant.server.port (0, the default, takes any free port);
 * getUrl() reports where it listens.
 */
package standin;

import com.renvonix.quadrant.api.device.AndroidDeviceInfo;
import com.renvonix.quadrant.api.device.AndroidDeviceStats;
import com.renvonix.quadrant.api.device.AndroidReadDeviceStatsRS;
import com.renvonix.quadrant.api.device.AndroidReadDeviceVendorsRS;
import com.renvonix.quadrant.api.device.AndroidReadDevicesRS;
import com.renvonix.quadrant.api.device.DefaultDeviceScore;
import com.renvonix.quadrant.api.device.Device;
import com.renvonix.quadrant.api.device.DeviceScore;
import com.renvonix.quadrant.api.device.DeviceVendor;
import com.renvonix.quadrant.api.score.AndroidBenchmarkScoreRQ;
import com.renvonix.quadrant.api.score.AndroidBenchmarkScoreRS;
import com.renvonix.quadrant.api.score.SimpleResult;
import com.renvonix.quadrant.api.xml.ConfiguredXStream;
import com.renvonix.quadrant.core.BenchmarkContainer;
import com.renvonix.quadrant.core.BenchmarkNode;
import com.renvonix.quadrant.core.ScalableBenchmark;
import com.renvonix.quadrant.core.ScoredBenchmark;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import unnamed.BenchmarkResultSerializer;

public final class ResultServer {
    public static final String PORT_PROPERTY = "quadrant.server.port";
    private static final String API = "/api/android";

    private final ConfiguredXStream xml = new ConfiguredXStream();
    private final BenchmarkResultSerializer checksums = new BenchmarkResultSerializer();
    private final Map<String, Float> weights = new HashMap<>();
    private final List<String> groups = new ArrayList<>();
    /** vendor -> model -> what was posted for it. */
    private final Map<String, Map<String, Stored>> store = new TreeMap<>();
    private final HttpServer server;

    private static final class Stored {
        AndroidDeviceInfo info;
        final List<DeviceScore> scores = new ArrayList<>();
    }

    /** Weights from the app's benchmark tree, port from {@value #PORT_PROPERTY}. */
    public ResultServer(BenchmarkContainer<?, ?> benchmark) throws IOException {
        for (BenchmarkNode<?, ?, ?> group : benchmark.getBenchmarks()) {
            groups.add(group.getName());
            collectWeights(group);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.getInteger(PORT_PROPERTY, 0)), 0);
        server.createContext(API, this::handle);
    }

    public ResultServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String getUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    private void collectWeights(BenchmarkNode<?, ?, ?> node) {
        if (node instanceof ScalableBenchmark) {
            weights.put(node.getName(), (float) ((ScalableBenchmark<?, ?>) node).getIterations());
        } else if (node instanceof ScoredBenchmark) {
            weights.put(node.getName(), ((ScoredBenchmark<?, ?>) node).getScoreWeight());
        }
        for (BenchmarkNode<?, ?, ?> child : node.getChildren()) {
            collectWeights(child);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String[] path = exchange.getRequestURI().getPath().substring(API.length()).split("/");
            Object answer;
            if ("POST".equals(exchange.getRequestMethod()) && path.length == 2 && "score".equals(path[1])) {
                answer = post((AndroidBenchmarkScoreRQ) xml.fromXML(exchange.getRequestBody()));
            } else if (path.length >= 2 && "vendors".equals(path[1])) {
                answer = read(path);
            } else {
                answer = null;
            }
            if (answer == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            xml.toXML(answer, body);
            exchange.getResponseHeaders().set("Content-Type", "application/xml;charset=UTF-8");
            exchange.sendResponseHeaders(200, body.size());
            try (OutputStream out = exchange.getResponseBody()) {
                body.writeTo(out);
            }
        } catch (IllegalArgumentException e) {
            exchange.sendResponseHeaders(400, -1);
        } finally {
            exchange.close();
        }
    }

    private synchronized AndroidBenchmarkScoreRS post(AndroidBenchmarkScoreRQ request) {
        if (!checksums.serialize(request).equals(request.getChecksum())) {
            throw new IllegalArgumentException("checksum does not match the posted result");
        }
        DeviceScore score = score(request.getResult());
        String[] name = vendorAndModel(request.getDeviceInfo().getDeviceName());
        Stored stored = store.computeIfAbsent(name[0], v -> new TreeMap<>()).computeIfAbsent(name[1], m -> new Stored());
        stored.info = request.getDeviceInfo();
        stored.scores.add(score);
        return new AndroidBenchmarkScoreRS(score);
    }

    private synchronized Object read(String[] path) {
        if (path.length == 2) {
            List<DeviceVendor> vendors = new ArrayList<>();
            for (String vendor : store.keySet()) {
                vendors.add(new DeviceVendor(vendor));
            }
            return new AndroidReadDeviceVendorsRS(vendors);
        }
        Map<String, Stored> models = store.get(path[2]);
        if (models == null || path.length < 4 || !"devices".equals(path[3])) {
            return null;
        }
        if (path.length == 4) {
            List<Device> devices = new ArrayList<>();
            for (String model : models.keySet()) {
                devices.add(new Device(path[2], model));
            }
            return new AndroidReadDevicesRS(devices);
        }
        Stored device = models.get(path[4]);
        return device == null ? null : new AndroidReadDeviceStatsRS(stats(path[2], path[4], device));
    }

    /** The score of a posted result (unnamed: it is the poster's own). */
    private DeviceScore score(SimpleResult result) {
        float[] parts = new float[5];
        if (result.getChildResults() != null) {
            for (SimpleResult group : result.getChildResults()) {
                int part = groups.indexOf(group.getName());
                if (part >= 0 && part < parts.length) {
                    parts[part] = points(group);
                }
            }
        }
        int[] rounded = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            rounded[i] = Math.round(parts[i]);
        }
        return of(rounded, null);
    }

    private float points(SimpleResult result) {
        float weight = weights.getOrDefault(result.getName(), 0f);
        float points = 0;
        if (result.getExecutionTime() != null) {
            points += weight / Math.max(1L, result.getExecutionTime());
        }
        if (result.getRate() != null) {
            points += weight * result.getRate();
        }
        if (result.getChildResults() != null) {
            for (SimpleResult child : result.getChildResults()) {
                points += points(child);
            }
        }
        return points;
    }

    /** A score of the given cpu, memory, io, 2d and 3d parts; the total is their mean. */
    private static DeviceScore of(int[] parts, String displayName) {
        int total = Math.round((parts[0] + parts[1] + parts[2] + parts[3] + parts[4]) / 5f);
        return new DefaultDeviceScore(total, parts[0], parts[1], parts[2], parts[3], parts[4], displayName);
    }

    /** Part by part mean of the given scores. */
    private static DeviceScore mean(List<DeviceScore> scores, String displayName) {
        float[] sums = new float[5];
        for (DeviceScore s : scores) {
            sums[0] += s.getCpuScore();
            sums[1] += s.getMemoryScore();
            sums[2] += s.getIoScore();
            sums[3] += s.getGraphics2dScore();
            sums[4] += s.getGraphics3dScore();
        }
        int[] parts = new int[sums.length];
        for (int i = 0; i < parts.length; i++) {
            parts[i] = Math.round(sums[i] / scores.size());
        }
        return of(parts, displayName);
    }

    private static String[] vendorAndModel(String name) {
        String trimmed = String.valueOf(name).trim();
        int space = trimmed.indexOf(' ');
        return space < 0 ? new String[] {trimmed, trimmed} : new String[] {trimmed.substring(0, space), trimmed.substring(space + 1).trim()};
    }

    private AndroidDeviceStats stats(String vendor, String model, Stored device) {
        AndroidDeviceStats stats = new AndroidDeviceStats(vendor, model);
        stats.setScore(mean(device.scores, null));
        List<DeviceScore> others = new ArrayList<>();
        for (Map.Entry<String, Map<String, Stored>> v : store.entrySet()) {
            for (Map.Entry<String, Stored> m : v.getValue().entrySet()) {
                if (m.getValue() != device) {
                    others.add(mean(m.getValue().scores, new AndroidDeviceStats(v.getKey(), m.getKey()).fullDisplayName()));
                }
            }
        }
        stats.setReferenceScores(others);
        AndroidDeviceInfo info = device.info;
        stats.setCpuName(info.getProcessorName());
        stats.setCpuFrequency(info.getCpuMaxFrequency());
        stats.setCpuCoreCount(info.getCpuCoreCount());
        stats.setTotalMemory(info.getTotalMemory());
        stats.setScreenWidth(info.getScreenWidth());
        stats.setScreenHeight(info.getScreenHeight());
        stats.setScreenXDpi(info.getXDpi());
        stats.setScreenYDpi(info.getYDpi());
        stats.setScreenRefreshRate(info.getScreenRefreshRate());
        stats.setSensors(info.getSensors());
        stats.setGlVendor(info.getGlVendor());
        stats.setGlRenderer(info.getGlRenderer());
        stats.setGlVersion(info.getGlVersion());
        stats.setGlExtensions(info.getGlExtensions());
        stats.setGl2Extensions(info.getGl2Extensions());
        stats.setGl2ShaderVersion(info.getGl2ShaderVersion());
        stats.setMaxLights(info.getMaxLights());
        stats.setMaxTextureSize(info.getMaxTextureSize());
        stats.setMaxTextureUnits(info.getMaxTextureUnits());
        stats.setMaxRgbaBits(info.getMaxRgbaBits());
        stats.setMaxDepthBits(info.getMaxDepthBits());
        stats.setMaxStencilBits(info.getMaxStencilBits());
        stats.setVboSupported(info.isVboSupported());
        stats.setFrameBufferSupported(info.isFrameBufferSupported());
        stats.setCubeMapSupported(info.isCubeMapSupported());
        stats.setTextureCombinerSupported(info.isTextureCombinerSupported());
        stats.setDot3CombinerSupported(info.isDot3CombinerSupported());
        stats.setCrossbarCombinerSupported(info.isCrossbarCombinerSupported());
        return stats;
    }
}
