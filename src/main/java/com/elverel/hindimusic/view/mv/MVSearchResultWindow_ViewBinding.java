/*
 * ButterKnife binding for MVSearchResultWindow: the constructor resolves the result RecyclerView
 * by id, failing if it is missing or of another type, and unbind nulls it.
 */
package com.elverel.hindimusic.view.mv;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elverel.hindimusic.R;

public class MVSearchResultWindow_ViewBinding<T extends MVSearchResultWindow> implements Unbinder {
	protected T target;

	public MVSearchResultWindow_ViewBinding(T target, View source) {
		this.target = target;

		target.mvSearchResultList = Utils.findRequiredViewAsType(source, R.id.mv_search_result_list, "field 'mvSearchResultList'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind throws rather than passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mvSearchResultList = null;
	}
}
