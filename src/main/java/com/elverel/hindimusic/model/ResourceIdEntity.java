/*
 * The id object of a search hit, reduced to its video id.
 */
package com.elverel.hindimusic.model;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class ResourceIdEntity implements Serializable {

    private String videoId;

    public String getVideoId() {
        return videoId;
    }
}
