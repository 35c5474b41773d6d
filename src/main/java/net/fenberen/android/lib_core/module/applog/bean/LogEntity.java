package net.fenberen.android.lib_core.module.applog.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import net.fenberen.android.lib_core.util.JacksonUtils;

/**
 * The class definition for log content, made of a "header" object ({@link LogHeader})
 * and a "data" payload.
 */
public class LogEntity {

    /**
     * Serialized by Jackson as a JSON object with "header" and "data" keys.
     */
    @JsonProperty("header") public LogHeader mHeader;
    @JsonProperty("data") public Object mData;

    @Override
    public String toString() {
        // Returns JSON text, not an identity string, so it can be logged or sent as is.
        return JacksonUtils.writeValueAsString(this);
    }
}
