package com.bradevio.sdfas3.bean;

/**
 * Answer of lastappversion: update is "1" when a newer version can be downloaded from apkurl.
 */
public class IsUpdateBean {

    private String code;
    private String update;
    private String title;
    private String desc;
    private String apkurl;
    private String sid;

    public String getCode() {
        return code;
    }

    public String getUpdate() {
        return update;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getApkurl() {
        return apkurl;
    }

    public String getSid() {
        return sid;
    }
}
