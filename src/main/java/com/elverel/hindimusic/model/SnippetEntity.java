/*
 * Display data of a video: title, description and thumbnails. List rows show the title and a
 * thumbnail, and the detail screen shows the title and description.
 */
package com.elverel.hindimusic.model;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class SnippetEntity implements Serializable {

    private String title;
    private String description;
    private ThumbnailsEntity thumbnails;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public ThumbnailsEntity getThumbnails() {
        return thumbnails;
    }
}
