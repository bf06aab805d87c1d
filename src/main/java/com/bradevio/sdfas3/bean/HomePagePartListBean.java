package com.bradevio.sdfas3.bean;

import java.util.List;

/**
 * Answer of gethomepagpartlist: the home page sections, each a name and an id.
 */
public class HomePagePartListBean {

    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String partname;
        private String partid;

        public String getPartname() {
            return partname;
        }

        public String getPartid() {
            return partid;
        }
    }
}
