/*
 * Base screen that opens the PictureSelector library's camera or gallery for a single image
 * cropped to 1:1, and passes the result to the subclass through onImageSelect. Both flows finish
 * in onActivityResult, where their request codes tell them apart from other results.
 */
package com.brirolor.maswearpro.base.activity;

import android.content.Intent;

import com.brirolor.maswearpro.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * A screen that takes the user's picture from the camera or the gallery, cropped square.
 */
public abstract class BasePictureActivity extends BaseActivity {

    protected void camera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    /**
     * Single selection, with the camera entry hidden because camera() covers that path.
     */
    protected void gallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes stop at super, so the subclass is not called for
        // them.
        if (resultCode == RESULT_OK && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
            // Even single selection arrives as a list, so subclasses read the first element.
            onImageSelect(PictureSelector.obtainMultipleResult(data));
        }
    }

    protected abstract void onImageSelect(List<LocalMedia> selectList);
}
