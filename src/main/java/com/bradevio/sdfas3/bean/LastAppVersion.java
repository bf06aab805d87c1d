package com.bradevio.sdfas3.bean;

/**
 * Body of krninfo: the app's code, version code, channel and version name, sent as JSON.
 */
public class LastAppVersion {

    private String appcode;
    private String appversioncode;
    private String channelid;
    private String version;

    public LastAppVersion(String appcode, String appversioncode, String channelid, String version) {
        this.appcode = appcode;
        this.appversioncode = appversioncode;
        this.channelid = channelid;
        this.version = version;
    }
}
