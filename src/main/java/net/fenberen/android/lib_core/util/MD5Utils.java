/*
 * Computes the MD5 of text or of a file's contents and renders the 16-byte digest as 32 lowercase
 * hex characters.
 */
package net.fenberen.android.lib_core.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.output.NullOutputStream;

import timber.log.Timber;

/**
 * MD5 digests as lowercase hex strings.
 */
public class MD5Utils {

    /**
     * Hashes the UTF-8 bytes, so the result does not depend on the device's default charset.
     */
    public static String md5ToString(String str) {
        MessageDigest digest = newDigest();
        return toHex(digest.digest(str.getBytes(Charset.forName("UTF-8"))));
    }

    /**
     * Returns null when the file cannot be read.
     */
    public static String getFileMD5(File file) {
        // The file is streamed through a DigestInputStream into a null sink, so it is hashed
        // without being held in memory.
        MessageDigest digest = newDigest();
        try {
            InputStream in = new FileInputStream(file);
            try {
                IOUtils.copy(new DigestInputStream(in, digest), NullOutputStream.NULL_OUTPUT_STREAM);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            Timber.w(e, "getFileMD5 failed");
            return null;
        }
        return toHex(digest.digest());
    }

    /**
     * A fresh instance is made per call, since a MessageDigest keeps state and is not safe to
     * share between threads.
     */
    private static MessageDigest newDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * b & 0xff turns the signed byte into 0..255 so that %02x prints exactly two digits, e.g. byte
     * -1 gives "ff" and 10 gives "0a".
     */
    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
