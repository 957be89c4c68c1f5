/*
 * Loads music-video lists from the YouTube API in two chained requests and reports every outcome
 * by posting an event on AppEventBus instead of returning it. A ranking load fetches one page of
 * playlist items, and its callback then fetches full video details for their ids; a search does
 * the same starting from search results. Each chain keeps its own page token between calls, so
 * repeated calls walk forward through the pages. Statistics are recorded before the network check,
 * and each path ends in exactly one posted event: a no-network status, an error status, or status
 * 0 with or without items.
 */
package com.elverel.hindimusic.mv;

import android.content.Context;
import android.util.Log;

import com.elverel.hindimusic.api.MvApi;
import com.elverel.hindimusic.data.MVRankQuery;
import com.elverel.hindimusic.eventbus.AppEventBus;
import com.elverel.hindimusic.eventbus.mv.MVRankEvent;
import com.elverel.hindimusic.eventbus.mv.SearchEvent;
import com.elverel.hindimusic.model.ContentDetailsEntity;
import com.elverel.hindimusic.model.MVEntity;
import com.elverel.hindimusic.model.MVResponse;
import com.elverel.hindimusic.model.MVSearchEntity;
import com.elverel.hindimusic.model.ResourceIdEntity;
import com.elverel.hindimusic.statistics.MvStatistics;
import com.elverel.hindimusic.util.NetworkUtils;
import com.elverel.hindimusic.util.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.List;

public class ApiService {
    private static final String tag = ApiService.class.getSimpleName();

    /**
     * Used only to check network availability before each request.
     */
    Context                          context;
    /**
     * A new MvApi proxy is created from it for every request.
     */
    Retrofit retrofit;
    /**
     * Page tokens start empty. A non-empty token makes the next load count as a load-more and
     * continue from that page. A token is replaced only when a list response arrives with items;
     * the last page carries none, so a null token means the list has no more pages.
     */
    private String                   rankPageToken   = "";
    private String                   searchPageToken = "";

    public ApiService(Context context, Retrofit retrofit) {
        this.context = context;
        this.retrofit = retrofit;
    }

    /**
     * Requests the next page of the playlist named by query. When the token shows the list is
     * exhausted it posts status 0 with no items and makes no call; an empty token is recorded as a
     * first load, a non-empty one as a load-more.
     */
    public void loadRank(MVRankQuery query) {
        if (rankPageToken == null) {
            AppEventBus.getInstance().post(MVRankEvent.create(query, null, 0));
            return;
        }
        if (StringUtils.isNotEmpty(rankPageToken)) {
            MvStatistics.statsMvRankLoad();
        } else {
            MvStatistics.statsMvRank();
        }

        // Offline: posts status 2, the code every no-network branch in this class uses, and leaves
        // the token alone so a retry asks for the same page.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            MVRankEvent event = MVRankEvent.create(query, null, 2);
            AppEventBus.getInstance().post(event);
            return;
        }

