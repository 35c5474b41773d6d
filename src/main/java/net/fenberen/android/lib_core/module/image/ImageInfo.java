package net.fenberen.android.lib_core.module.image;

/**
 * Candidate URLs of one image, best first (ImageManager shows the first that is available).
 */
public class ImageInfo {

    public String[] urls;

    public static boolean isValid(ImageInfo imageInfo) {
        return imageInfo != null && imageInfo.urls != null && imageInfo.urls.length > 0;
    }
}
