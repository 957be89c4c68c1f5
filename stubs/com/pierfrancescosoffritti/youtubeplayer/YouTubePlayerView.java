package com.pierfrancescosoffritti.youtubeplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the YouTube player view library (not served here): no video is streamed. The view
 * shows the loaded video's id as its title overlay (android.R.id.title), the player's state
 * (android.R.id.text1) and a full-screen button (android.R.id.button1).
 */
public class YouTubePlayerView extends LinearLayout {

    private final TextView titleView;
    private final TextView stateView;
    private final List<YouTubePlayerFullScreenListener> fullScreenListeners = new ArrayList<>();
    private String videoId;
    private boolean fullScreen;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setMinimumHeight((int) (200 * getResources().getDisplayMetrics().density));
        setBackgroundColor(0xFF000000);
        titleView = addText(android.R.id.title);
        stateView = addText(android.R.id.text1);
        stateView.setText("Not initialised");
        Button fullScreenButton = new Button(context);
        fullScreenButton.setId(android.R.id.button1);
        fullScreenButton.setText("Full screen");
        fullScreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                enterFullScreen();
            }
        });
        addView(fullScreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView addText(int id) {
        TextView text = new TextView(getContext());
        text.setId(id);
        text.setTextColor(0xFFFFFFFF);
        addView(text);
        return text;
    }

    /**
     * Unlike the player library, which loads a web player first and calls onReady later, this stub
     * calls onReady at once, on the caller's thread, and ignores handleNetworkEvents.
     */
    public void initialize(AbstractYouTubeListener listener, boolean handleNetworkEvents) {
        stateView.setText("Ready");
        listener.onReady();
    }

    /**
     * No video is fetched or played here, unlike the real player, and startSeconds is ignored;
     * only the two text views change.
     */
    public void loadVideo(String videoId, float startSeconds) {
        this.videoId = videoId;
        titleView.setText(videoId);
        stateView.setText("Playing " + videoId);
    }

    public void showTitle(boolean show) {
        titleView.setVisibility(show ? VISIBLE : GONE);
    }

    public void addFullScreenListener(YouTubePlayerFullScreenListener listener) {
        fullScreenListeners.add(listener);
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void enterFullScreen() {
        if (!fullScreen) {
            setFullScreen(true, ViewGroup.LayoutParams.MATCH_PARENT);
            for (YouTubePlayerFullScreenListener listener : fullScreenListeners) {
                listener.onYouTubePlayerEnterFullScreen();
            }
        }
    }

    public void exitFullScreen() {
        if (fullScreen) {
            setFullScreen(false, ViewGroup.LayoutParams.WRAP_CONTENT);
            for (YouTubePlayerFullScreenListener listener : fullScreenListeners) {
                listener.onYouTubePlayerExitFullScreen();
            }
        }
    }

    private void setFullScreen(boolean fullScreen, int height) {
        this.fullScreen = fullScreen;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = height;
            setLayoutParams(params);
        }
    }

    public void onActivityResume() {
        if (videoId != null) {
            stateView.setText("Playing " + videoId);
        }
    }

    public void onActivityPause() {
        if (videoId != null) {
            stateView.setText("Paused " + videoId);
        }
    }

    public void release() {
        videoId = null;
        stateView.setText("Released");
    }
}
