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

    public static class MedialistBean {

        private String mediaid;
        private String title;
        private String picurl;
        private String updateinfo;

        public String getMediaid() {
            return mediaid;
        }

        public String getTitle() {
            return title;
        }

        public String getPicurl() {
            return picurl;
        }

        public String getUpdateinfo() {
            return updateinfo;
        }
    }
}
