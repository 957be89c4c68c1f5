package youtubeapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the YouTube Data API v3 server (not reachable here). It serves, on 127.0.0.1, the
 * three calls the app makes, computed from catalog.json beside this file: playlistItems (a
 * playlist's items, paged), videos (the videos for a comma list of ids) and search (videos whose
 * title or description holds q, paged). A page token is the index of the page's first item.
 * Thumbnail URLs point back here, where they answer 404.
 * Run on its own (port 8080 unless one is given), then start the app with
 * -Dhindimusic.api.url=http://127.0.0.1:8080/
 */
public final class YouTubeApiStub {

    private final HttpServer server;
    private final Map<String, List<Video>> playlists = new LinkedHashMap<>();
    private final Map<String, Video> videos = new HashMap<>();

    private YouTubeApiStub(int port) throws IOException {
        Reader reader = new InputStreamReader(YouTubeApiStub.class.getResourceAsStream("catalog.json"),
                StandardCharsets.UTF_8);
        for (Playlist playlist : new Gson().fromJson(reader, Catalog.class).playlists) {
            playlists.put(playlist.id, playlist.videos);
            for (Video video : playlist.videos) {
                videos.put(video.id, video);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        server.start();
    }

    /** Starts the stand-in on the given port, 0 for any free one. */
    public static YouTubeApiStub start(int port) throws IOException {
        return new YouTubeApiStub(port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        YouTubeApiStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("YouTube Data API stand-in at " + stub.baseUrl());
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        JsonObject body;
        try {
            if (path.equals("/youtube/v3/playlistItems")) {
                List<Video> playlist = playlists.get(query.get("playlistId"));
                if (playlist == null) {
                    throw new ApiError(404, "playlistNotFound");
                }
                body = page(playlist, query, true);
            } else if (path.equals("/youtube/v3/videos")) {
                body = videoList(query.get("id"));
            } else if (path.equals("/youtube/v3/search")) {
                body = page(search(query.get("q")), query, false);
            } else {
                throw new ApiError(404, "notFound");
            }
        } catch (ApiError e) {
            status = e.status;
            body = new JsonObject();
            // The real API's error object also carries an errors array with domain and reason;
            // here the reason word goes into message and no errors array is sent.
            JsonObject error = new JsonObject();
            error.addProperty("code", e.status);
            error.addProperty("message", e.getMessage());
            body.add("error", error);
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /**
     * Unlike real search, which ranks by relevance and can return channels and playlists, this one
     * matches only catalog videos by substring, in catalog order.
     */
    private List<Video> search(String q) {
        String needle = q == null ? "" : q.toLowerCase(Locale.ROOT);
        List<Video> found = new ArrayList<>();
        for (List<Video> playlist : playlists.values()) {
            for (Video video : playlist) {
                if (video.title.toLowerCase(Locale.ROOT).contains(needle)
                        || video.description.toLowerCase(Locale.ROOT).contains(needle)) {
                    found.add(video);
                }
            }
        }
        return found;
    }

    /** One page of playlist items or search results, with nextPageToken while more remain. */
    private JsonObject page(List<Video> all, Map<String, String> query, boolean playlistItems) throws ApiError {
        int start = number(query.get("pageToken"), 0);
        int size = number(query.get("maxResults"), 5);
        // A maxResults of 0 fails here as invalidPageToken, although the real API accepts values
        // from 0 to 50; no upper bound of 50 is kept here.
        if (start < 0 || size < 1 || (start > 0 && start >= all.size())) {
            throw new ApiError(400, "invalidPageToken");
        }
        int end = Math.min(start + size, all.size());
        JsonArray items = new JsonArray();
        for (int i = start; i < end; i++) {
            Video video = all.get(i);
            JsonObject item = new JsonObject();
            if (playlistItems) {
                item.addProperty("id", query.get("playlistId") + "." + i);
                JsonObject details = new JsonObject();
                details.addProperty("videoId", video.id);
                item.add("contentDetails", details);
            } else {
                JsonObject id = new JsonObject();
                id.addProperty("kind", "youtube#video");
                id.addProperty("videoId", video.id);
                item.add("id", id);
            }
            item.add("snippet", snippet(video));
            items.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("items", items);
        if (end < all.size()) {
            body.addProperty("nextPageToken", String.valueOf(end));
        }
        return body;
    }

    private JsonObject videoList(String ids) {
        JsonArray items = new JsonArray();
        for (String id : (ids == null ? "" : ids).split(",")) {
            Video video = videos.get(id);
            if (video != null) {
                JsonObject item = new JsonObject();
                item.addProperty("id", video.id);
                item.add("snippet", snippet(video));
                JsonObject details = new JsonObject();
                details.addProperty("duration", video.duration);
                item.add("contentDetails", details);
                items.add(item);
            }
        }
        JsonObject body = new JsonObject();
        body.add("items", items);
        return body;
    }

    private JsonObject snippet(Video video) {
        JsonObject snippet = new JsonObject();
        snippet.addProperty("title", video.title);
        snippet.addProperty("description", video.description);
        JsonObject thumbnail = new JsonObject();
        thumbnail.addProperty("url", baseUrl() + "vi/" + video.id + "/default.jpg");
        JsonObject thumbnails = new JsonObject();
        thumbnails.add("default", thumbnail);
        snippet.add("thumbnails", thumbnails);
        return snippet;
    }

    private static int number(String value, int fallback) throws ApiError {
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "invalidParameter");
        }
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    private static final class ApiError extends Exception {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class Catalog {
        List<Playlist> playlists;
    }

    private static final class Playlist {
        String id;
        List<Video> videos;
    }

    private static final class Video {
        String id;
        String title;
        String description;
        String duration;
    }
}
