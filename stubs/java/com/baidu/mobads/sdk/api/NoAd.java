// Stand-in for the Baidu ad SDK: the shared "no ad" answer that every ad request gets.
package com.baidu.mobads.sdk.api;

final class NoAd {
    static final int CODE = -1;
    static final String MESSAGE = "no ad: stand-in SDK";

    private NoAd() {
    }
}
