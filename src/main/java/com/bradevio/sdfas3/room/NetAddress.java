package com.bradevio.sdfas3.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A stored API address. The one with the smallest yjx is used; uuid marks the batch it came in.
 */
@Entity(tableName = "netaddress")
public class NetAddress {

    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String url;
    private String uuid;
    /**
     * Epoch milliseconds when the address was stored.
     */
    private Long inTime;
    /**
     * Epoch milliseconds used as the order key; a failing address is moved to the end.
     */
    private Long yjx;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Long getInTime() {
        return inTime;
    }

    public void setInTime(Long inTime) {
        this.inTime = inTime;
    }

    public Long getYjx() {
        return yjx;
    }

    public void setYjx(Long yjx) {
        this.yjx = yjx;
    }
}
