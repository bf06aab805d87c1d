package com.bradevio.sdfas3.bean;

import java.util.ArrayList;

/**
 * Answer of getmedialist: one page of a category's titles and the number of pages.
 */
public class MediaListBean {

    private String code;
    private int pagenum;
    private ArrayList<MedialistBean> medialist;

    public String getCode() {
        return code;
    }

    public int getPagenum() {
        return pagenum;
    }

    public ArrayList<MedialistBean> getMedialist() {
        return medialist;
    }

    // The same title fields as a home page section's.
    public static class MedialistBean extends HomePagePartBean.MedialistBean {
    }
}
