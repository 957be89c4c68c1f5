/*
 * Shows MV search results in a paged list that is fed from outside through showResults rather than
 * through the event bus. init must run first: it injects presenter, binds the list and sets up the
 * adapter and scroll listener. A scroll to the last row asks presenter.search for more of the
 * current query. That request is guarded by mIsLoadingMore and mIsNoMoreData, which showResults,
 * markLoading and markNoMoreData set.
 */
package com.elverel.hindimusic.view.mv;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elverel.hindimusic.R;
import com.elverel.hindimusic.mv.ApiService;
import com.elverel.hindimusic.a.a.AppComponent;
import com.elverel.hindimusic.a.b.AppModule;
import com.elverel.hindimusic.eventbus.AppEventBus;
import com.elverel.hindimusic.model.MVEntity;
import com.elverel.hindimusic.util.SnackbarUtils;
import com.elverel.hindimusic.view.mv.adapter.MVListAdapter;

import java.util.List;

/**
 * MV페지 검색창문
 */
public class MVSearchResultWindow extends LinearLayout {
	private static final String TAG = MVSearchResultWindow.class.getSimpleName();

	@BindView(R.id.mv_search_result_list)
	RecyclerView mvSearchResultList;

	ApiService presenter;
	Unbinder unbinder;

	private MVListAdapter mAdapter;
	private LinearLayoutManager mLayoutManager;
	private String mQuery;
	private boolean mIsLoadingMore;
	private boolean mIsNoMoreData = false;

	public MVSearchResultWindow(Context context) {
		super(context);
	}

	public MVSearchResultWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MVSearchResultWindow(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void init() {
		AppComponent.builder().initialize(new AppModule(getContext())).build().injectMvSearchResultWindow(this);

		unbinder = ButterKnife.bind(this);

		// init result list
		mvSearchResultList.setHasFixedSize(true);

		mLayoutManager = new LinearLayoutManager(getContext());
		mvSearchResultList.setLayoutManager(mLayoutManager);

		mAdapter = new MVListAdapter();
		mvSearchResultList.setAdapter(mAdapter);

		mvSearchResultList.addOnScrollListener(new SearchScrollListener());
	}

	public void showResults(List<MVEntity> results, String query) {
		// For example, after a search for rain, showResults(list, "rain") appends rows, while
		// "snow" clears the rows first; the first call, with mQuery null, always clears.
		boolean isNewQuery = mQuery == null || !mQuery.equals(query);
		mQuery = query;

		mIsLoadingMore = false;
		if (isNewQuery) {
			mAdapter.clear();
			mAdapter.notifyDataSetChanged();
		}
		// Null or empty results stop paging, so a new query with no hits leaves an empty list and
		// makes no further requests.
		if (results != null && !results.isEmpty()) {
			mAdapter.addData(results);
			mAdapter.notifyDataSetChanged();
			mIsNoMoreData = false;
		} else {
			mIsNoMoreData = true;
		}
	}

	public void markNoMoreData() {
		this.mIsNoMoreData = true;
	}

	/**
	 * Lets outside code block scroll paging while a request it started is running; showResults
	 * clears the flag again.
	 */
	public void markLoading() {
		mIsLoadingMore = true;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		// After unbind the list field is null and a second unbind throws, so the window must go
		// through init again before it is attached and detached anew.
		unbinder.unbind();

		AppEventBus.getInstance().unregister(this);
	}

	private synchronized void loadMoreIfNeeded() {
		// Uses the same end-of-list test as the ranked window: the last visible position + 1
		// reaching the row count, which also holds when the list is empty.
		if (mLayoutManager.findLastVisibleItemPosition() + 1 >= mAdapter.getItemCount()) {
			Log.v(TAG, "mIsLoadingMore:" + mIsLoadingMore + " isNoMoreData:" + mIsNoMoreData);
			if (!mIsLoadingMore && !mIsNoMoreData) {
				mIsLoadingMore = true;
				Snackbar snackbar = Snackbar.make(this, R.string.mv_search_load_more, Snackbar.LENGTH_SHORT);
				SnackbarUtils.applyColors(snackbar, Color.WHITE, getResources().getColor(R.color.theme_green));
				snackbar.show();
				// After the snackbar, so that an error the load answers at once is not covered by it
				presenter.search(mQuery);
			}
		}
	}

	// *** 滚动监听 *** //
	class SearchScrollListener extends RecyclerView.OnScrollListener {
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
