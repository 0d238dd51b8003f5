/*
 * Injection module that binds QuadrantBenchmark to the provider from createBenchmark in singleton
 * scope. It registers itself with ObserverRegistry on construction and fetches its observer
 * lazily.
 */
package com.renvonix.quadrant.core;

import unnamed.InjectionModule;
import unnamed.ObserverOwner;
import unnamed.ObserverRegistry;
import unnamed.ResultObserver;
import unnamed.SingletonScope;
import unnamed.Unit;
import unnamed.ValueProvider;

public abstract class BenchmarkTask extends InjectionModule implements ObserverOwner {
	@Override
	public void configure() {
		// createBenchmark is called once each time configure runs, and that provider is what gets
		// bound.
		bind(QuadrantBenchmark.class)
				.toProvider(createBenchmark())
				.inScope(SingletonScope.class);
	}

	public abstract ValueProvider<QuadrantBenchmark> createBenchmark();
	
	public BenchmarkTask() {
		ObserverRegistry.register(this);
	}

	/**
	 * Bit 1 records that eventBus has been fetched; volatile, so the unlocked first check sees the
	 * write made under the lock.
	 */
	public volatile int initFlags;
	
	private ResultObserver eventBus;

	@Override
	public ResultObserver getObserver(){
		// The first check skips the lock once the observer is set; the second check, under the
		// lock, stops two threads from both fetching it.
		if ((initFlags & 1) == 0){
			synchronized(this) {
				if ((initFlags & 1) == 0) {
					eventBus = ObserverRegistry.observerFor(this);
					initFlags |= 1;
				}
				
				Unit unit = Unit.INSTANCE;
			}
		}

		return eventBus;
	}
}
