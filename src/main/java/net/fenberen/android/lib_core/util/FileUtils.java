/*
 * File helpers for a recursive delete and a stream copy.
 */
package net.fenberen.android.lib_core.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;

public class FileUtils {

    /**
     * Deletes the file, or the folder with everything in it, at path.
     */
    public static boolean DeleteFolder(String path) {
        return delete(new File(path));
    }

    /**
     * Deletes the children before the folder itself, since a folder that still has contents cannot
     * be deleted. listFiles is null for a plain file, so the recursion stops there. Only the
     * top-level result is returned.
     */
    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /**
     * Overwrites dest. Both streams are closed even when the copy fails.
     */
    public static void copyFile(File src, File dest) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dest);
            try {
                IOUtils.copy(in, out);
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
