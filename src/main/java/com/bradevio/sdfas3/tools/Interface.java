/*
 * Holds the server base URL and the endpoint names that BP_Connect appends to it to form request
 * URLs.
 */
package com.bradevio.sdfas3.tools;

public class Interface {

    /**
     * Mutable because LaunchActivity replaces it on first run and when lastnapp answers code "3".
     * It must end with "/", since endpoint names are appended directly.
     */
    public static String HOST = "http://api1.example:8843/";

    public static final String lastappversion = "lastappversion";

    public static final String lastnapp = "lastnapp";

    public static final String krninfo = "krninfo";

    public static final String getshareurl = "getshareurl";

    public static final String gettablist = "gettablist";

    public static final String getsubtablist = "getsubtablist";

    public static final String getmedialist = "getmedialist";

    public static final String gethotmediapage = "gethotmediapage";

    public static final String gethomepagebanner = "gethomepagebanner";

    public static final String gethomepagpartlist = "gethomepagpartlist";

    public static final String gethomepagepart = "gethomepagepart";

    public static final String getmediadetail  = "getmediadetail";

    public static final String getmediaplayinfo = "getmediaplayinfo";

    public static final String searchmedialist = "searchmedialist";

    public static final String getmediavideilist = "getmediavideilist";




}
