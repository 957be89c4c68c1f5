/*
 * Connects MVSearchWindow's annotated fields and click handlers to the views under a source view.
 * The constructor looks up each required view, stores it in the target's fields, and attaches
 * debounced click listeners for the clear icon and the search button. unbind reverses this by
 * clearing the fields and listeners and dropping the target.
 */
package com.elverel.hindimusic.view.mv;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elverel.hindimusic.R;

public class MVSearchWindow_ViewBinding<T extends MVSearchWindow> implements Unbinder {
  protected T target;

  /**
   * Kept, like searchBtnView, only so that unbind can detach the click listeners.
   */
  private View cleanView;

  private View searchBtnView;

  public MVSearchWindow_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws an exception naming the field when the id is missing, so the layout
    // must contain every id looked up here.
    target.mvSearchText = Utils.findRequiredViewAsType(source, R.id.mv_search_text, "field 'mvSearchText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mv_search_clean, "field 'mvSearchClean' and method 'onClickClearText'");
    target.mvSearchClean = Utils.castView(view, R.id.mv_search_clean, "field 'mvSearchClean'", ImageView.class);
    cleanView = view;
    // The debouncing listener ignores a click that comes right after another one, so rapid taps
    // trigger a single handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClearText();
      }
    });
    view = Utils.findRequiredView(source, R.id.mv_search_btn, "field 'mvSearchBtn' and method 'onClickSearch'");
    target.mvSearchBtn = Utils.castView(view, R.id.mv_search_btn, "field 'mvSearchBtn'", Button.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    target.stubResultWindow = Utils.findRequiredViewAsType(source, R.id.mv_search_result_window, "field 'stubResultWindow'", ViewStub.class);
    target.stubSearchError = Utils.findRequiredViewAsType(source, R.id.mv_search_error, "field 'stubSearchError'", ViewStub.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mvSearchText = null;
    target.mvSearchClean = null;
    target.mvSearchBtn = null;
    target.stubResultWindow = null;
    target.stubSearchError = null;

    // Removing the listeners drops their references to the target.
    cleanView.setOnClickListener(null);
    cleanView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;

    this.target = null;
  }
}
