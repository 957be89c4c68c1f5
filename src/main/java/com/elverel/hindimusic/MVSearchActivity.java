/*
 * Search screen. It builds a dependency component to inject an ApiService, inflates the search
 * layout, binds the search window view and calls its init.
 */
package com.elverel.hindimusic;

import android.os.Bundle;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elverel.hindimusic.a.a.AppComponent;
import com.elverel.hindimusic.a.b.AppModule;
import com.elverel.hindimusic.mv.ApiService;
import com.elverel.hindimusic.view.mv.MVSearchWindow;

public class MVSearchActivity extends BaseActivity {

	private static final String TAG = MVSearchActivity.class.getSimpleName();

	@BindView(R.id.mv_search_window)
	MVSearchWindow searchWindow;

	@Inject
	ApiService apiService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Injection runs before setContentView, and the built component is not kept.
		AppComponent.builder().initialize(new AppModule(this)).build().injectMvSearchActivity(this);

		setContentView(R.layout.activity_search);
		ButterKnife.bind(this);

		initSearchWindow();
	}

	private void initSearchWindow() {
		// This must run after ButterKnife.bind, because searchWindow is null until then.
		searchWindow.init();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
