/*
 * Main screen. It builds a dependency component, injects the preference store and starts
 * statistics with it, then inflates a ViewPager whose tabs are drawn by a SlidingTabLayout. It
 * registers with the app event bus in onCreate, and in onDestroy it unregisters and resets
 * ResourceReleaser. The back key follows a press-twice-to-exit rule based on the time of the last
 * press.
 */
package com.elverel.hindimusic;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elverel.hindimusic.a.a.AppComponent;
import com.elverel.hindimusic.a.a.MvInjector;
import com.elverel.hindimusic.a.b.AppModule;
import com.elverel.hindimusic.eventbus.AppEventBus;
import com.elverel.hindimusic.util.KeyboardUtils;
import com.elverel.hindimusic.util.PreferenceStore;
import com.elverel.hindimusic.util.ResourceReleaser;
import com.elverel.hindimusic.statistics.StatisticsManager;
import com.elverel.hindimusic.view.mv.MVTabAdapter;
import com.elverel.hindimusic.view.widget.SlidingTabLayout;

public class MVMainActivity extends BaseActivity {

	private static final String TAG = MVMainActivity.class.getSimpleName();

	@BindView(R.id.mv_sliding_tab)
	SlidingTabLayout mvSlidingTab;
	@BindView(R.id.mv_view_pager)
	ViewPager mvViewPager;

	private MVTabAdapter pagerAdapter;

	@Inject
	PreferenceStore preferenceStore;

	private MvInjector component;

	/**
	 * This starts at 0, so the first back press is always more than exitIntervalMs later and only
	 * shows the toast.
	 */
	private long lastBackPressMillis = 0;
	private final int exitIntervalMs = 3000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Injection must come before StatisticsManager.init, which receives the injected
		// preferenceStore; reversing the two would pass an unset field.
		component = AppComponent.builder().initialize(new AppModule(this)).build();

		component.injectMvMainActivity(this);

		StatisticsManager.init(this, preferenceStore);

		setContentView(R.layout.activity_main);
		ButterKnife.bind(this);

		KeyboardUtils.hideKeyboard(this);

		// This registration is paired with the unregister in onDestroy.
		AppEventBus.getInstance().register(this);
		pagerAdapter = new MVTabAdapter();
		mvViewPager.setAdapter(pagerAdapter);

		// Give the SlidingTabLayout the ViewPager
		mvSlidingTab.setDistributeEvenly(true);
		mvSlidingTab.setIndicatorHeight(getResources().getDimensionPixelSize(R.dimen.indicator_height));
		mvSlidingTab.setSelectedIndicatorColors(Color.WHITE);
		// setViewPager comes after the styling calls and after the pager has its adapter.
		mvSlidingTab.setViewPager(mvViewPager);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.v(TAG, "onKeyDown keyCode:" + keyCode);
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Example: a press at 10000 ms shows the toast and stores 10000. A press at 12000 is
			// 2000 ms later, so it finishes. A press at 14000 is 4000 ms later, which exceeds
			// 3000, so it shows the toast again and starts a new window.
			if ((System.currentTimeMillis() - lastBackPressMillis) > exitIntervalMs) {
				lastBackPressMillis = System.currentTimeMillis();
				Toast.makeText(this, R.string.mv_toast_twice_back_to_exit_system, Toast.LENGTH_SHORT).show();
			} else {
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppEventBus.getInstance().unregister(this);
		// ResourceReleaser is reset after the bus unregistration.
		ResourceReleaser.reset();
	}
}
