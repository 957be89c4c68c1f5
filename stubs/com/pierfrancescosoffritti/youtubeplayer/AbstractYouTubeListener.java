package com.pierfrancescosoffritti.youtubeplayer;

/**
 * Stand-in for the YouTube player view library's listener (not served here): the player calls
 * onReady once it is initialised.
 */
public abstract class AbstractYouTubeListener {

    public void onReady() {
    }
}
