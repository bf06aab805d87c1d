package com.bradevio.sdfas3.bean;

import java.util.List;

/**
 * Answer of gettablist: the home tabs, each a name and the type code its page loads.
 */
public class TabListBean {

    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String mtypename;
        private String mtypecode;

        public String getMtypename() {
            return mtypename;
        }

        public String getMtypecode() {
            return mtypecode;
        }
    }
}
