/*
 * Runs the camera screen for a five-photo face scan. initView builds a row of five tappable
 * thumbnail slots, and onResume either starts the camera preview or asks for the camera
 * permission. Captured paths live in the view model's scanSlots, keyed by slot index.
 * PhotoRotateCoroutine fills that map and then calls findFirstEmptySlot, updateHintText and
 * updateImageViews, so the hint and thumbnails follow the first empty slot. startObserver watches
 * scanResult, which UploadResultHandler posts after rejected slots are removed.
 */
package app.avatar

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.datastore.core.q_2
import app.callback.CallbackTask
import app.dispatch2.SwitchedCallback
import app.image.BorderedImageView
import app.imageutil.loadResource
import app.imageutil.loadResourceRounded
import app.imageutil.loadUrlRounded
import app.imageutil.setSafeClickListener
import outline.RoundOutlineProvider as RoundedOutlineProvider
import app.sensitive.DialogUtils
import app.tablayout.ConfirmClickListener
import app.tablayout.SlotClickListener
import androidx.camera.core.ImageCapture
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.R
import com.talralor.haiv2.agent.create.ObserverFunctionAdapter
import com.talralor.haiv2.base.HaiKtBaseFragment
import com.talralor.haiv2.databinding.BuildAvatarTakephotoLayoutBinding
import java.util.concurrent.Executors
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions as RequestPermissionsContract

/**
 * Fragment for capturing facial scan photos
 */
class AvatarPhotoFragment : HaiKtBaseFragment<BuildAvatarTakephotoLayoutBinding, AvatarScanViewModel>() {

    /**
     * Counts launches of permissionLauncher. Once it reaches two and no rationale is due,
     * requestCameraPermission offers the app settings page instead of launching again.
     */
    var permissionRequests = 0

    var imageCapture: ImageCapture? = null

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is started.
     */
    val permissionLauncher = registerForActivityResult(RequestPermissionsContract(), SwitchedCallback(this, 20))


    /**
     * -1 means no slot is chosen. A value of 0 to 4 makes PhotoRotateCoroutine replace that slot
     * rather than fill the first empty one, and then reset this to -1.
     */
    var selectedIndex = -1

    /**
     * imageHints, hintTexts and the children of mBinding.images are all indexed by slot, so each
     * must keep maxImages entries.
     */
    val maxImages = 5

    val imageHints = arrayListOf(
        R.drawable.build_avatar_img_hint1,
        R.drawable.build_avatar_img_hint2,
        R.drawable.build_avatar_img_hint3,
        R.drawable.build_avatar_img_hint4,
        R.drawable.build_avatar_img_hint5
    )


    val hintTexts = arrayListOf(
        "Please face directly at the camera",
        "Turn your head slightly to your left",
        "Rotate your head a bit more to the left",
        "Turn your head slightly to your right",
        "Rotate your head a bit more to the right"
    )

    override fun initView() {
        // 计算图片大小
        val margin = m3_2.t(8)
        // Five equal squares share the row: the width minus two side insets of m3_2.t(16) and the
        // four gaps between five thumbnails, divided by five.
        val imageSize = (m3_2.w(requireActivity()) - m3_2.t(16) * 2 - margin * 4) / 5

        // 创建5个图片容器
        for (i in 0 until maxImages) {
            // 使用自定义的BorderedImageView
            val imageView = BorderedImageView(requireContext(), null)

            val params =
                LinearLayout.LayoutParams(imageSize, imageSize)
            // Only the gaps between thumbnails get a margin, which gives four margins, matching
            // the four subtracted when sizing.
            if (i > 0) {
                params.marginStart = margin
            }
            imageView.layoutParams = params

            // 加载占位图
            imageView.loadResource(imageHints[i])

            // 设置点击事件
            imageView.onItemClick = (
                SlotClickListener(this, i, 3)
            )

            // Children are added in slot order, so child i shows slot i; updateImageViews and
            // PhotoRotateCoroutine both look views up by slot index.
            mBinding.images.addView(imageView)
        }

        mBinding.textureView.outlineProvider = RoundedOutlineProvider(m3_2.t(16).toFloat())
        // Without clipToOutline the rounded outline would not clip the preview's content.
        mBinding.textureView.clipToOutline = true
        haiLoading?.view?.findViewById<View>(R.id.bg_view)?.visibility = View.VISIBLE

        val executor = Executors.newSingleThreadExecutor()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a user who grants the permission in system settings and
        // comes back gets the camera started.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                CAMERA_PERMISSIONS[0]
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // 权限已授予，启动相机
            startCamera()
        } else {
            // 权限未授予，请求权限
            requestCameraPermission()
        }

