/*
 * Shows one ranked MV list with paging and opens an item's detail, after an interstitial ad when
 * one is ready. init stores the query, injects presenter, binds views, sets up the list and posts
 * the first loadRank. Results return as MVRankEvent on AppEventBus and are received only while the
 * window is attached; onMVRankEvent skips other rank types and either appends rows or shows an
 * error. Scrolling runs loadMoreIfNeeded, which asks for the next page when the last row is
 * visible.
 */
package com.elverel.hindimusic.view.mv;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.otto.Subscribe;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.elverel.hindimusic.MVDetailActivity;
import com.elverel.hindimusic.MVSearchActivity;
import com.elverel.hindimusic.R;
import com.elverel.hindimusic.mv.ApiService;
import com.elverel.hindimusic.a.a.AppComponent;
import com.elverel.hindimusic.a.b.AppModule;
import com.elverel.hindimusic.eventbus.AppEventBus;
import com.elverel.hindimusic.eventbus.mv.MVRankEvent;
import com.elverel.hindimusic.model.MVEntity;
import com.elverel.hindimusic.data.MVRankQuery;
import com.elverel.hindimusic.statistics.MvStatistics;
import com.elverel.hindimusic.util.SnackbarUtils;
import com.elverel.hindimusic.view.mv.adapter.MVListAdapter;

/**
 * MV페지 메인창문
 */
public class MVMainWindow extends LinearLayout implements MVItemBinder {
	private static final String TAG = MVMainWindow.class.getSimpleName();

	@BindView(R.id.layout_mv_search)
	View mvSearchContainer;
	@BindView(R.id.mv_search_text)
	EditText mvSearchText;
	@BindView(R.id.mv_search_clean)
	ImageView mvSearchClean;

	@BindView(R.id.mv_rank_list)
	RecyclerView mvRankList;
	@BindView(R.id.mv_rank_error)
	ViewStub stubRankError;
	MVErrorView errorView;

	private InterstitialAd interstitialAd;

	ApiService presenter;
	Unbinder unbinder;

	private MVListAdapter adapter;
	private LinearLayoutManager layoutManager;
	/**
	 * True from a scroll-triggered page request until the next MVRankEvent for this rank type
	 * arrives, whatever its status, so scrolling cannot stack requests.
	 */
	private boolean isLoadingMore;
	/**
	 * Set when a success event carries null data and cleared by the next success that has data;
	 * while it is set, scrolling asks for nothing.
	 */
	private boolean isNoMoreData = false;
	private MVRankQuery rankQuery;

	public MVMainWindow(Context context) {
		super(context);
	}

