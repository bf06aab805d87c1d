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

    // A banner title carries the section fields but for updateinfo.
    public static class MedialistBean extends HomePagePartBean.MedialistBean {
    }
}
