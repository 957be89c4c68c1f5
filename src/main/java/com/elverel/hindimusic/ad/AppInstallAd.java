/*
 * Plain holder for the parts of a loaded native ad that a row shows: text, a cover URL, an icon
 * URL and an image URL list. Fetchers fill it through setters, and rows read title, subtitle and
 * cover URL. The other fields have setters only. toString prints every field except body and icon,
 * under the label CommonAd.
 */
package com.elverel.hindimusic.ad;

import java.util.List;

public class AppInstallAd {
    private String title;
    private String subtitle;
    private String adBody;
    private String coverImageUrl;
    /**
     * FacebookAdFetcher fills this with the icon URL as its only entry when the ad has an icon;
     * otherwise it stays null.
     */
    private List<String> imageUrls;
    private String callToAction;
    private String iconUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setAdBody(String adBody) {
        this.adBody = adBody;
    }

    @Override
    public String toString() {
        return "CommonAd{" +
                "title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", callToAction='" + callToAction + '\'' +
                ", coverImageUrl='" + coverImageUrl + '\'' +
                ", imageUrl=" + imageUrls +
                '}';
    }
}
