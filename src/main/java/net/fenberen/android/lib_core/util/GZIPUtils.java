package net.fenberen.android.lib_core.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.GZIPOutputStream;

import timber.log.Timber;

public class GZIPUtils {

    /**
     * Gzips the UTF-8 bytes of str. Returns null for a null string or when compressing fails.
     */
    public static byte[] compressToByte(String str) {
        if (str == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write(str.getBytes(Charset.forName("UTF-8")));
            gzip.close();
        } catch (IOException e) {
            Timber.w(e, "compressToByte failed");
            return null;
        }
        return out.toByteArray();
    }
}
