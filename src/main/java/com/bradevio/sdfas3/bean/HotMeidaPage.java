/*
 * Holds one ranking list answer, a code string and its titles, filled from JSON by field name
 * because only getters exist.
 */
package com.bradevio.sdfas3.bean;

import java.util.List;

/**
 * Answer of gethotmediapage: one ranking list.
 */
public class HotMeidaPage {

    private String code;
    private List<MedialistBean> medialist;

    public String getCode() {
        return code;
    }

    public List<MedialistBean> getMedialist() {
        return medialist;
    }

    /**
     * A ranking title has a description, a cast text and a thumbnail address instead of picurl and
     * updateinfo. It is a separate type and does not extend HomePagePartBean.MedialistBean.
     */
    public static class MedialistBean {

        private String mediaid;
        private String title;
        private String content;
        private String actorlist;
        private String thumburl;

        public String getMediaid() {
            return mediaid;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getActorlist() {
            return actorlist;
        }

        public String getThumburl() {
            return thumburl;
        }
    }
}
