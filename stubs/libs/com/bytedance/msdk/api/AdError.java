// Stand-in for GroMore's AdError: why an ad failed (code, message).
package com.bytedance.msdk.api;

public class AdError {
    /** No ad to serve: the stand-in SDK never has one. */
    public static final int ERROR_CODE_NO_AD = 20005;

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{" + code + ", " + message + "}";
    }
}
