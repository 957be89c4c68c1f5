/*
 * Looks up the single search window view for MVSearchActivity, throwing if it is absent or not an
 * MVSearchWindow, and clears the field on unbind.
 */
package com.elverel.hindimusic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elverel.hindimusic.view.mv.MVSearchWindow;

public class MVSearchActivity_ViewBinding<T extends MVSearchActivity> implements Unbinder {
  protected T target;

  public MVSearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.searchWindow = Utils.findRequiredViewAsType(source, R.id.mv_search_window, "field 'searchWindow'", MVSearchWindow.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchWindow = null;

    this.target = null;
  }
}