        Call<MVResponse<MVEntity>> call = retrofit.create(MvApi.class).mvRankList(
                query.getPlaylistId(), rankPageToken);
        // RankCallback carries the query so every event along the chain names the list it belongs
        // to.
        call.enqueue(new RankCallback(query));
    }

    /**
     * Joins the video ids of the playlist items into one string, each followed by a comma, and
     * asks for all their details in a single request. Example: items with ids A and B give "A,B,";
     * items without contentDetails are skipped. The callback is flagged as a rank result so it
     * posts MVRankEvent.
     */
    private void loadDetails(MVRankQuery query, List<MVEntity> rankList) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            MVRankEvent event = MVRankEvent.create(query, null, 2);
            AppEventBus.getInstance().post(event);
            return;
        }

        StringBuffer buffer = new StringBuffer();
        int size = rankList.size();
        for (int i = 0; i < size; i++) {
            MVEntity entity = rankList.get(i);
            ContentDetailsEntity detailsEntity = entity.getContentDetails();
            if (detailsEntity != null) {
                buffer.append(detailsEntity.getVideoId()).append(",");
            }
        }
        Call<MVResponse<MVEntity>> call = retrofit.create(MvApi.class).mvDetail(buffer.toString());
        call.enqueue(new MvDetailCallback(query, true, null));
    }

    /**
     * Same flow as loadRank for a keyword, using searchPageToken. The token is not tied to the
     * keyword, so a caller starting a new keyword should call resetSearchToken first, or the new
     * search continues from the old one's page.
     */
    public void search(String key) {
        if (searchPageToken == null) {
            AppEventBus.getInstance().post(SearchEvent.create(null, 0, key));
            return;
        }
        if (StringUtils.isNotEmpty(searchPageToken)) {
            MvStatistics.statsMvSearchLoad();
        } else {
            MvStatistics.statsMvSearch();
        }
        if (!NetworkUtils.isNetworkAvailable(context)) {
            SearchEvent event = SearchEvent.create(null, 2, key);
            AppEventBus.getInstance().post(event);
            return;
        }

        Call<MVResponse<MVSearchEntity>> call = retrofit.create(MvApi.class).mvSearch(key,
                searchPageToken);
        call.enqueue(new SearchCallback(key));
    }

    /**
     * Empty rather than null, so the next search counts as a first load and also leaves the
     * end-of-list state.
     */
    public void resetSearchToken() {
        searchPageToken = "";
    }

    /**
     * Collects the video ids from the search results' id objects and fetches their details in one
     * request; results with no id object are left out. The callback gets no rank query and the
     * keyword, so it posts SearchEvent.
     */
    private void loadSearchDetails(List<MVSearchEntity> entities, String key) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            SearchEvent event = SearchEvent.create(null, 2, key);
            AppEventBus.getInstance().post(event);
            return;
        }
        StringBuffer buffer = new StringBuffer();
        int size = entities.size();
        for (int i = 0; i < size; i++) {
            MVSearchEntity entity = entities.get(i);
            ResourceIdEntity resourceIdEntity = entity.getId();
            if (resourceIdEntity != null) {
                buffer.append(resourceIdEntity.getVideoId()).append(",");
            }
        }
        Call<MVResponse<MVEntity>> call = retrofit.create(MvApi.class).mvDetail(buffer.toString());
        call.enqueue(new MvDetailCallback(null, false, key));
    }

    /**
     * Handles a playlist page: when items arrive it starts the detail request and stores the next
     * token, otherwise it posts the outcome itself.
     */
    private class RankCallback implements Callback<MVResponse<MVEntity>> {
        /**
         * Holds the rank query the request was made for, passed on to detail loading and to every
         * event.
         */
        private MVRankQuery callback;

        public RankCallback(MVRankQuery callback) {
            this.callback = callback;
        }

        @Override
        public void onResponse(Call<MVResponse<MVEntity>> call, Response<MVResponse<MVEntity>> response) {
            Log.d(tag, "onResponse url:" + call.request().url());
            Log.d(tag, "onResponse data:" + response.body());
            if (response.isSuccessful()) {
                // A body with no items list ends the chain with status 0 and no data, and keeps
                // the old token.
                if (response.body() != null && response.body().getItems() != null) {
                    loadDetails(callback, response.body().getItems());
                    // The token changes only here, so an error or itemless response leaves it as
                    // it was and the next call asks for the same page again.
                    rankPageToken = response.body().getNextPageToken();
                } else {
                    MVRankEvent event = MVRankEvent.create(callback, null, 0);
                    AppEventBus.getInstance().post(event);
                }
            } else {
                // A non-2xx HTTP status posts status 1, the same as a transport failure in
                // onFailure.
                MVRankEvent event = MVRankEvent.create(callback, null, 1);
                AppEventBus.getInstance().post(event);
            }
        }

        @Override
        public void onFailure(Call<MVResponse<MVEntity>> call, Throwable t) {
            Log.e(tag, "onFailure", t);
            MVRankEvent event = MVRankEvent.create(callback, null, 1);
            AppEventBus.getInstance().post(event);
        }
    }

    /**
     * Shared by both chains: isRankList decides whether the outcome goes out as MVRankEvent with
     * the rank query or as SearchEvent with the keyword.
     */
    private class MvDetailCallback implements Callback<MVResponse<MVEntity>> {
        private boolean         isRankList = false;
        private MVRankQuery  callback;
        private String          query;

        public MvDetailCallback(MVRankQuery callback, boolean isRankList, String query) {
            this.callback = callback;
            this.isRankList = isRankList;
            this.query = query;
        }

        @Override
        public void onResponse(Call<MVResponse<MVEntity>> call, Response<MVResponse<MVEntity>> response) {
            Log.d(tag, "onResponse url:" + call.request().url());
            Log.d(tag, "onResponse data:" + response.body());
            if (response.isSuccessful()) {
                // A successful response with no body still posts status 0, with null items.
                List<MVEntity> items = null;
                if (response.body() != null) {
                    items = response.body().getItems();
                }
                if (isRankList) {
                    MVRankEvent event = MVRankEvent.create(callback, items, 0);
                    AppEventBus.getInstance().post(event);
                } else {
                    SearchEvent event = SearchEvent.create(items, 0, query);
                    AppEventBus.getInstance().post(event);
                }
            } else {
                if (isRankList) {
                    MVRankEvent event = MVRankEvent.create(callback, null, 1);
                    AppEventBus.getInstance().post(event);
                } else {
                    SearchEvent event = SearchEvent.create(null, 1, query);
                    AppEventBus.getInstance().post(event);
                }
            }
        }

        @Override
        public void onFailure(Call<MVResponse<MVEntity>> call, Throwable t) {
            Log.e(tag, "onFailure", t);
            if (isRankList) {
                MVRankEvent event = MVRankEvent.create(callback, null, 1);
                AppEventBus.getInstance().post(event);
            } else {
                SearchEvent event = SearchEvent.create(null, 1, query);
                AppEventBus.getInstance().post(event);
            }
        }
    }

    /**
     * Search counterpart of RankCallback: items start the detail request, anything else posts a
     * SearchEvent for the keyword.
     */
    private class SearchCallback implements Callback<MVResponse<MVSearchEntity>> {
        private String query;

        public SearchCallback(String query) {
            this.query = query;
        }

        @Override
        public void onResponse(Call<MVResponse<MVSearchEntity>> call, Response<MVResponse<MVSearchEntity>> response) {
            Log.d(tag, "onResponse url:" + call.request().url());
            Log.d(tag, "onResponse data:" + response.body());
            if (response.isSuccessful()) {
                if (response.body() != null && response.body().getItems() != null) {
                    loadSearchDetails(response.body().getItems(), query);
                    // As with the rank token, only a response with items replaces it; errors keep
                    // the current token for a retry.
                    searchPageToken = response.body().getNextPageToken();
                } else {
                    SearchEvent event = SearchEvent.create(null, 0, query);
                    AppEventBus.getInstance().post(event);
                }
            } else {
                SearchEvent event = SearchEvent.create(null, 1, query);
                AppEventBus.getInstance().post(event);
            }
        }

        @Override
        public void onFailure(Call<MVResponse<MVSearchEntity>> call, Throwable t) {
            Log.e(tag, "onFailure", t);
            SearchEvent event = SearchEvent.create(null, 1, query);
            AppEventBus.getInstance().post(event);
        }
    }
}
