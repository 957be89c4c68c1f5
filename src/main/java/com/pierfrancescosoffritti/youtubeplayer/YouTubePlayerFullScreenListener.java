package com.pierfrancescosoffritti.youtubeplayer;

/**
 * Events that YouTubePlayerView triggers when it enters or exits full screen.
 */
public interface YouTubePlayerFullScreenListener {
    void onYouTubePlayerEnterFullScreen();
    void onYouTubePlayerExitFullScreen();
}
