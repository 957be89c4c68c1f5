/*
 * Recycler row that shows a native ad's cover image, title and subtitle. bindData hides the row,
 * tags the view with the fetcher passed as item data, and asks that fetcher to load into this row.
 * The fetcher later calls populateView, which fills the views and shows the row, or calls
 * setVisible(false) on failure. Hiding sets GONE and also shrinks the layout params to zero, so
 * the list leaves no gap.
 */
package com.elverel.hindimusic.ad;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elverel.hindimusic.R;
import com.elverel.hindimusic.util.StringUtils;
import com.elverel.hindimusic.view.MVBaseViewHolder;

public class HomeFacebookAdViewHolder extends MVBaseViewHolder implements AdViewListener {
    private static final String TAG = HomeFacebookAdViewHolder.class.getSimpleName();

    @BindView(R.id.ad_image)
    ImageView imageView;
    @BindView(R.id.ad_title)
    TextView titleView;
    @BindView(R.id.ad_subtitle)
    TextView subtitleView;
    @BindView(R.id.ad_download)
    TextView downloadView;

    public HomeFacebookAdViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(Object obj) {
        Log.d(TAG, "update obj:" + obj + " position:" + getAdapterPosition());
        // Kept hidden until populateView runs, which can happen inside loadAd when the fetcher
        // already holds a loaded ad.
        setVisible(false);
        itemView.setTag(obj);
        // This replaces all paint flags with anti-aliasing alone, so any other flag on the text,
        // such as underline, is cleared.
        downloadView.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
        ((AdFetcher) obj).loadAd(itemView.getContext(), this);
    }


    @Override
    public void setVisible(boolean visible) {
        // Params can be null before the row is attached to a list; a new zero-size set is created
        // then and adjusted below.
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (param == null) {
            param = new RecyclerView.LayoutParams(0, 0);
        }
        if (visible) {
            param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            param.width = RecyclerView.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);

        } else {
            itemView.setVisibility(View.GONE);
            param.height = 0;
            param.width = 0;
        }
        // Set again even when edited in place, because setLayoutParams is what triggers a new
        // layout with the changed size.
        itemView.setLayoutParams(param);
    }

    @Override
    public void populateView(AppInstallAd appInstallAd) {
        Log.d(TAG, "populateView appInstallAd:" + appInstallAd);
        // Concatenating with an empty string means a null title or subtitle shows as the text null
        // instead of throwing.
        titleView.setText("" + appInstallAd.getTitle());
        subtitleView.setText("" + appInstallAd.getSubtitle());
        String imageUrls = appInstallAd.getCoverImageUrl();
        Log.d(TAG, "imageUrls " + imageUrls);
        // The image is loaded only for a non-empty cover URL, with img_default shown while loading
        // or on error. Otherwise imageView keeps whatever it showed before.
        if (StringUtils.isNotEmpty(imageUrls)) {
            Glide.with(itemView.getContext()).load(imageUrls).centerCrop()
                    .placeholder(R.drawable.img_default).error(R.drawable.img_default)
                    .into(imageView);
        }
        setVisible(true);
    }

    @Override
    public View getView() {
        return itemView;
    }
}
