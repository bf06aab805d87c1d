/*
 * Plain holder for a code string and a share-content string, with getters and setters and no
 * persistence mapping.
 */
package com.bradevio.sdfas3.bean;

public class ShareContentBean {

    private String code;
    private String sharecontent;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSharecontent() {
        return sharecontent;
    }

    public void setSharecontent(String sharecontent) {
        this.sharecontent = sharecontent;
    }
}
