/*
 * Wraps one private SharedPreferences file behind a lazily created, synchronized singleton. It
 * offers string and boolean reads with fixed defaults and a single put for both kinds of value. A
 * static helper also reads the installed version name.
 */
package com.bradevio.sdfas3.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key-value store on SharedPreferences.
 */
public class SPUtil {

    private static SPUtil instance;
    private final SharedPreferences sp;

    private SPUtil(Context context) {
        // The application context is used so the singleton holds no activity. Any later context
        // passed to getInstance is ignored.
        sp = context.getApplicationContext().getSharedPreferences("sp_data", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SPUtil(context);
        }
        return instance;
    }

    // "" when nothing is stored.
    public String getString(String key) {
        return sp.getString(key, "");
    }

    // true when nothing is stored, so checks run until turned off.
    public boolean getBoolean(String key) {
        return sp.getBoolean(key, true);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        // Only Boolean is stored natively. For example, put(k, 5) stores "5", which must be read
        // back with getString. A null value stores the text "null".
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply writes to disk asynchronously, but the new value is visible to reads at once.
        editor.apply();
    }

    /**
     * 获取当前APP的版本名
     */
    public static String getVersionName(Context context) {
        // Stays "" if the package lookup throws, so callers always get a string.
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
