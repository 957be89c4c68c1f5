/*
 * Shows one music video. start puts an MVEntity into the launching Intent, and onCreate reads it
 * back, fills the title and description, and sets up an embedded YouTube player that loads the
 * video's id once the player reports ready. Full-screen events from the player switch the screen
 * orientation and swap the toolbar for a separate close button. The back key and both close
 * buttons go through closeOrExit, which leaves full screen before finishing. The activity is also
 * the AdViewListener for a Facebook ad fetch, and it forwards resume, pause and destroy to the
 * player.
 */
package com.elverel.hindimusic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pierfrancescosoffritti.youtubeplayer.AbstractYouTubeListener;
import com.pierfrancescosoffritti.youtubeplayer.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.youtubeplayer.YouTubePlayerView;
import com.elverel.hindimusic.ad.AdViewListener;
import com.elverel.hindimusic.ad.AppInstallAd;
import com.elverel.hindimusic.ad.FacebookAdFetcher;
import com.elverel.hindimusic.util.StringUtils;
import com.elverel.hindimusic.util.TextViewUtils;
import com.elverel.hindimusic.model.MVEntity;
import com.elverel.hindimusic.model.SnippetEntity;
import com.elverel.hindimusic.statistics.MvStatistics;

public class MVDetailActivity extends BaseActivity implements AdViewListener {

	private static final String TAG = MVDetailActivity.class.getSimpleName();

	@BindView(R.id.toolbar)
	View toolbar;
	@BindView(R.id.toolbar_close)
	ImageView toolbarClose;

	@BindView(R.id.youtube_player_view)
	YouTubePlayerView youTubePlayerView;
	@BindView(R.id.mv_title)
	TextView mvTitle;
	@BindView(R.id.mv_desc)
	TextView mvDesc;
	@BindView(R.id.youtube_close)
	ImageView btnClose;

	@BindView(R.id.ad_container)
	View adContainer;
	@BindView(R.id.ad_image)
	ImageView imageView;
	@BindView(R.id.ad_title)
	TextView titleView;
	@BindView(R.id.ad_subtitle)
	TextView subtitleView;

	private MVEntity mvEntity;

	/**
	 * The extra key "MV_ENTITY" must match the key onCreate reads with getSerializableExtra; if
	 * they differ, the detail screen receives a null entity.
	 */
	public static void start(Context context, MVEntity mvEntity) {
		Intent intent = new Intent(context, MVDetailActivity.class);
		intent.putExtra("MV_ENTITY", mvEntity);
		// Starting an activity from a non-Activity context, such as an application or service
		// context, needs FLAG_ACTIVITY_NEW_TASK or Android throws at startActivity.
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);

		// The statistic is recorded after startActivity returns, once for each launch request.
		MvStatistics.statsMvDetail();
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mv_detail);
		// ButterKnife.bind must come after setContentView, because the generated binding finds its
		// required views in the inflated layout and throws if they are absent.
		ButterKnife.bind(this);
		toolbarClose.setVisibility(View.VISIBLE);

		// If the extra is missing, mvEntity stays null and the block is skipped: no text is bound,
		// no player is initialised and no ad is requested.
		mvEntity = (MVEntity) getIntent().getSerializableExtra("MV_ENTITY");
		if (mvEntity != null) {
			bindSnippet();
			Log.d(TAG, "youtube id:" + mvEntity.getId());
			initPlayer();

			// The container is hidden before the fetch so an empty ad slot never shows; setVisible
			// and populateView are the listener callbacks that can reveal it.
			adContainer.setVisibility(View.GONE);
			new FacebookAdFetcher("YOUR_FACEBOOK_PLACEMENT_ID").loadAd(this, this);
		}
	}


	private void bindSnippet() {
		// A null snippet leaves both text views with their layout defaults.
		SnippetEntity snippetEntity = mvEntity.getSnippet();
		if (snippetEntity != null) {
			TextViewUtils.setText(mvTitle, snippetEntity.getTitle());
			TextViewUtils.setText(mvDesc, snippetEntity.getDescription());
		}
	}

	private void initPlayer() {
		// loadVideo is deferred to onReady so the video is only requested once the player is
		// ready; it reads mvEntity, which onCreate set before calling this method.
		youTubePlayerView.initialize(new AbstractYouTubeListener() {
			@Override
			public void onReady() {
				youTubePlayerView.loadVideo(mvEntity.getId(), 0);
			}
		}, true);

		// Orientation follows the full-screen state, landscape on enter and portrait on exit, and
		// updateFullScreenViews swaps the visible controls.
		youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
			@Override public void onYouTubePlayerEnterFullScreen() {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				updateFullScreenViews(true);
			}

			@Override public void onYouTubePlayerExitFullScreen() {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				updateFullScreenViews(false);
			}
		});

		youTubePlayerView.showTitle(false);
	}

	/**
	 * Only one close control is visible at a time. In full screen the toolbar is gone and the
	 * overlay close button shows; otherwise it is the reverse.
	 */
	private void updateFullScreenViews(boolean fullscreen) {
		toolbar.setVisibility(fullscreen ? View.GONE : View.VISIBLE);
		btnClose.setVisibility(fullscreen ? View.VISIBLE : View.GONE);
	}

	/**
	 * The generated binding attaches this to both toolbar_close and youtube_close, so either
	 * button acts like the back key.
	 */
	@OnClick public void onClickClose(View view) {
		closeOrExit();
	}

	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.v(TAG, "onKeyDown keyCode:" + keyCode);
		// The back key is consumed, so the first press in full screen only exits full screen and a
		// second press finishes.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			closeOrExit();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void closeOrExit() {
		if (youTubePlayerView != null && youTubePlayerView.isFullScreen()) {
			youTubePlayerView.exitFullScreen();
		} else {
			finish();
		}
	}

	@Override protected void onResume() {
		super.onResume();
		if (youTubePlayerView != null)
			youTubePlayerView.onActivityResume();
	}

	@Override protected void onPause() {
		super.onPause();
		if (youTubePlayerView != null)
			youTubePlayerView.onActivityPause();
	}

	/**
	 * The player is released after super.onDestroy, as its last use in this activity.
	 */
	@Override protected void onDestroy() {
		super.onDestroy();
		if (youTubePlayerView != null) {
			youTubePlayerView.release();
		}
	}

	/**
	 * This AdViewListener callback shows or hides the whole ad container.
	 */
	@Override public void setVisible(boolean visible) {
		adContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * The empty-string concatenation turns a null title or subtitle into the text "null". The
	 * cover image is requested only for a non-empty URL; otherwise imageView keeps its current
	 * content.
	 */
	@Override public void populateView(AppInstallAd appInstallAd) {
		Log.d(TAG, "populateView appInstallAd:" + appInstallAd);
		adContainer.setVisibility(View.VISIBLE);

		titleView.setText(appInstallAd.getTitle() + "");
		subtitleView.setText(appInstallAd.getSubtitle() + "");
		String imageUrls = appInstallAd.getCoverImageUrl();
		Log.d(TAG, "imageUrls "+imageUrls);
		if (StringUtils.isNotEmpty(imageUrls)) {
			// Glide ties the request to this activity, and shows img_default both while loading
			// and on failure.
			Glide.with(MVDetailActivity.this).load(imageUrls).centerCrop().placeholder(R.drawable.img_default).error(R.drawable.img_default)
					.into(imageView);
		}
	}

	/**
	 * Returns the ad container as this listener's view.
	 */
	@Override public View getView() {
		return adContainer;
	}
}
