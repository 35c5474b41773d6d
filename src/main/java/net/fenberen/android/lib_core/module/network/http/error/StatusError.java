package net.fenberen.android.lib_core.module.network.http.error;

import com.android.volley.error.VolleyError;

/**
 * The server answered, but with a code other than "1"; getMessage() is the server's message.
 */
public class StatusError extends VolleyError {
    private final String mCode;

    public StatusError(String code, String message) {
        super(message);
        mCode = code;
    }

    @Override
    public String toString() {
        return "StatusError{code=" + mCode + ", message=" + getMessage() + "}";
    }
}
