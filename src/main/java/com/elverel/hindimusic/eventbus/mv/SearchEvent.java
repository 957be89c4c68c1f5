/*
 * Event carrying search results, an int state and a keyword, built only through create. getType
 * returns the state and getKeyword returns the label, both exactly as passed, and the list is not
 * copied.
 */
package com.elverel.hindimusic.eventbus.mv;

import com.elverel.hindimusic.model.MVEntity;

import java.util.List;

public class SearchEvent {

    private List<MVEntity> mvEntities;
    private int state;
    private String label;

    private SearchEvent(List<MVEntity> mvEntities, int state, String label) {
        this.mvEntities = mvEntities;
        this.state = state;
        this.label = label;
    }

    public List<MVEntity> getEntities() {
        return mvEntities;
    }

    public int getType() {
        return state;
    }

    public String getKeyword() {
        return label;
    }

    public static SearchEvent create(List<MVEntity> mvEntities, int state, String label) {
        return new SearchEvent(mvEntities, state, label);
    }
}
