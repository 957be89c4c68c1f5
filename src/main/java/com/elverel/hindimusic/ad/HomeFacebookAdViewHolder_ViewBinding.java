/*
 * Binds the four ad views of a HomeFacebookAdViewHolder by id and clears them again. The
 * constructor finds each view in source and fails if one is missing or has another type. unbind
 * nulls those fields and may run only once.
 */
package com.elverel.hindimusic.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elverel.hindimusic.R;

public class HomeFacebookAdViewHolder_ViewBinding<T extends HomeFacebookAdViewHolder> implements Unbinder {
    protected T target;

    public HomeFacebookAdViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.ad_image, "field 'imageView'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.ad_title, "field 'titleView'", TextView.class);
        target.subtitleView = Utils.findRequiredViewAsType(source, R.id.ad_subtitle, "field 'subtitleView'", TextView.class);
        target.downloadView = Utils.findRequiredViewAsType(source, R.id.ad_download, "field 'downloadView'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageView = null;
        target.titleView = null;
        target.subtitleView = null;
        target.downloadView = null;

        this.target = null;
    }
}
