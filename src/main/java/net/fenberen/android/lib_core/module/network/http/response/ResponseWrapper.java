/*
 * Jackson reads the server envelope into these fields by their @JsonProperty names, and the
 * getters only read them. Read with a plain Class, erasure leaves D unknown and data becomes maps;
 * a TypeReference supplies D.
 */
package net.fenberen.android.lib_core.module.network.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The server's envelope {"code": "1", "message": ..., "data": ...}; code "1" means success.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseWrapper<D> {

    @JsonProperty("code")
    private String code;

    @JsonProperty("message")
    private String message;

    @JsonProperty("data")
    private D data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public D getData() {
        return data;
    }
}
