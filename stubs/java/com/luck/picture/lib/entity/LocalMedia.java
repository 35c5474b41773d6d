// Stand-in for PictureSelector (com.luck.picture.lib), not served here in this API: one chosen file.
// Nothing is cropped or compressed, so the cut and compress paths hold the chosen file too.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String mPath;

    public LocalMedia(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }

    public String getCutPath() {
        return mPath;
    }

    public String getCompressPath() {
        return mPath;
    }

    public boolean isCut() {
        return false;
    }

    public boolean isCompressed() {
        return false;
    }
}
