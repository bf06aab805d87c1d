package com.bradevio.sdfas3.bean;

import java.util.List;

/**
 * Answer of getmediavideilist: the episodes of one title on one source.
 */
public class MediaVideoListBean {

    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String nid;
        private String vdesc;

        public String getNid() {
            return nid;
        }

        public String getVdesc() {
            return vdesc;
        }
    }
}