        // 设置拍照按钮点击事件
        mBinding.btnTakePicture.setSafeClickListener(
            ConfirmClickListener(this,16)
        )
    }

    /**
     * 找到下一个为空的槽位索引
     * @return 第一个为空的槽位索引，如果所有槽位都满了则返回最后一个槽位索引
     */
    fun findFirstEmptySlot(): Int {
        // Example: slots 0 and 1 filled and slot 2 empty returns 2. With all five filled it
        // returns 4, so a capture with no selected slot overwrites the last one.
        for (i in 0 until maxImages) {
            if (mViewModel.scanSlots[i] == null) {
                return i
            }
        }
        // 如果所有槽位都已填满，返回最后一个槽位的索引
        return maxImages - 1
    }

    /**
     * 根据槽位索引更新提示文本
     * @param imageCount 槽位索引，超出范围时使用第一个空槽位
     */
    fun updateHintText(imageCount: Int) {
        // findFirstEmptySlot only returns 0 to 4, so its result always shows a hint directly.
        // Other values, such as -1, fall back to the first empty slot.
        if (imageCount in 0..hintTexts.size - 1) {
            mBinding.hintText.text = hintTexts[imageCount]
        } else {
            mBinding.hintText.text = hintTexts[findFirstEmptySlot()]
        }
    }


    /**
     * 请求相机权限
     */
    fun requestCameraPermission() {
        // When a rationale is due, each confirmation launches the request again and still adds to
        // permissionRequests.
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            // 用户之前拒绝了权限，显示解释
            DialogUtils.showConfirmDialog(
                requireActivity(),
                "Camera permission is needed to take photos",
                {
                    permissionLauncher.launch(CAMERA_PERMISSIONS)
                    permissionRequests++
                },
                null
            )
        } else {
            if (permissionRequests >= 2) {
                DialogUtils.showConfirmDialog(
                    requireActivity(),
                    "Camera permission is needed to take photos",
                    {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                        startActivity(intent)
                    },
                    null
                )
            } else {
                // 直接请求权限
                permissionLauncher.launch(CAMERA_PERMISSIONS)
                permissionRequests++
            }
        }
    }

    /**
     * 启动相机预览
     */
    fun startCamera() {
        // 获取CameraProvider
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireActivity())

        // The provider future completes asynchronously, and CallbackTask runs on the main thread
        // once it does.
        cameraProviderFuture.addListener(
            CallbackTask(cameraProviderFuture, 3, this),
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    /**
     * 初始化观察者
     */
    override fun startObserver() {
        // Receives the true that UploadResultHandler posts after pruning rejected slots.
        mViewModel.scanResult.observe(this, ObserverFunctionAdapter(12, q_2(this, 13)))
    }

    companion object {
        // 相机权限
        val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
        /**
         * 更新所有图片槽位的显示
         * 在旋转图片后调用，以确保所有图片都更新为旋转后的版本
         */
        @JvmStatic
        fun updateImageViews(fragment: AvatarPhotoFragment) {
            // Assumes five children in slot order. Filled slots load their stored path as a
            // rounded image, and empty slots fall back to their hint drawable.
            for (i in 0 until 5) {
                val imagePath: String? = fragment.mViewModel.scanSlots[i]
                if (imagePath != null) {
                    // 有图片，使用URL加载圆角图片
                    val imageView = fragment.mBinding.images.getChildAt(i) as ImageView
                    imageView.loadUrlRounded(m3_2.t(8), imagePath, null)
                } else {
                    // 无图片，使用资源图片加载圆角图片作为提示
                    val imageView = fragment.mBinding.images.getChildAt(i) as ImageView
                    imageView.loadResourceRounded(m3_2.t(8), fragment.imageHints[i])
                }
            }
        }
    }

}