	public MVMainWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MVMainWindow(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void init(MVRankQuery rankQuery, boolean isSearchBar) {
		this.rankQuery = rankQuery;

		AppComponent.builder().initialize(new AppModule(getContext())).build().injectMvMainWindow(this);

		unbinder = ButterKnife.bind(this);

		// The field stays visible but cannot be typed into and shows no cursor, so a tap only
		// reaches onClickSearch and opens the search screen.
		if (isSearchBar) {
			mvSearchContainer.setVisibility(VISIBLE);
			mvSearchText.setCursorVisible(false);
			mvSearchText.setKeyListener(null);
			mvSearchClean.setVisibility(GONE);
		} else {
			mvSearchContainer.setVisibility(GONE);
		}

		// init rank list
		// Optimize
		mvRankList.setHasFixedSize(true);

		layoutManager = new LinearLayoutManager(getContext());
		mvRankList.setLayoutManager(layoutManager);

		adapter = new MVListAdapter();
		adapter.setItemBinder(this);
		mvRankList.setAdapter(adapter);

		mvRankList.addOnScrollListener(new MainScrollListener());

		// Loaded once attached, so that the window is registered with the bus when the result comes
		post(new Runnable() {
			@Override
			public void run() {
				presenter.loadRank(rankQuery);
			}
		});

		Log.d(TAG, "init ad, context:" + getContext());
		interstitialAd = new InterstitialAd(getContext());
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Loading runs in the background and bind checks isLoaded at tap time, so a tap before
		// loading finishes goes straight to the detail.
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * RecyclerView 项点击广告处理回调
	 *
	 * @param viewHolder
	 * @param data
	 */
	@Override
	public void bind(final RecyclerView.ViewHolder viewHolder, final Object data) {
		// A new listener is set on each call so that onAdClosed opens the data of this call. With
		// a loaded ad, the detail opens only after the ad closes; without one, or on any
		// exception, it opens at once, so the user still reaches the item.
		try {
			interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					// Code to be executed when an ad finishes loading.
					Log.i("Ads", "onAdLoaded");
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					// Code to be executed when an ad request fails.
					Log.i("Ads", "onAdFailedToLoad, errorCode:" + errorCode);
				}

				@Override
				public void onAdOpened() {
					// Code to be executed when the ad is displayed.
					Log.i("Ads", "onAdOpened");
				}

				@Override
				public void onAdLeftApplication() {
					// Code to be executed when when the user has left the app.
					Log.i("Ads", "onAdLeftApplication");
				}

				@Override
				public void onAdClosed() {
					// Code to be executed when when the interstitial ad is closed.
					Log.i("Ads", "onAdClosed");
					// The next ad starts loading before the detail opens, so it can be ready for a
					// later tap.
					interstitialAd.loadAd(new AdRequest.Builder().build());
					openDetail(data);
				}
			});

			// 如果不显示广告, 直接显示详情
			Log.d(TAG, "mInterstitialAd.isLoaded():" + interstitialAd.isLoaded());
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			} else {
				openDetail(data);
			}
		} catch (Exception e) {
			Log.w(TAG, "show mInterstitialAd error!", e);
			openDetail(data);
		}
	}

	/**
	 * data must be an MVEntity; it goes to MVDetailActivity under the key MV_ENTITY, and the
	 * detail visit is counted after the start call.
	 */
	private void openDetail(Object data) {
		MVEntity entity = (MVEntity) data;
		Intent intent = new Intent(getContext(), MVDetailActivity.class);
		intent.putExtra("MV_ENTITY", entity);
		getContext().startActivity(intent);
		MvStatistics.statsMvDetail();
	}

	@OnClick({R.id.layout_mv_search, R.id.mv_search_text})
	public void onClickSearch() {
		Intent intent = new Intent(getContext(), MVSearchActivity.class);
		getContext().startActivity(intent);
		MvStatistics.statsMvSearchBarClick();
	}

	// *** Events Receiver *** //
	@Subscribe
	public void onMVRankEvent(MVRankEvent event) {
		Log.d(TAG, "onMVRankEvent event:" + event);

		// An event with no query is accepted by every window; one with a query is accepted only
		// when its type matches the type of this window's rankQuery.
		if (event.getQuery() != null) {
			if (event.getQuery().getType() != rankQuery.getType()) {
				Log.v(TAG, "not my MvRankEvent, return!");
				return;
			}
		}

		isLoadingMore = false;

		switch (event.getStatus()) {
			case 0: // success
				mvRankList.setVisibility(VISIBLE);
				// Null data marks the end of the list; an empty but non-null list adds nothing yet
				// keeps paging open.
				if (event.getData() != null) {
					adapter.addData(event.getData());
					adapter.notifyDataSetChanged();
					isNoMoreData = false;
				} else {
					isNoMoreData = true;
				}
				break;
			case 1: // data error
				// With no rows yet, the error panel replaces the list; with rows shown, a snackbar
				// reports the error and the rows stay.
				if (adapter.getItemCount() == 0) {
					showRankError(false);
				} else {
					showRankSnackbar(false);
				}
				break;
			case 2: // network error
				if (adapter.getItemCount() == 0) {
					showRankError(true);
				} else {
					showRankSnackbar(true);
				}
				break;
			default:
				break;
		}
	}

	private void showRankError(boolean isNetworkError) {
		// A ViewStub can be inflated only once, so the inflated panel is kept and reused; the list
		// is hidden so the panel takes its place.
		if (errorView == null) {
			errorView = (MVErrorView) stubRankError.inflate();
			errorView.bindViews();
		}
		errorView.setErrorText(isNetworkError);
		mvRankList.setVisibility(GONE);
	}

	private void showRankSnackbar(boolean isNetworkError) {
		Snackbar snackbar = Snackbar.make(
				this, isNetworkError ? R.string.mv_search_network_error : R.string.mv_search_data_error,
				Snackbar.LENGTH_LONG
		);
		SnackbarUtils.applyColors(snackbar, Color.WHITE, getResources().getColor(R.color.theme_green));
		snackbar.show();
	}
	// *** Events Receiver *** //

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		AppEventBus.getInstance().register(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		AppEventBus.getInstance().unregister(this);
	}

	private synchronized void loadMoreIfNeeded() {
		// Triggers when the last visible position reaches the end. With 20 rows and position 19
		// visible, 19 + 1 >= 20 holds; with no rows the position is -1, so -1 + 1 >= 0 also holds.
		if (layoutManager.findLastVisibleItemPosition() + 1 >= adapter.getItemCount()) {
			Log.v(TAG, "mIsLoadingMore:" + isLoadingMore + " isNoMoreData:" + isNoMoreData);
			if (!isLoadingMore && !isNoMoreData) {
				isLoadingMore = true;
				Snackbar snackbar = Snackbar.make(this, R.string.mv_search_load_more, Snackbar.LENGTH_SHORT);
				SnackbarUtils.applyColors(snackbar, Color.WHITE, getResources().getColor(R.color.theme_green));
				snackbar.show();
				// After the snackbar, so that an error the load answers at once is not covered by it
				presenter.loadRank(rankQuery);
			}
		}
	}

	// *** 滚动监听 *** //
	class MainScrollListener extends RecyclerView.OnScrollListener {
		/**
		 * dy is only logged, so scrolling in either direction runs the check, and exceptions from
		 * it are printed rather than thrown into RecyclerView's scroll handling.
		 */
		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			super.onScrolled(recyclerView, dx, dy);
			try {
				Log.v(TAG, "onScrolled dy:" + dy);
				loadMoreIfNeeded();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	// *** 滚动监听 *** //
}
