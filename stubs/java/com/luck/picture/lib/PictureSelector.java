// Stand-in for PictureSelector (com.luck.picture.lib), not served here in this API: starts the system
// picker for a result and turns the chosen images into LocalMedia files, cut and compressed as asked.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class PictureSelector {

    static Context sContext;
    // Where the camera writes its photo; read back when the result carries no data.
    static File sCaptureFile;
    // The options of the last started pick; its result is cut and compressed by them.
    static PictureSelectionModel sModel;

    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
        sContext = (activity != null ? activity : fragment.getActivity()).getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    void startActivityForResult(Intent intent, int requestCode) {
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestCode);
        } else {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Unlike the library, which reads back the LocalMedia list its own picker put in the intent's
     * extras, this reads the intent's clip data, else its data uri, else the camera file, copies
     * non-file uris into the cache and skips, with a log, any uri it cannot read.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        } else if (sCaptureFile != null && sCaptureFile.length() > 0) {
            uris.add(Uri.fromFile(sCaptureFile));
        }
        sCaptureFile = null;
        List<LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);
            try {
                String path = uri.getPath();
                if (!"file".equals(uri.getScheme())) {
                    File file = new File(sContext.getCacheDir(), "picture/" + System.currentTimeMillis() + "_" + i + ".jpg");
                    try (InputStream in = sContext.getContentResolver().openInputStream(uri)) {
                        FileUtils.copyInputStreamToFile(in, file);
                    }
                    path = file.getPath();
                }
                result.add(sModel.process(path));
            } catch (Exception e) {
                Timber.e(e, "cannot read %s", uri);
            }
        }
        return result;
    }
}
