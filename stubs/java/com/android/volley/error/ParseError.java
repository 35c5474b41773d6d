// Stand-in for VolleyPlus (com.android.volley), not served here: a response that could not be parsed.
package com.android.volley.error;

public class ParseError extends VolleyError {

    public ParseError(Throwable cause) {
        super(cause);
    }
}
