/*
 * One video as Gson fills it: id, snippet and content details. It is Serializable so it can travel
 * in the detail screen's MV_ENTITY intent extra.
 */
package com.elverel.hindimusic.model;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class MVEntity implements Serializable {

    private String id;
    private SnippetEntity snippet;
    private ContentDetailsEntity contentDetails;

    public String getId() {
        return id;
    }

    public SnippetEntity getSnippet() {
        return snippet;
    }

    public ContentDetailsEntity getContentDetails() {
        return contentDetails;
    }
}
