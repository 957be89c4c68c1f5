/*
 * One page of API results: its items, plus the token that the next request sends as pageToken to
 * fetch the following page.
 */
package com.elverel.hindimusic.model;

import android.support.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class MVResponse<T> implements Serializable {

    private List<T> items;
    private String nextPageToken;

    public List<T> getItems() {
        return items;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }
}
