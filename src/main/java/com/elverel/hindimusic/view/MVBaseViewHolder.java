/*
 * Base for RecyclerView row holders: subclasses fill their row in bindData, and listener is set
 * only through the two-argument constructor, otherwise it stays null.
 */
package com.elverel.hindimusic.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elverel.hindimusic.view.mv.MVItemBinder;

public abstract class MVBaseViewHolder extends RecyclerView.ViewHolder {
	protected MVItemBinder listener;

	public MVBaseViewHolder(View v) {
		super(v);
	}

	public MVBaseViewHolder(View itemView, MVItemBinder listener) {
		super(itemView);
		this.listener = listener;
	}

	public abstract void bindData(Object data);

}
