/*
 * Holds a search answer: a code string and the matching titles.
 */
package com.bradevio.sdfas3.bean;

import java.util.List;

/**
 * Answer of searchmedialist: the titles that match the keyword.
 */
public class SouCangBean {

    private String code;
    private List<MedialistBean> medialist;

    public String getCode() {
        return code;
    }

    public List<MedialistBean> getMedialist() {
        return medialist;
    }

    public static class MedialistBean extends HomePagePartBean.MedialistBean {
        /**
         * The only field search results add to the shared title fields.
         */
        private String score;

        public String getScore() {
            return score;
        }
    }
}
