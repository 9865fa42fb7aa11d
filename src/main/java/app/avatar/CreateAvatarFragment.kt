/*
 * Shows up to five selfie slots backed by the view model's pendingPaths list. Images returned from
 * the picture selector with request code 188 are appended to that list. After that, the slots are
 * redrawn and the button text is updated. Delete and select clicks go to listener objects built
 * with this fragment and a slot index or mode code. The fragment also observes uploadResult.
 */
package app.avatar

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.datastore.core.q_2
import app.character.ClickAction
import app.imageutil.loadResourceRounded
import app.tablayout.ConfirmClickListener
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.R
import com.talralor.haiv2.agent.create.ObserverFunctionAdapter
import com.talralor.haiv2.base.HaiKtBaseFragment
import com.talralor.haiv2.base.customview.ImageWithDel
import com.talralor.haiv2.databinding.BuildAvatarUploadLayoutBinding
import com.luck.picture.lib.basic.PictureSelector

class CreateAvatarFragment :
    HaiKtBaseFragment<BuildAvatarUploadLayoutBinding, AvatarUploadViewModel>() {

    /**
     * This only switches the button label; refreshImages does not check it.
     */
    val maxImages = 5
    val imageViews = ArrayList<ImageWithDel>()

    override fun initView() {

        // The order here fixes the slot for each index of pendingPaths.
        imageViews.add(mBinding.image1)
        imageViews.add(mBinding.image2)
        imageViews.add(mBinding.image3)
        imageViews.add(mBinding.image4)
        imageViews.add(mBinding.image5)

        // Each delete listener gets its slot index, so it can act on the matching pending entry.
        imageViews.forEachIndexed { index, imageWithDel ->
            imageWithDel.setDelClickListener (ClickAction(this@CreateAvatarFragment, index, 2))
        }

        mBinding.btnSelectPic.setOnClickListener (ConfirmClickListener(this@CreateAvatarFragment, 17))

    }

     fun refreshImages() {
        // pendingPaths must hold no more than five entries, or imageViews[index2] throws.
        for (index2 in mViewModel.pendingPaths.indices)
        {
            // This uses the same choice as CompressImagesLambda.sourcePath: the cut path if cut
            // but not compressed, the compressed path if compressed, otherwise the original path.
            val path =if (mViewModel.pendingPaths[index2].isCut && !mViewModel.pendingPaths[index2].isCompressed) {
                mViewModel.pendingPaths[index2].cutPath
            } else if (mViewModel.pendingPaths[index2].isCompressed || (mViewModel.pendingPaths[index2].isCut  && mViewModel.pendingPaths[index2].isCompressed) ) {
                mViewModel.pendingPaths[index2].compressPath
            } else {
                mViewModel.pendingPaths[index2].path
            }
            imageViews[index2].setImageResource(path)
        }
        //set default drawable
        for (index2 in imageViews.indices)
            // Slots past the end of the list get the rounded placeholder and lose their delete
            // button.
            if (mViewModel.pendingPaths.size <= index2) {
                val t8: Int = m3_2.t(8)
                imageViews[index2].image.loadResourceRounded(t8,R.drawable.c33ffffff_bg)
                imageViews[index2].delButton.visibility = View.GONE
            }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == 188)
        {
            val result = PictureSelector.obtainSelectorList(data)
            if (result != null) {
                // New selections are appended, so earlier picks are kept.
                mViewModel.pendingPaths.addAll(result)
            }
            refreshImages()
            updateSubmitButton()
        }
    }

     fun updateSubmitButton() {
        // Example: with 3 images the label reads "Select 5 selfies"; with 5 or more it reads
        // "Upload".
        mBinding.btnSelectPic.setText(if (mViewModel.pendingPaths.size < maxImages) "Select 5 selfies" else "Upload")
    }

    override fun startObserver() {



        mViewModel.uploadResult.observe(this,
            ObserverFunctionAdapter(
                13,
                q_2(this@CreateAvatarFragment, 14)
            )
        )
    }
}
