// Stand-in for VolleyPlus (com.android.volley), not served here: one file per cache key in a directory, oldest
// files dropped beyond 5 MB.
package com.android.volley.cache;

import com.android.volley.Cache;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import timber.log.Timber;

public class DiskBasedCache implements Cache {
    private static final long MAX_BYTES = 5 * 1024 * 1024;
    private final File mRootDirectory;

    public DiskBasedCache(File rootDirectory) {
        mRootDirectory = rootDirectory;
    }

    /**
     * Only creates the directory; Volley's initialize also scans the files and builds an in-memory
     * index of their headers.
     */
    @Override
    public void initialize() {
        mRootDirectory.mkdirs();
    }

    private File fileFor(String key) {
        return new File(mRootDirectory, Integer.toHexString(key.hashCode()) + "_" + key.length());
    }

    @Override
    public Entry get(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            if (!key.equals(in.readUTF())) {
                return null;
            }
            Entry entry = new Entry();
            entry.ttl = in.readLong();
            entry.responseHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (int i = in.readInt(); i > 0; i--) {
                entry.responseHeaders.put(in.readUTF(), in.readUTF());
            }
            entry.data = new byte[in.readInt()];
            in.readFully(entry.data);
            return entry;
        } catch (IOException e) {
            Timber.d("cache read failed: %s", e.toString());
            file.delete();
            return null;
        }
    }

    @Override
    public void put(String key, Entry entry) {
        mRootDirectory.mkdirs();
        File file = fileFor(key);
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
            out.writeUTF(key);
            out.writeLong(entry.ttl);
            out.writeInt(entry.responseHeaders.size());
            for (Map.Entry<String, String> header : entry.responseHeaders.entrySet()) {
                out.writeUTF(header.getKey());
                out.writeUTF(header.getValue());
            }
            out.writeInt(entry.data.length);
            out.write(entry.data);
        } catch (IOException e) {
            Timber.d("cache write failed: %s", e.toString());
            file.delete();
        }
        prune();
    }

    /**
     * Runs after the write and drops the oldest files by modification time until the total fits,
     * whereas Volley prunes before writing, in least-recently-used order from its index, down to
     * 90% of the limit.
     */
    private void prune() {
        File[] files = mRootDirectory.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (int i = 0; total > MAX_BYTES && i < files.length; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
