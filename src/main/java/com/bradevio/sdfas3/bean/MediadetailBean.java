/*
 * Holds a title's detail answer: a code string and one data object with the descriptive text
 * fields and the list of sources it can be played from. Every field is read through a getter, and
 * because none has a default, any key missing from the JSON leaves its field null.
 */
package com.bradevio.sdfas3.bean;

import java.util.List;

/**
 * Answer of getmediadetail: one title's detail and its sources.
 */
public class MediadetailBean {

    /**
     * Kept as the raw string from the answer; nothing in this class checks it.
     */
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String mediaid;
        private String title;
        private String area;
        private String category;
        private String updateinfo;
        /**
         * May be null or empty, so a caller building source buttons must allow for either.
         */
        private List<MediaoriBean> mediaori;
        /**
         * Actors and directors each arrive as a single string, not as a list.
         */
        private String actorlist;
        private String directorlist;
        private String subdetail;
        private String year;
        private String content;

        public String getMediaid() {
            return mediaid;
        }

        public String getTitle() {
            return title;
        }

        public String getArea() {
            return area;
        }

        public String getCategory() {
            return category;
        }

        public String getUpdateinfo() {
            return updateinfo;
        }

        public List<MediaoriBean> getMediaori() {
            return mediaori;
        }

        public String getActorlist() {
            return actorlist;
        }

        public String getDirectorlist() {
            return directorlist;
        }

        public String getSubdetail() {
            return subdetail;
        }

        public String getYear() {
            return year;
        }

        public String getContent() {
            return content;
        }

        /**
         * One source: the oriid that identifies it in later calls, paired with the name shown to
         * the user.
         */
        public static class MediaoriBean {

            private String oriid;
            private String name;

            public String getOriid() {
                return oriid;
            }

            public String getName() {
                return name;
            }
        }
    }
}
