/*
 * ButterKnife binding for MVErrorView: the constructor resolves the error TextView by id and fails
 * if it is missing or is not a TextView, and unbind clears it.
 */
package com.elverel.hindimusic.view.mv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elverel.hindimusic.R;

public class MVErrorView_ViewBinding<T extends MVErrorView> implements Unbinder {
	protected T target;

	public MVErrorView_ViewBinding(T target, View source) {
		this.target = target;

		target.mvSearchErrorText = Utils.findRequiredViewAsType(source, R.id.mv_search_error_text, "field 'mvSearchErrorText'", TextView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind throws instead of passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mvSearchErrorText = null;
	}
}
