// Stand-in for VolleyPlus (com.android.volley), not served here: thrown while a request gives its headers or body.
package com.android.volley.error;

public class AuthFailureError extends VolleyError {
}
