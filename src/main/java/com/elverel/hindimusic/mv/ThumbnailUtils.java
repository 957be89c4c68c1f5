package com.elverel.hindimusic.mv;

import com.elverel.hindimusic.model.ThumbnailsEntity;
import com.elverel.hindimusic.model.ThumbnailsItemEntity;

public class ThumbnailUtils {

    /**
     * Uses the first size present in the order maxres, standard, high, medium, default. Returns an
     * empty string when the entity or all sizes are null.
     */
    public static String getBestThumbnailUrl(ThumbnailsEntity entity) {

        if (entity == null) {
            return "";
        }
        ThumbnailsItemEntity itemEntity = entity.getMaxres();
        if (itemEntity == null) {
            itemEntity = entity.getStandard();
        }
        if (itemEntity == null) {
            itemEntity = entity.getHigh();
        }
        if (itemEntity == null) {
            itemEntity = entity.getMedium();
        }
        if (itemEntity == null) {
            itemEntity = entity.getDefaultX();
        }
        if (itemEntity == null) {
            return "";
        }

        return itemEntity.getUrl();
    }
}
