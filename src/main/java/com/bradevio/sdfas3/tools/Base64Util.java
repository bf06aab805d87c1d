/*
 * Wraps android.util.Base64 with DEFAULT flags: encoding takes the UTF-8 bytes of a string, and
 * decoding builds text using the platform default charset.
 */
package com.bradevio.sdfas3.tools;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Util {

    public static String encodeToString(String encode){
        return Base64.encodeToString(encode.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }

    public static String decodeToString(String decode){
        return new String(Base64.decode(decode.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
    }

}
