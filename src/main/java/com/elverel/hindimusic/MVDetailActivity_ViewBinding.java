/*
 * Assigns MVDetailActivity's annotated fields from a root view and attaches its click handlers,
 * and unbind undoes both. The constructor looks up each id and throws if a required view is
 * missing or has the wrong type. Clicks on both the toolbar close button and the full-screen close
 * button go to onClickClose. The binding keeps its own references to those two clickable views, so
 * unbind can remove their listeners after it clears the activity's fields.
 */
package com.elverel.hindimusic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pierfrancescosoffritti.youtubeplayer.YouTubePlayerView;

public class MVDetailActivity_ViewBinding<T extends MVDetailActivity> implements Unbinder {
  protected T target;

  /**
   * This reference is held only so unbind can detach the click listener after the activity's
   * toolbarClose field is nulled.
   */
  private View toolbarCloseView;

  private View youtubeCloseView;

  public MVDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // If the view is missing, the description string goes into the thrown error's message.
    view = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbarClose' and method 'onClickClose'");
    target.toolbarClose = Utils.castView(view, R.id.toolbar_close, "field 'toolbarClose'", ImageView.class);
    toolbarCloseView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not call
    // onClickClose twice in one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose(v);
      }
    });
    target.youTubePlayerView = Utils.findRequiredViewAsType(source, R.id.youtube_player_view, "field 'youTubePlayerView'", YouTubePlayerView.class);
    target.mvTitle = Utils.findRequiredViewAsType(source, R.id.mv_title, "field 'mvTitle'", TextView.class);
    target.mvDesc = Utils.findRequiredViewAsType(source, R.id.mv_desc, "field 'mvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.youtube_close, "field 'btnClose' and method 'onClickClose'");
    target.btnClose = Utils.castView(view, R.id.youtube_close, "field 'btnClose'", ImageView.class);
    youtubeCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose(v);
      }
    });
    target.adContainer = Utils.findRequiredView(source, R.id.ad_container, "field 'adContainer'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.ad_image, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.ad_title, "field 'titleView'", TextView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.ad_subtitle, "field 'subtitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.toolbarClose = null;
    target.youTubePlayerView = null;
    target.mvTitle = null;
    target.mvDesc = null;
    target.btnClose = null;
    target.adContainer = null;
    target.imageView = null;
    target.titleView = null;
    target.subtitleView = null;

    // Removing the listeners drops the anonymous handlers' references to the activity.
    toolbarCloseView.setOnClickListener(null);
    toolbarCloseView = null;
    youtubeCloseView.setOnClickListener(null);
    youtubeCloseView = null;

    this.target = null;
  }
}
