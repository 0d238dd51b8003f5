/*
 * Dependency module that wires the application's interfaces to concrete classes. configure first
 * installs CoreModule and GraphicsBenchmarkProvider. It then binds the repositories, the GL
 * config, the about dialog, the main screen hook, the result browser chain, the benchmark
 * launcher, the score listener and the localizer. Launchable, ResultBrowserOpener,
 * SystemInfoOpener, AboutDialog and MainScreenHook are all declared field types in
 * AbstractMainActivity.
 */
package com.renvonix.quadrant.ui;

import com.renvonix.quadrant.core.CoreModule;
import com.renvonix.quadrant.core.GraphicsBenchmarkProvider;
import com.renvonix.quadrant.ui.browser.DeviceListLauncher;
import com.renvonix.quadrant.ui.browser.DeviceSelectionListener;
import com.renvonix.quadrant.ui.browser.DeviceVendorListPresenter;
import com.renvonix.quadrant.ui.browser.DeviceVendorNavigator;
import com.renvonix.quadrant.ui.browser.ResultBrowserOpener;
import com.renvonix.quadrant.ui.browser.VendorOpener;
import com.renvonix.quadrant.ui.runner.BenchmarkLauncher;
import com.renvonix.quadrant.ui.runner.Launchable;
import com.renvonix.quadrant.ui.score.ScoreActivityLauncher;
import com.renvonix.quadrant.ui.score.ScoreListener;
import com.renvonix.quadrant.ui.sysinfo.ActivityLauncher;
import com.renvonix.quadrant.ui.sysinfo.SystemInfoOpener;

import unnamed.AboutDialog;
import unnamed.AboutDialogPresenter;
import unnamed.Action;
import unnamed.InjectionModule;
import unnamed.DefaultAboutDialog;
import unnamed.DefaultDeviceRepository;
import unnamed.DefaultMainScreenHook;
import unnamed.AndroidPlatform;
import unnamed.DefaultResultRepository;
import unnamed.DeviceRepository;
import unnamed.DisplayInfo;
import unnamed.GlConfig;
import unnamed.GlDrawable;
import unnamed.Logging;
import unnamed.LoggingSupport;
import unnamed.MainScreenHook;
import unnamed.Localizer;
import unnamed.ResultObserver;
import unnamed.ResultRepository;
import unnamed.Unit;

public class MainModule extends InjectionModule implements Logging {
    public volatile int initFlags;
    private ResultObserver injector;

    @Override
    public void configure() {
        install(new CoreModule());

        install(new GraphicsBenchmarkProvider());

        bind(DeviceRepository.class).to(DefaultDeviceRepository.class);
        // GlConfig is also the type of the config that AbstractLauncherActivity hands to its first
        // probe view.
        bind(GlConfig.class).to(GlDrawable.class);
        bind(SystemInfoOpener.class).to(ActivityLauncher.class);
        bind(AboutDialog.class).to(DefaultAboutDialog.class);
        // Action is bound to the about dialog presenter, separately from the AboutDialog binding
        // above.
        bind(Action.class).to(AboutDialogPresenter.class);
        bind(MainScreenHook.class).to(DefaultMainScreenHook.class);

        // Registered with no target class, unlike the other bindings here.
        bind(DisplayInfo.class);

        // The result browser chain: a vendor list presenter, a vendor navigator, and a device list
        // launcher for selections.
        bind(ResultBrowserOpener.class).to(DeviceVendorListPresenter.class);
        bind(VendorOpener.class).to(DeviceVendorNavigator.class);
        bind(DeviceSelectionListener.class).to(DeviceListLauncher.class);

        bind(Launchable.class).to(BenchmarkLauncher.class);

        bind(ScoreListener.class).to(ScoreActivityLauncher.class);

        bind(ResultRepository.class).to(DefaultResultRepository.class);
        // Localizer maps to AndroidPlatform, the same class that BaseApplication.onCreate passes
        // to BenchmarkBase.setMonitor.
        bind(Localizer.class).to(AndroidPlatform.class);
    }

    @Override
    public ResultObserver log() {
        if ((this.initFlags & 1) == 0) {
            synchronized (this) {
                if ((this.initFlags & 1) == 0) {
                    this.injector = LoggingSupport.createLogger(this);
                    this.initFlags |= 1;
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        return this.injector;
    }

    public MainModule() {
        LoggingSupport.init(this);
    }

}
