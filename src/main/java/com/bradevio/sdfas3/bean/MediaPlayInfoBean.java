/*
 * Holds the answer for one episode to play: a code string and a single data object with the
 * episode's ids, names, thumbnail and play address, read through getters only.
 */
package com.bradevio.sdfas3.bean;

/**
 * Answer of getmediaplayinfo: the episode to play and its address.
 */
public class MediaPlayInfoBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The field names line up with the other answers: oriid matches MediadetailBean's source
     * entries, and nid and vdesc match MediaVideoListBean's episode entries.
     */
    public static class DataBean {

        private String title;
        private String mediaid;
        private String nid;
        private String oriid;
        private String vdesc;
        private String thumburl;
        private String playurl;

        public String getTitle() {
            return title;
        }

        public String getMediaid() {
            return mediaid;
        }

        public String getNid() {
            return nid;
        }

        public String getOriid() {
            return oriid;
        }

        public String getVdesc() {
            return vdesc;
        }

        public String getThumburl() {
            return thumburl;
        }

        public String getPlayurl() {
            return playurl;
        }
    }
}
