package com.elverel.hindimusic.api;

import com.elverel.hindimusic.model.MVEntity;
import com.elverel.hindimusic.model.MVResponse;
import com.elverel.hindimusic.model.MVSearchEntity;

import d.b.f;
import d.b.t;
import d.b_2;

/**
 * Search and playlist items ask for up to 20 results per page, and pageToken continues from an
 * earlier page.
 */
public interface MvApi {

    @f(a = "youtube/v3/search?key=YOUR_YOUTUBE_API_KEY&part=snippet&maxResults=20")
    b_2<MVResponse<MVSearchEntity>> mvSearch(@t(a = "q") String query, @t(a = "pageToken") String pageToken);

    @f(a = "youtube/v3/videos?key=YOUR_YOUTUBE_API_KEY&part=snippet,contentDetails")
    b_2<MVResponse<MVEntity>> mvDetail(@t(a = "id") String ids);

    @f(a = "youtube/v3/playlistItems?key=YOUR_YOUTUBE_API_KEY&part=snippet,contentDetails&order=date&maxResults=20&type=playlist")
    b_2<MVResponse<MVEntity>> mvRankList(@t(a = "playlistId") String entries, @t(a = "pageToken") String pageToken);
}
