/*
 * ButterKnife binding for MVMainWindow: the constructor looks up each bound view by id, failing if
 * one is missing or of the wrong type, and wires the search bar container and the search text
 * field to onClickSearch. The two clickable views are kept in fields because unbind must remove
 * their listeners after it has cleared the target's fields.
 */
package com.elverel.hindimusic.view.mv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elverel.hindimusic.R;

public class MVMainWindow_ViewBinding<T extends MVMainWindow> implements Unbinder {
	protected T target;

	private View searchContainerView;
	private View searchTextView;

	public MVMainWindow_ViewBinding(final T target, View source) {
		this.target = target;

		View searchContainerView = Utils.findRequiredView(source, R.id.layout_mv_search, "field 'mvSearchContainer' and method 'onClickSearch'");
		target.mvSearchContainer = searchContainerView;
		this.searchContainerView = searchContainerView;
		// The debouncing listener drops a repeat click that arrives before the previous one has
		// been handled, so a double tap does not start two search screens.
		searchContainerView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickSearch();
			}
		});

		View searchTextView = Utils.findRequiredView(source, R.id.mv_search_text, "field 'mvSearchText' and method 'onClickSearch'");
		// The view is found once and then cast, since it serves both as the field and as a click
		// source.
		target.mvSearchText = Utils.castView(searchTextView, R.id.mv_search_text, "field 'mvSearchText'", EditText.class);
		this.searchTextView = searchTextView;
		searchTextView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickSearch();
			}
		});

		target.mvSearchClean = Utils.findRequiredViewAsType(source, R.id.mv_search_clean, "field 'mvSearchClean'", ImageView.class);
		target.mvRankList = Utils.findRequiredViewAsType(source, R.id.mv_rank_list, "field 'mvRankList'", RecyclerView.class);
		target.stubRankError = Utils.findRequiredViewAsType(source, R.id.mv_rank_error, "field 'stubRankError'", ViewStub.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// Unbinding twice throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mvSearchContainer = null;
		target.mvSearchText = null;
		target.mvSearchClean = null;
		target.mvRankList = null;
		target.stubRankError = null;

		searchContainerView.setOnClickListener(null);
		this.searchContainerView = null;
		searchTextView.setOnClickListener(null);
		this.searchTextView = null;
	}
}
