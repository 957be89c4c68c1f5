/*
 * Serializable video details filled by Gson: the id and a duration string that the list adapter
 * formats for display.
 */
package com.elverel.hindimusic.model;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class ContentDetailsEntity implements Serializable {

    private String videoId;
    private String duration;

    public String getVideoId() {
        return videoId;
    }

    public String getDuration() {
        return duration;
    }
}
