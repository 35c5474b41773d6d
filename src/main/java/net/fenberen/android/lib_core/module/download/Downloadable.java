package net.fenberen.android.lib_core.module.download;

/**
 * Implemented by models passed to downloaders; supplies the source URL and the target path.
 */
public interface Downloadable {

    /**
     * @return download url
     */
    String getDownloadUrl();

    /**
     * @return path to download to
     */
    String getDownloadPath();
}
