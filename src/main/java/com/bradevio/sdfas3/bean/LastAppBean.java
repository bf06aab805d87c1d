package com.bradevio.sdfas3.bean;

import java.util.List;

/**
 * Answer of lastnapp: a sid, and with code "3" new addresses, with code "4" a new category time.
 */
public class LastAppBean {

    private String sid;
    private String code;
    private List<String> domainlist;
    private String lastupdatedomaintime;
    private String lasttime;

    public String getSid() {
        return sid;
    }

    public String getCode() {
        return code;
    }

    public List<String> getDomainlist() {
        return domainlist;
    }

    public String getLastupdatedomaintime() {
        return lastupdatedomaintime;
    }

    public String getLasttime() {
        return lasttime;
    }
}
