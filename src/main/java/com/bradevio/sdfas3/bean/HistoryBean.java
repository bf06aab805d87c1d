/*
 * Room entity for the history table, where each row serves as a watch-history entry or a
 * favourite, told apart by islove. MediaDataService fills it on insert, and the DAO's update
 * queries change single columns by mediaid.
 */
package com.bradevio.sdfas3.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "history")
public class HistoryBean {

    /**
     * Null before insert, so Room assigns the next autoincrement value; a non-null id makes the
     * REPLACE insert overwrite that row.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    /**
     * Key used by every lookup and per-item update in the DAO; the table has no unique index on
     * it.
     */
    private String mediaid;
    private String nid;
    private String oriid;
    private String title;
    private String vdesc;
    private Long time;
    private String thumburl;
    private String content;
    private String subdetail;
    private String epupdate;
    private String actorlist;

    /**
     * 0 puts the row in the watch-history list, 1 in the favourites list; the DAO's list and
     * delete queries test only these two values.
     */
    private Integer islove;

    /**
     * Set to the current time on insert and by updateZjbfsj; the history list orders by it newest
     * first.
     */
    private Long zjbfsj;
    /**
     * Set to the current time whenever updateIslove runs; favourites mode 1 sorts by it newest
     * first.
     */
    private Long scsj;
    private Long bfsc;
    private Long jqzjs;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMediaid() {
        return mediaid;
    }

    public void setMediaid(String mediaid) {
        this.mediaid = mediaid;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getOriid() {
        return oriid;
    }

    public void setOriid(String oriid) {
        this.oriid = oriid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVdesc() {
        return vdesc;
    }

    public void setVdesc(String vdesc) {
        this.vdesc = vdesc;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getThumburl() {
        return thumburl;
    }

    public void setThumburl(String thumburl) {
        this.thumburl = thumburl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSubdetail() {
        return subdetail;
    }

    public void setSubdetail(String subdetail) {
        this.subdetail = subdetail;
    }

    public String getEpupdate() {
        return epupdate;
    }

    public void setEpupdate(String epupdate) {
        this.epupdate = epupdate;
    }

    public String getActorlist() {
        return actorlist;
    }

    public void setActorlist(String actorlist) {
        this.actorlist = actorlist;
    }

    public Integer getIslove() {
        return islove;
    }

    public void setIslove(Integer islove) {
        this.islove = islove;
    }

    public Long getZjbfsj() {
        return zjbfsj;
    }

    public void setZjbfsj(Long zjbfsj) {
        this.zjbfsj = zjbfsj;
    }

    public Long getScsj() {
        return scsj;
    }

    public void setScsj(Long scsj) {
        this.scsj = scsj;
    }

    public Long getBfsc() {
        return bfsc;
    }

    public void setBfsc(Long bfsc) {
        this.bfsc = bfsc;
    }

    public Long getJqzjs() {
        return jqzjs;
    }

    public void setJqzjs(Long jqzjs) {
        this.jqzjs = jqzjs;
    }
}
