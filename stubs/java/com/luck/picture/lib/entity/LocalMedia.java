// Stand-in for PictureSelector (com.luck.picture.lib), not served here in this API: one chosen file and
// the files it was cut and compressed to (null when not done).
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String mPath;
    private final String mCutPath;
    private final String mCompressPath;

    public LocalMedia(String path, String cutPath, String compressPath) {
        mPath = path;
        mCutPath = cutPath;
        mCompressPath = compressPath;
    }

    public String getPath() {
        return mPath;
    }

    public String getCutPath() {
        return mCutPath;
    }

    public String getCompressPath() {
        return mCompressPath;
    }

    public boolean isCut() {
        return mCutPath != null;
    }

    public boolean isCompressed() {
        return mCompressPath != null;
    }
}
