// Stand-in for VolleyPlus (com.android.volley), not served here: a multipart/form-data body of the string
// params and the added files; headers given by setHeaders describe the file parts.
package com.android.volley.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.error.AuthFailureError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MultiPartRequest<T> extends Request<T> {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private final String mBoundary = "----VolleyBoundary" + System.nanoTime();
    private final Response.Listener<T> mListener;
    private final Map<String, String> mFiles = new LinkedHashMap<>();
    private Map<String, String> mPartHeaders = new LinkedHashMap<>();
    private boolean mFixedStreamingMode;

    public MultiPartRequest(int method, String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mListener = listener;
    }

    public void addFile(String name, String filePath) {
        mFiles.put(name, filePath);
    }

    public void setHeaders(Map<String, String> headers) {
        mPartHeaders = headers;
    }

    public void setFixedStreamingMode(boolean fixedStreamingMode) {
        mFixedStreamingMode = fixedStreamingMode;
    }

    public boolean isFixedStreamingMode() {
        return mFixedStreamingMode;
    }

    @Override
    protected void deliverResponse(T response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + mBoundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    write(out, "--" + mBoundary + "\r\nContent-Disposition: form-data; name=\"" + param.getKey() + "\"\r\n\r\n"
                            + param.getValue() + "\r\n");
                }
            }
            for (Map.Entry<String, String> file : mFiles.entrySet()) {
                File f = new File(file.getValue());
                Map<String, String> headers = new LinkedHashMap<>();
                headers.put("Content-Disposition", "form-data; name=\"" + file.getKey() + "\"; filename=\"" + f.getName() + "\"");
                headers.put("Content-Type", "application/octet-stream");
                headers.putAll(mPartHeaders);
                write(out, "--" + mBoundary + "\r\n");
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    write(out, header.getKey() + ": " + header.getValue().trim() + "\r\n");
                }
                write(out, "\r\n");
                out.write(Files.readAllBytes(f.toPath()));
                write(out, "\r\n");
            }
            write(out, "--" + mBoundary + "--\r\n");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(UTF_8));
    }
}
