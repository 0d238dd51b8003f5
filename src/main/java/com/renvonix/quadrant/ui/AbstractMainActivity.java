/*
 * Main menu activity. onCreate sets the main layout, fills the list menu with five entries and
 * notifies the screen hook. Each entry's action calls back into this activity's getters for the
 * runner, the custom launcher, the result browser, the system info opener or the about dialog. The
 * ad view is refreshed on each restart and destroyed with the activity.
 */
package com.renvonix.quadrant.ui;

import android.os.Bundle;

import com.renvonix.common.android.ui.DrawableMenuItem;
import com.renvonix.common.android.ui.ListMenu;
import com.renvonix.common.android.ui.MenuItem;
import com.renvonix.common.android.ui.ads.AdContainer;
import com.renvonix.quadrant.ui.browser.ResultBrowserOpener;
import com.renvonix.quadrant.ui.runner.Launchable;
import com.renvonix.quadrant.ui.standard.R;
import com.renvonix.quadrant.ui.sysinfo.SystemInfoOpener;

import java.util.List;

import roboguice.activity.RoboActivity;

import unnamed.AboutDialog;
import unnamed.Adapters;
import unnamed.CustomBenchmarkLauncher;
import unnamed.Flagged;
import unnamed.IdentityMonad;
import unnamed.Logging;
import unnamed.LoggingSupport;
import unnamed.MainScreenHook;
import unnamed.MenuActions;
import unnamed.Predef;
import unnamed.ResultObserver;
import unnamed.Unit;
import unnamed.InjectView;
import unnamed.Visitor;

public abstract class AbstractMainActivity extends RoboActivity implements Logging {

	/**
	 * Bit 1 marks that log() has created the observer; it is read outside the lock, hence
	 * volatile.
	 */
	public volatile int initFlags;

	private ResultObserver observer;

	public AbstractMainActivity() {
		LoggingSupport.init(this);
	}

	/**
	 * An icon id of zero or less means no icon, so the item gets a null drawable instead of a
	 * resource lookup.
	 */
	private MenuItem createMenuItem(final int textId, final Visitor runnable, final int icon) {
		return new DrawableMenuItem(getString(textId), runnable, (icon > 0) ? getResources().getDrawable(icon) : null);
	}

	@Flagged
	private final Launchable fullRunner = null;
	
	@Flagged
	private final CustomBenchmarkLauncher customBenchmark = null;
	
	@Flagged
	private final ResultBrowserOpener resultBrowser = null;
	
	@Flagged
	private final SystemInfoOpener systemInfo = null;
	
	@Flagged
	private final AboutDialog about = null;
	
	@Flagged
	private final MainScreenHook menuView = null;
	
	@InjectView(R.id.list)
	private final ListMenu menu = null;
	
	@InjectView(R.id.ad)
	private final AdContainer adView = null;

	private MainScreenHook getMenuView() {
		return menuView;
	}

	private ListMenu getMenu() {
		return menu;
	}

	private AdContainer getAdView() {
		return adView;
	}
	
	
	private void setupMainView() {
		// Set first, because the menu with id list belongs to this layout and getMenu is used
		// right after.
		setContentView(R.layout.main);
		// Rows use menu_item as their layout, with itemLabel for the text and itemIcon for the
		// drawable.
		getMenu().setItemsWithViewIds(buildMenuItems(), R.layout.menu_item, R.id.itemLabel, R.id.itemIcon);
		getMenu().requestFocus();

		// The hook is notified only after the items are set and focus has been requested.
		getMenuView().onMenuReady();
	}

	private void refreshAd() {
		log().onCancel(new AdRefreshMessage(this));
		getAdView().refresh();
	}
	
	/**
	 * Entries keep this array order: full benchmark, custom benchmark, result browser, system
	 * info, about. Each action is adapted for the menu by MenuActions.fromFunction.
	 */
	private List<MenuItem> buildMenuItems() {
		return Adapters.instance.seqAsList(
			IdentityMonad.INSTANCE.liftTyped(
				Predef.instance.wrapArray(new MenuItem[]{
				    createMenuItem(R.string.full_benchmark, MenuActions.instance.fromFunction(new FullBenchmarkAction(this)), android.R.drawable.ic_menu_sort_by_size),
				    createMenuItem(R.string.custom_benchmark, MenuActions.instance.fromFunction(new CustomBenchmarkAction(this)), android.R.drawable.ic_menu_agenda),
				    createMenuItem(R.string.result_browser, MenuActions.instance.fromFunction(new ResultBrowserAction(this)), android.R.drawable.ic_menu_gallery),
				    createMenuItem(R.string.system_info, MenuActions.instance.fromFunction(new SystemInfoAction(this)), android.R.drawable.ic_menu_info_details),
				    createMenuItem(R.string.app_about, MenuActions.instance.fromFunction(new AboutAction(this)), android.R.drawable.ic_menu_help)
				})
			)
		);
	}

	/**
	 * Read by the menu actions when an entry is chosen, not when the menu is built.
	 */
	public final Launchable getFullRunner() {
		return fullRunner;
	}

	public final CustomBenchmarkLauncher getCustomBenchmark() {
		return customBenchmark;
	}

	public final ResultBrowserOpener getResultBrowser() {
		return resultBrowser;
	}

	public final SystemInfoOpener getSystemInfo() {
		return systemInfo;
	}

	public final AboutDialog getAbout() {
		return about;
	}

	/** Lazily creates the observer once, guarded by the first bit of {@link #initFlags}. */
	@Override
	public ResultObserver log() {
		if ((initFlags & 1) == 0) {
			synchronized (this) {
				// Rechecked under the lock, so a waiting thread does not create a second observer.
				if ((initFlags & 1) == 0) {
					observer = LoggingSupport.createLogger(this);
					initFlags |= 1;
				}
				Unit unit = Unit.INSTANCE;
			}
		}
		return observer;
	}

	
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupMainView();
	}
	
	@Override
	public void onDestroy() {
		// The ad view is checked for null before it is destroyed; super.onDestroy runs last either
		// way.
		if (getAdView() != null) {
			getAdView().destroy();
		}
		super.onDestroy();
	}
	
	@Override
	public void onRestart() {
		super.onRestart();
		// The ad is refreshed only on restart, not on the first create.
		refreshAd();
	}


}
