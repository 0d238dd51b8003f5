/*
 * Configures dependency injection for the core. It binds platform, CPU, memory and device
 * information, the benchmark client, score storage, XML serialization, HTTP operations and the
 * executor service. The constructor registers the module with ObserverRegistry. getObserver later
 * asks that registry for this module's observer once and caches it. ExecutorSupplier holds this
 * module and publishes its creation message through getObserver.
 */
package com.renvonix.quadrant.core;

import com.renvonix.quadrant.api.device.DefaultDeviceScore;
import com.renvonix.quadrant.api.xml.ConfiguredXStream;
import com.renvonix.quadrant.client.AndroidBenchmarkClient;
import com.renvonix.quadrant.client.AndroidBenchmarkRestClient;

import java.util.concurrent.ExecutorService;

import unnamed.Adapters;
import unnamed.BenchmarkResultSerializer;
import unnamed.CpuInfoProvider;
import unnamed.InfoSource;
import unnamed.DeviceInfoProvider;
import unnamed.DeviceInfoSource;
import unnamed.DeviceScoreRanker;
import unnamed.HttpOperations;
import unnamed.InjectionModule;
import unnamed.MemInfoReader;
import unnamed.MemInfoProvider;
import unnamed.ObserverOwner;
import unnamed.ObserverRegistry;
import unnamed.PlatformService;
import unnamed.Predef;
import unnamed.ResultObserver;
import unnamed.ScoreReader;
import unnamed.ScoreWriter;
import unnamed.SingletonScope;
import unnamed.StaticDeviceScoreRanker;
import unnamed.XmlSerializer;

/**
 * Core injection configuration module.
 */
public class CoreModule extends InjectionModule implements ObserverOwner {
  /**
   * Bit flags marking which lazily created fields are set.
   */
  public volatile int initFlags;
  /** Lazily created observer, see {@link #getObserver()}. */
  private ResultObserver observer;

  public CoreModule() {
    super();
    // Registers this module at construction; getObserver later queries the same registry with this
    // module as the key.
    ObserverRegistry.register(this);
  }

    /**
     * Builds a fixed ranker from eight reference device entries, each holding six integer scores
     * and a name, wrapped into a list.
     */
    private DeviceScoreRanker createDeviceScoreRanker() {
        return new StaticDeviceScoreRanker(Adapters.instance.listFrom((
                Predef.instance.wrapArray(new DefaultDeviceScore[]{new DefaultDeviceScore(4085, 11192, 2860, 3588, 320, 2458, "Asus Transformer Prime TF201"),
                        new DefaultDeviceScore(1819, 2369, 1075, 4048, 393, 1307, "HTC Desire HD"),
                        new DefaultDeviceScore(4617, 12638, 3078, 4331, 969, 2381, "HTC One X"),

                        new DefaultDeviceScore(2498, 2896, 2778, 3908, 539, 2244, "LG Optimus 2X"),
                        new DefaultDeviceScore(2665, 2863, 2671, 5412, 333, 2025, "Motorola ATRIX 4G"),
                        new DefaultDeviceScore(2574, 5661, 1804, 3533, 346, 1526, "Samsung Galaxy Nexus"),
                        new DefaultDeviceScore(1723, 1490, 1771, 2997, 418, 1835, "Samsung Nexus S"),
                        new DefaultDeviceScore(2638, 3381, 2527, 5237, 272, 1844, "Samsung Galaxy Tab 10.1")}))));
    }
    
    @Override
    public void configure() {
    	// Installs the logging module first, then adds this module's own bindings.
    	this.install(new LoggingTask());
        this.bind(PlatformService.class).to(com.renvonix.quadrant.util.AndroidPlatformService.class);
        // The CPU information source and the memory information reader are both bound in
        // SingletonScope.
        this.bind(InfoSource.class).to(CpuInfoProvider.class).in(SingletonScope.class);
        this.bind(MemInfoProvider.class).to(MemInfoReader.class).in(SingletonScope.class);
        this.bind(DeviceInfoSource.class).to(DeviceInfoProvider.class);
        this.bind(AndroidBenchmarkClient.class).to(AndroidBenchmarkRestClient.class);
        // Bound to itself, with no separate target type.
        this.bind(BenchmarkResultSerializer.class);
        // ScoreReader and ScoreWriter both bind to the same class, ScoreStore.
        this.bind(ScoreReader.class).to(com.renvonix.quadrant.util.ScoreStore.class);
        this.bind(ScoreWriter.class).to(com.renvonix.quadrant.util.ScoreStore.class);
        this.bind(com.renvonix.quadrant.util.SettingsManager.class).in(SingletonScope.class);
        // The ranker and the XML serializer are created here, while configuring, and bound as
        // ready instances.
        this.bind(DeviceScoreRanker.class).toInstance(this.createDeviceScoreRanker());
        this.bind(XmlSerializer.class).toInstance(this.createXStream());
        // HTTP operations and the executor come from providers that receive this module, both in
        // SingletonScope.
        this.bind(HttpOperations.class).toProvider(new ScoreResultSupplier(this)).in(SingletonScope.class);
        this.bind(ExecutorService.class).toProvider(new ExecutorSupplier(this)).in(SingletonScope.class);
    }

    public XmlSerializer createXStream() {
        return new ConfiguredXStream();
    }

    /**
   * @return A lazily created {@link #observer}.
   */
  @Override
  public ResultObserver getObserver() {
    // Double-checked test of bit 0 of initFlags. The unsynchronized read skips the lock once the
    // observer is set, and the second test inside the lock stops two threads from both creating
    // it. Because initFlags is volatile and the bit is set only after observer is assigned, a
    // thread that sees bit 0 also sees the observer.
    if ((this.initFlags & 1) == 0) {
      synchronized (this) {
        if ((this.initFlags & 1) == 0) {
          this.observer = ObserverRegistry.observerFor(this);
          this.initFlags |= 1;
        }
      }
    }
    return this.observer;
  }

}
