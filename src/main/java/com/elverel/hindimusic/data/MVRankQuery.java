package com.elverel.hindimusic.data;

/**
 * One home tab: its type (which tells the tabs' events apart), its title and the playlist it lists.
 */
public class MVRankQuery {

    private final int type;
    private final String title;
    private final String playlistId;

    public MVRankQuery(int type, String title, String playlistId) {
        this.type = type;
        this.title = title;
        this.playlistId = playlistId;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    @Override
    public String toString() {
        return "MVRankQuery{" +
                "type=" + type +
                ", title='" + title + '\'' +
                ", playlistId='" + playlistId + '\'' +
                '}';
    }
}
