/*
 * Shows the image named by the url extra in a crop view held to a fixed 2:3 frame. Its buttons are
 * wired to HaiCropImageClickListener codes 0 (confirm), 1 (cancel) and 2 (reset). The crop result
 * is not read here: it goes to CropResultListener, registered as the crop-complete listener.
 */
package com.talralor.haiv2.agent.create

import android.graphics.Bitmap
import android.net.Uri
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.base.HaiKtBaseActivity
import com.talralor.haiv2.databinding.HaiCropImageLayoutBinding

class HaiCropImageActivity : HaiKtBaseActivity<HaiCropImageLayoutBinding, BaseViewModel>() {
    var imageUrl: String = ""
    override fun initData2() {
        imageUrl = intent.extras?.getString("url", "").toString()
        binding.cropImageView.setImageUriAsync(Uri.parse(imageUrl))
        binding.confirm.setOnClickListener(HaiCropImageClickListener(this, 0))
        // With fixAspectRatio set, the crop window keeps the 2:3 ratio, for example 200 wide by
        // 300 high.
        binding.cropImageView.setImageCropOptions(CropImageOptions().apply {
            guidelines = CropImageView.Guidelines.ON_TOUCH
            showCropOverlay = true
            autoZoomEnabled = false
            aspectRatioX = 2
            aspectRatioY = 3
            fixAspectRatio = true
            outputCompressQuality = 75
            outputCompressFormat = Bitmap.CompressFormat.JPEG
            outputRequestHeight = 50
        })
        binding.cancel.setOnClickListener(HaiCropImageClickListener(this, 1))
        binding.cropImageView.setOnCropImageCompleteListener(CropResultListener(this))
        binding.reset.setOnClickListener(HaiCropImageClickListener(this, 2))
    }
}
