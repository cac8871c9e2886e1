/*
 * Request base carrying a constant app version that Gson writes under app_version.
 */
package com.eltemex.app.core;

import com.google.gson.annotations.SerializedName;

public class CoreReq {
    @SerializedName("app_version")
    private final String appVersion = "4.0.16";

    public final String getAppVersion() {
        return this.appVersion;
    }
}
