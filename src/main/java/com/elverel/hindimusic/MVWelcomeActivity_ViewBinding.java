/*
 * Assigns MVWelcomeActivity's welcome container from the layout, throwing if it is missing or not
 * a ViewGroup. unbind clears the field, and a second unbind throws because target is already null.
 */
package com.elverel.hindimusic;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MVWelcomeActivity_ViewBinding<T extends MVWelcomeActivity> implements Unbinder {
  protected T target;

  public MVWelcomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.welcome_container, "field 'container'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.container = null;

    this.target = null;
  }
}
