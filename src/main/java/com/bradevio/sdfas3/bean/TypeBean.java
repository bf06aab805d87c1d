/*
 * Holds a category's filter answer: a code string and one data object. The data object has an
 * ordering list of keys and four row lists (types, contents, areas, years). The rows are read only
 * through getters and are filled from JSON by field name.
 */
package com.bradevio.sdfas3.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getsubtablist: a category's filter rows, shown in the order of subkeyorder.
 */
public class TypeBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The display order of the filter rows, as a list of key strings. The four lists below
         * carry no order relative to one another.
         */
        private List<String> subkeyorder;
        /**
         * The JSON key is typedata, and the annotation maps it to the camel-case Java name. The
         * other lists keep their JSON names unchanged.
         */
        @SerializedName("typedata")
        private List<TypedataBean> typeData;
        private List<ContentdataBean> contentdata;
        private List<AreadataBean> areadata;
        private List<YeardataBean> yeardata;

        public List<String> getSubkeyorder() {
            return subkeyorder;
        }

        public List<TypedataBean> getTypeData() {
            return typeData;
        }

        public List<ContentdataBean> getContentdata() {
            return contentdata;
        }

        public List<AreadataBean> getAreadata() {
            return areadata;
        }

        public List<YeardataBean> getYeardata() {
            return yeardata;
        }

        /**
         * A type row entry has only a name and no id, unlike the content, area and year entries.
         */
        public static class TypedataBean {

            private String typename;

            public String getTypename() {
                return typename;
            }
        }

        /**
         * A content filter entry: the id to send, paired with the name to show.
         */
        public static class ContentdataBean {

            private String contentid;
            private String contentname;

            public String getContentid() {
                return contentid;
            }

            public String getContentname() {
                return contentname;
            }
        }

        /**
         * An area filter entry: the id to send, paired with the name to show.
         */
        public static class AreadataBean {

            private String areaid;
            private String areaname;

            public String getAreaid() {
                return areaid;
            }

            public String getAreaname() {
                return areaname;
            }
        }

        /**
         * A year filter entry: the id to send, paired with the name to show.
         */
        public static class YeardataBean {

            private String yearid;
            private String yearname;

            public String getYearid() {
                return yearid;
            }

            public String getYearname() {
                return yearname;
            }
        }
    }
}
