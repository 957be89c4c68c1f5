/*
 * Full-area error panel that shows either the network-error text or the data-error text. bindViews
 * must run before setErrorText, because mvSearchErrorText stays null until ButterKnife binds it.
 * MVMainWindow calls it right after inflating the panel from its ViewStub.
 */
package com.elverel.hindimusic.view.mv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elverel.hindimusic.R;
import com.elverel.hindimusic.util.TextViewUtils;

public class MVErrorView extends LinearLayout {

	@BindView(R.id.mv_search_error_text)
	TextView mvSearchErrorText;

	public MVErrorView(Context context) {
		super(context);
	}

	public MVErrorView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MVErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void bindViews() {
		ButterKnife.bind(this);
	}

	/**
	 * true selects the network message, false the data message.
	 */
	public void setErrorText(boolean isNetworkError) {
		if (isNetworkError) {
			TextViewUtils.setText(mvSearchErrorText, getResources().getString(R.string.mv_search_network_error));
		} else {
			TextViewUtils.setText(mvSearchErrorText, getResources().getString(R.string.mv_search_data_error));
		}
	}
}
