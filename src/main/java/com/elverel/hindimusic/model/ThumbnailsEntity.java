/*
 * Holds the thumbnail sizes for one item as parsed by Gson, one ThumbnailsItemEntity per size,
 * with plain getters and setters and no logic between them. @Keep stops code shrinking from
 * removing or renaming the class, which would break Gson's name-based field mapping, and
 * Serializable lets it be written with Java serialization.
 */
package com.elverel.hindimusic.model;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class ThumbnailsEntity implements Serializable {

    /**
     * default is a Java keyword, so the field is named defaultX and this annotation maps the JSON
     * key onto it; any size absent from the input stays null.
     */
    @SerializedName("default")
    private ThumbnailsItemEntity defaultX;
    private ThumbnailsItemEntity medium;
    private ThumbnailsItemEntity high;
    private ThumbnailsItemEntity standard;
    private ThumbnailsItemEntity maxres;

    public ThumbnailsItemEntity getDefaultX() {
        return defaultX;
    }

    public void setDefaultX(ThumbnailsItemEntity defaultX) {
        this.defaultX = defaultX;
    }

    public ThumbnailsItemEntity getMedium() {
        return medium;
    }

    public void setMedium(ThumbnailsItemEntity medium) {
        this.medium = medium;
    }

    public ThumbnailsItemEntity getHigh() {
        return high;
    }

    public void setHigh(ThumbnailsItemEntity high) {
        this.high = high;
    }

    public ThumbnailsItemEntity getStandard() {
        return standard;
    }

    public void setStandard(ThumbnailsItemEntity standard) {
        this.standard = standard;
    }

    public ThumbnailsItemEntity getMaxres() {
        return maxres;
    }

    public void setMaxres(ThumbnailsItemEntity maxres) {
        this.maxres = maxres;
    }

    @Override
    public String toString() {
        return "ThumbnailsEntity{" +
                "defaultX=" + defaultX +
                ", medium=" + medium +
                ", high=" + high +
                ", standard=" + standard +
                ", maxres=" + maxres +
                '}';
    }
}
