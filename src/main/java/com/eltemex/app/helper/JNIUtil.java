/*
 * Loads native-lib once when the class loads and exposes its apiEndpoint function.
 */
package com.eltemex.app.helper;

public final class JNIUtil {

    public static final JNIUtil INSTANCE = new JNIUtil();

    static {
        System.loadLibrary("native-lib");
    }

    public final native String apiEndpoint();
}
