/*
 * One thumbnail of a video, kept only as its image URL.
 */
package com.elverel.hindimusic.model;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class ThumbnailsItemEntity implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }
}
