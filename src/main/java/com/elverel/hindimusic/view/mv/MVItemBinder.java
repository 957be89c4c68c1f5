/*
 * Contract for filling a RecyclerView ViewHolder from one untyped data object.
 */
package com.elverel.hindimusic.view.mv;

import android.support.v7.widget.RecyclerView;

/** 
 * MV绑定ViewHolder
  */
public interface MVItemBinder {
    void bind(RecyclerView.ViewHolder viewHolder, Object object);
}
