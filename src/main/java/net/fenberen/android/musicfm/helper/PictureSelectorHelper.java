/*
 * Launches a one-image picker through the PictureSelector library and reads the chosen item back.
 * The Activity and Fragment overloads build a default model and launch it with the fixed request
 * code. The host then passes its onActivityResult arguments to getSinglePictureMedia, which
 * returns the first selected LocalMedia. A model launched with any other request code is not
 * recognised there and yields null.
 */
package net.fenberen.android.musicfm.helper;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectorHelper {

    /**
     * The request code used by the launch overloads that take no code, and the only code
     * getSinglePictureMedia turns into a result.
     */
    public static final int REQUEST_CODE_SELECT_SINGLE_PICTURE = 100;

    public static void startSelectSinglePicture(Activity activity) {
        PictureSelectionModel model = PictureSelectorHelper.getDefaultSinglePictureSelectionModel(activity);
        PictureSelectorHelper.startSelectSinglePicture(model);
    }

    public static void startSelectSinglePicture(Fragment fragment) {
        PictureSelectionModel model = PictureSelectorHelper.getDefaultSinglePictureSelectionModel(fragment);
        PictureSelectorHelper.startSelectSinglePicture(model);
    }

    public static void startSelectSinglePicture(PictureSelectionModel model) {
        model.forResult(REQUEST_CODE_SELECT_SINGLE_PICTURE);
    }

    /**
     * With a caller-chosen code the caller must read the result itself, since
     * getSinglePictureMedia returns null for any other code.
     */
    public static void startSelectSinglePicture(PictureSelectionModel model, int requestCode) {
        model.forResult(requestCode);
    }

    /**
     * Returns the configured model without launching it, so a caller can adjust options before
     * passing it to startSelectSinglePicture.
     */
    public static PictureSelectionModel getDefaultSinglePictureSelectionModel(Activity activity) {
        return getDefaultSinglePictureSelectionModel(PictureSelector.create(activity));
    }

    public static PictureSelectionModel getDefaultSinglePictureSelectionModel(Fragment fragment) {
        return getDefaultSinglePictureSelectionModel(PictureSelector.create(fragment));
    }

    private static PictureSelectionModel getDefaultSinglePictureSelectionModel(PictureSelector selector) {
        // A minimum and maximum of one makes the pick exactly one picture. Cropping and
        // compression are on, with crop quality 80 and the compressed size set to 768 by 768.
        return selector.openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(1)
                .previewVideo(false)
                .compressGrade(4)
                .isCamera(true)              // 是否显示拍照按钮 true or false
                .enableCrop(true)               // 是否裁剪 true or false
                .compress(true)
                .compressMode(1)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .cropCompressQuality(80)
                .compressWH(768, 768)
                .rotateEnabled(true)
                .scaleEnabled(true);
    }

    /**
     * Returns null unless resultCode is RESULT_OK, requestCode is
     * REQUEST_CODE_SELECT_SINGLE_PICTURE and the library's result list has at least one entry;
     * otherwise it returns the entry at index 0.
     */
    @Nullable
    public static LocalMedia getSinglePictureMedia(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SELECT_SINGLE_PICTURE:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && !selectList.isEmpty()) {
                        return selectList.get(0);
                    }
                    break;
                default:
                    break;
            }
        }
        return null;
    }
}
