package com.bradevio.sdfas3.bean;

import java.util.List;

/**
 * Answer of gethomepagebanner: the banner titles with their pictures.
 */
public class HomeBnnerBean {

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
        private String picurl;

        public String getMediaid() {
            return mediaid;
        }

        public String getTitle() {
            return title;
        }

        public String getPicurl() {
            return picurl;
        }
    }
}
