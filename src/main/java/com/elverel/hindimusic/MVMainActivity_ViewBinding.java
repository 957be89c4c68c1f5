/*
 * Assigns MVMainActivity's tab strip and view pager from the inflated layout, throwing if either
 * id is missing or has the wrong type. No click handlers are bound, so unbind only clears the two
 * fields.
 */
package com.elverel.hindimusic;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elverel.hindimusic.view.widget.SlidingTabLayout;

public class MVMainActivity_ViewBinding<T extends MVMainActivity> implements Unbinder {
  protected T target;

  public MVMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mvSlidingTab = Utils.findRequiredViewAsType(source, R.id.mv_sliding_tab, "field 'mvSlidingTab'", SlidingTabLayout.class);
    target.mvViewPager = Utils.findRequiredViewAsType(source, R.id.mv_view_pager, "field 'mvViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mvSlidingTab = null;
    target.mvViewPager = null;

    this.target = null;
  }
}
