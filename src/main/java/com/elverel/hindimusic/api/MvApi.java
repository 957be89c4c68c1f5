/*
 * Declares Retrofit calls to the YouTube Data API: a paged search by query, a video detail lookup
 * by ids, and a paged listing of a playlist's items. The base URL comes from the Retrofit instance
 * that creates the proxy.
 */
package com.elverel.hindimusic.api;

import com.elverel.hindimusic.model.MVEntity;
import com.elverel.hindimusic.model.MVResponse;
import com.elverel.hindimusic.model.MVSearchEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MvApi {

    @GET("youtube/v3/search?key=YOUR_YOUTUBE_API_KEY&part=snippet&maxResults=20")
    Call<MVResponse<MVSearchEntity>> mvSearch(@Query("q") String query, @Query("pageToken") String pageToken);

    /**
     * ids is one comma-separated string of video ids, built that way by ApiService.
     */
    @GET("youtube/v3/videos?key=YOUR_YOUTUBE_API_KEY&part=snippet,contentDetails")
    Call<MVResponse<MVEntity>> mvDetail(@Query("id") String ids);

    @GET("youtube/v3/playlistItems?key=YOUR_YOUTUBE_API_KEY&part=snippet,contentDetails&order=date&maxResults=20&type=playlist")
    Call<MVResponse<MVEntity>> mvRankList(@Query("playlistId") String entries, @Query("pageToken") String pageToken);
}
