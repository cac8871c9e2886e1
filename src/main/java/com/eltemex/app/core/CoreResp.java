/*
 * Generic Gson envelope for API replies: a payload of type T under data, next to error,
 * error_description and message strings. Only data can be changed after construction.
 */
package com.eltemex.app.core;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class CoreResp<T> {
    @SerializedName("data")
    private T data;
    
    @SerializedName("error")
    private final String error;
    
    @SerializedName("error_description")
    private final String errorDescription;
    
    @SerializedName("message")
    private final String message;

    public CoreResp(String error, String errorDescription, String message, T data) {
        this.error = error;
        this.errorDescription = errorDescription;
        this.message = message;
        this.data = data;
    }
    
    public CoreResp() {
        // Mask 15 sets bits 1, 2, 4 and 8, so every argument becomes null.
        this(null, null, null, null, 15, null);
    }
    
    public CoreResp(
        String error,
        String errorDescription,
        String message,
        Object data,
        int mask,
        DefaultConstructorMarker marker
    ) {
        // Each mask bit stands for one argument in order (1 error, 2 errorDescription, 4 message,
        // 8 data), and a set bit replaces the passed value with null.
        this(
            (mask & 1) != 0 ? null : error,
            (mask & 2) != 0 ? null : errorDescription,
            (mask & 4) != 0 ? null : message,
            (T)((mask & 8) != 0 ? null : data)
        );
    }

    public final T getData() {
        return this.data;
    }

    public final void setData(T t) {
        this.data = t;
    }

    public final String getError() {
        return this.error;
    }

    public final String getErrorDescription() {
        return this.errorDescription;
    }

    public final String getMessage() {
        return this.message;
    }
}
