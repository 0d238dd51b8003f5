/*
 * Application base that gathers dependency modules from subclasses and times context creation. At
 * startup it installs the Android platform monitor, and at termination it shuts the shared
 * executor down. The logger is created lazily by log() behind bit 1 of initFlags and is first used
 * in the constructor to log the version text.
 */
package com.renvonix.quadrant.ui;

import com.renvonix.quadrant.core.BenchmarkBase;

import java.util.List;
import java.util.concurrent.ExecutorService;

import unnamed.Adapters;
import unnamed.AndroidPlatform;
import unnamed.Clock;
import unnamed.Environment;
import unnamed.InjectedApplication;
import unnamed.InjectionModule;
import unnamed.Logging;
import unnamed.LoggingSupport;
import unnamed.ResultObserver;
import unnamed.Sequence;
import unnamed.PlatformService;
import unnamed.Unit;

public abstract class BaseApplication extends InjectedApplication implements Logging {
    public volatile int initFlags;
    private ResultObserver injector;

    @Override
    public void addModules(List<InjectionModule> list) {
        list.addAll(Adapters.instance.seqAsList(getItems()));
    }

    public abstract Sequence<InjectionModule> getItems();

    @Override
    public ResultObserver log() {
        if ((this.initFlags & 1) == 0) {
            synchronized (this) {
                // Rechecked under the lock, so a thread that waited does not create a second
                // logger.
                if ((this.initFlags & 1) == 0) {
                    this.injector = LoggingSupport.createLogger(this);
                    this.initFlags |= 1;
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        return this.injector;
    }

    @Override
    public Environment createContext() {
        // The start time is read before super.createContext, so the logged duration covers the
        // whole creation.
        long startTime = Clock.now();
        Environment environment = super.createContext();
        log().onFailure(new ContextCreatedMessage(this, startTime));
        return environment;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The platform is set before the PlatformService runs.
        BenchmarkBase.setMonitor(new AndroidPlatform(this));
        getInjector().getService(PlatformService.class).run();
    }

    @Override
    public void onTerminate() {
        try {
            super.getInjector().getService(ExecutorService.class).shutdown();
        } catch (Exception e) {
            log().onSuccess(new ExecutorShutdownError(this));
        }
        super.onTerminate();
    }

    public BaseApplication() {
        LoggingSupport.init(this);
        log().onFailure(new VersionMessage(this));
    }

}
