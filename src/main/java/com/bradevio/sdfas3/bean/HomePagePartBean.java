/*
 * Holds one home page section answer, filled from JSON by field name because there are no setters:
 * a code string and a list of titles.
 */
package com.bradevio.sdfas3.bean;

import java.util.List;

/**
 * Answer of gethomepagepart: the titles of one home page section.
 */
public class HomePagePartBean {

    private String code;
    private List<MedialistBean> medialist;

    public String getCode() {
        return code;
    }

    public List<MedialistBean> getMedialist() {
        return medialist;
    }

    /**
     * One title: id, name, picture address and update text. The banner, category list and search
     * title types extend it and reuse these four fields.
     */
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
