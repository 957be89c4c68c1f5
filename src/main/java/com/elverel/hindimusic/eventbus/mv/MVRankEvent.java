/*
 * Event carrying a ranking query, its MVEntity results and an int state, built through create and
 * with no setters. getQuery, getData and getStatus return the values exactly as passed, and the
 * list is not copied. toString prints all three.
 */
package com.elverel.hindimusic.eventbus.mv;

import com.elverel.hindimusic.data.MVRankQuery;
import com.elverel.hindimusic.model.MVEntity;

import java.util.List;

public class MVRankEvent {

    private MVRankQuery tabEntity;
    private List<MVEntity> mvEntities;
    private int state;

    private MVRankEvent(MVRankQuery tabEntity, List<MVEntity> mvEntities, int state) {
        this.tabEntity = tabEntity;
        this.mvEntities = mvEntities;
        this.state = state;
    }

    public MVRankQuery getQuery() {
        return tabEntity;
    }

    public List<MVEntity> getData() {
        return mvEntities;
    }

    public int getStatus() {
        return state;
    }

    public static MVRankEvent create(MVRankQuery tabEntity, List<MVEntity> mvEntities, int state) {
        return new MVRankEvent(tabEntity, mvEntities, state);
    }

    @Override
    public String toString() {
        return "MVRankEvent{" +
                "tabEntity=" + tabEntity +
                ", mvEntity=" + mvEntities +
                ", state=" + state +
                '}';
    }
}
