// Stand-in for PictureSelector (com.luck.picture.lib), not served here in this API: the options the app
// sets. Picking goes through the system picker (and the camera when isCamera); the picked picture is
// then cropped (centred, to the aspect ratio when one is set) and compressed (within compressWH, under
// compressMaxKB) as asked, with Android's Bitmap calls.
package com.luck.picture.lib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.apache.commons.io.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class PictureSelectionModel {

    private final PictureSelector mSelector;
    private final int mMimeType;
    private int mMaxSelectNum = 9;
    private boolean mCamera;
    private boolean mCrop;
    private int mAspectX, mAspectY;
    private int mCropQuality = 90;
    private boolean mCompress;
    private int mCompressWidth = Integer.MAX_VALUE, mCompressHeight = Integer.MAX_VALUE;
    private int mCompressMaxKB;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        mSelector = selector;
        mMimeType = mimeType;
    }

    /**
     * Here this only decides whether the system picker may return several items (above 1);
     * PictureSelector also stops selection at this count, which the system picker does not.
     */
    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    /**
     * Ignored: single or multiple picking follows maxSelectNum here, not this mode as in
     * PictureSelector.
     */
    public PictureSelectionModel selectionMode(int selectionMode) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean previewVideo) {
        return this;
    }

    /**
     * Ignored, like compressMode; PictureSelector hands these to its Luban compressor, whereas
     * this stub scales and re-encodes with Bitmap.
     */
    public PictureSelectionModel compressGrade(int compressGrade) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean camera) {
        mCamera = camera;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        mCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        mCompress = compress;
        return this;
    }

    public PictureSelectionModel compressMode(int compressMode) {
        return this;
    }

    /**
     * Ignored, like the other crop-screen options below; PictureSelector styles its interactive
     * crop screen with them, while this stub crops without any screen.
     */
    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean showCropGrid) {
        return this;
    }

    public PictureSelectionModel cropCompressQuality(int quality) {
        mCropQuality = quality;
        return this;
    }

    public PictureSelectionModel compressWH(int width, int height) {
        mCompressWidth = width;
        mCompressHeight = height;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        mAspectX = x;
        mAspectY = y;
        return this;
    }

    public PictureSelectionModel compressMaxKB(int kb) {
        mCompressMaxKB = kb;
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean scaleEnabled) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(mMimeType == PictureMimeType.ofImage() ? "image/*" : "*/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxSelectNum > 1);
        if (mCamera) {
            Context context = PictureSelector.sContext;
            File file = new File(context.getCacheDir(), "picture/capture_" + System.currentTimeMillis() + ".jpg");
            file.getParentFile().mkdirs();
            PictureSelector.sCaptureFile = file;
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent = Intent.createChooser(intent, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
        }
        PictureSelector.sModel = this;
        mSelector.startActivityForResult(intent, requestCode);
    }

    /** The picked file, cut and compressed as this model asks. */
    LocalMedia process(String path) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return new LocalMedia(path, null, null);
        }
        String cutPath = null;
        String compressPath = null;
        if (mCrop) {
            if (mAspectX > 0 && mAspectY > 0) {
                int width = Math.min(bitmap.getWidth(), bitmap.getHeight() * mAspectX / mAspectY);
                int height = width * mAspectY / mAspectX;
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
            }
            cutPath = write(bitmap, "cut", mCropQuality, 0);
        }
        if (mCompress) {
            float scale = Math.min(1f, Math.min((float) mCompressWidth / bitmap.getWidth(), (float) mCompressHeight / bitmap.getHeight()));
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            compressPath = write(bitmap, "compress", 90, mCompressMaxKB);
        }
        return new LocalMedia(path, cutPath, compressPath);
    }

    /** Writes a JPEG, lowering the quality while it is over maxKB (0: no limit). */
    private static String write(Bitmap bitmap, String kind, int quality, int maxKB) throws IOException {
        ByteArrayOutputStream out;
        do {
            out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (maxKB > 0 && out.size() > maxKB * 1024 && quality > 0);
        File file = new File(PictureSelector.sContext.getCacheDir(), "picture/" + kind + "_" + System.nanoTime() + ".jpg");
        FileUtils.writeByteArrayToFile(file, out.toByteArray());
        return file.getPath();
    }
}
