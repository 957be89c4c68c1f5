/*
 * A search hit whose id is an object carrying the video id rather than a string.
 */
package com.elverel.hindimusic.model;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class MVSearchEntity implements Serializable {

    private ResourceIdEntity id;

    public ResourceIdEntity getId() {
        return id;
    }
}
