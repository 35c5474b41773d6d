/*
 * Jackson holder for a single "qn" string; its accessors spell the name in upper case as QN.
 */
package net.fenberen.android.lib_core.module.config.server.strategy;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UploaderStrategy {

    @JsonProperty("qn")
    private String qn;

    public void setQN(String qn) {
        this.qn = qn;
    }

    public String getQN() {
        return qn;
    }

}
