package com.bradevio.sdfas3.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A cached filter row of a category page: lb groups the rows, type names the category and value
 * holds its JSON.
 */
@Entity(tableName = "subtab")
public class SubTab {

    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String lb;
    private String type;
    private String value;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLb() {
        return lb;
    }

    public void setLb(String lb) {
        this.lb = lb;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
