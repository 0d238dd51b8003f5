/*
 * Application whose getItems supplies this build's injection modules: MainModule, ScoreModule,
 * BenchmarkStartTask and ConfigurationModule. They are listed in an array that is wrapped into a
 * Sequence for the BaseApplication machinery.
 */
package com.renvonix.quadrant.ui.standard;

import com.renvonix.quadrant.core.BenchmarkStartTask;
import com.renvonix.quadrant.ui.BaseApplication;
import com.renvonix.quadrant.ui.MainModule;
import com.renvonix.quadrant.ui.score.ScoreModule;

import unnamed.ConfigurationModule;
import unnamed.IdentityMonad;
import unnamed.InjectionModule;
import unnamed.Predef;
import unnamed.Sequence;

public class QuadrantStandardApplication extends BaseApplication {
    @Override
    public Sequence<InjectionModule> getItems() {
        return IdentityMonad.INSTANCE.liftTyped(Predef.instance.wrapArray(new InjectionModule[] {
            new MainModule(),
            new ScoreModule(),
            new BenchmarkStartTask(),

            new ConfigurationModule()
        }));
    }
}
