/*
 * Pager adapter for four fixed music-video tabs, each described by an MVRankQuery with a title and
 * a playlist id. instantiateItem inflates one MVMainWindow per position and initialises it with
 * that tab's query. It caches the view by position under a weak reference, so a page that is
 * destroyed and later re-created reuses its view while that view is still reachable.
 */
package com.elverel.hindimusic.view.mv;

import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elverel.hindimusic.R;
import com.elverel.hindimusic.data.MVRankQuery;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MVTabAdapter extends PagerAdapter {
    private static final String TAG = MVTabAdapter.class.getSimpleName();

    private List<MVRankQuery> playlists = Arrays.asList(
            new MVRankQuery(1, "Top", "PLNCA1T91UH31_SnlMecke_9wsbc-5mamS"),
            new MVRankQuery(4, "Bollywood", "PL4uUU2x5ZgR1JOlcY9SZB94MW6fBE8ovU"),
            new MVRankQuery(2, "Romantic", "PLEpfh9jiEpYTbAx1qZRhVUXnl8UHuTHIY"),
            new MVRankQuery(3, "Melody", "PLhJ7IoDMF96nzRu96svbiCN53SliiIHA3")
    );

    /**
     * Keyed by tab position. Entries are never removed, and a view is reused only while its weak
     * reference still holds it.
     */
    private Map<Integer, WeakReference<View>> viewCache = new HashMap<>();

    @Override
    public int getCount() {
        return playlists.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Log.d(TAG, "destroyItem position:" + position + " object:" + object);
        if (viewCache.size() > position && viewCache.get(position) != null && viewCache.get(position).get() != null) {
            // Only the view leaves the container; the cache entry stays, so instantiateItem can
            // re-add the same window.
            container.removeView(viewCache.get(position).get());
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Log.d(TAG, "instantiateItem position:" + position);
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View view;
        if (viewCache.size() > position && viewCache.get(position) != null && viewCache.get(position).get() != null) {
            view = viewCache.get(position).get();
        } else {
            // The layout's root must be an MVMainWindow for the cast below. Only the first tab
            // passes true as the second init argument.
            view = inflater.inflate(R.layout.window_mv_main, null);
            viewCache.put(position, new WeakReference<>(view));
            ((MVMainWindow) view).init(playlists.get(position), position == 0);
        }
        // Example: position 2 gets the tag "mvHomeTab2", by which its page can be looked up.
        view.setTag(tabTag(position));
        container.addView(view, 0);
        return view;
    }

    private String tabTag(int tabPosition) {
        return "mvHomeTab" + tabPosition;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return playlists.get(position).getTitle();
    }
}
