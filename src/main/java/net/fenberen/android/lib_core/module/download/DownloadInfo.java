/*
 * Mutable snapshot of one download task: id, url, path, file name, a DownloadStatus code, speed
 * and byte counts. It also holds a caller tag, which the one-argument constructor stores and
 * DownloaderListener never overwrites.
 */
package net.fenberen.android.lib_core.module.download;

public class DownloadInfo {

    public int                  id;

    public String               url;

    public String               path;

    public String               fileName;

    public int                  status;

    public int                  speed;

    public long                 soFarBytes;

    public long                 totalBytes;

    /**
     * store other information
     */
    public Object               tag;

    public DownloadInfo() {
    }

    public DownloadInfo(Object tag) {
        this.tag = tag;
    }
}
