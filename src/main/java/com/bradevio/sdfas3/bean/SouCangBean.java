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

    public static class MedialistBean {

        private String mediaid;
        private String title;
        private String score;
        private String updateinfo;
        private String picurl;

        public String getMediaid() {
            return mediaid;
        }

        public String getTitle() {
            return title;
        }

        public String getScore() {
            return score;
        }

        public String getUpdateinfo() {
            return updateinfo;
        }

        public String getPicurl() {
            return picurl;
        }
    }
}
