package app.sensitive

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.talralor.haiv2.databinding.CommonDialogBinding

/**
 * The app's confirm dialog (common_dialog): a title, a message, confirm and cancel buttons. Either
 * button closes it before running its action.
 */
object DialogUtils {

    /**
     * Shows nothing without an activity (a fragment no longer attached).
     */
    @JvmStatic
    fun showConfirmDialog(
        activity: Activity?,
        content: String,
        title: String,
        confirmText: String,
        cancelText: String,
        onConfirm: (() -> Any?)?,
        onCancel: (() -> Any?)?,
        cancelable: Boolean
    ) {
        if (activity == null) return
        val binding = CommonDialogBinding.inflate(LayoutInflater.from(activity))
        val dialog = AlertDialog.Builder(activity).create()
        dialog.setCancelable(cancelable)
        // An empty title hides the title line.
        binding.tvTitle.text = title
        binding.tvTitle.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        binding.tvContent.text = content
        binding.ivContent.visibility = View.GONE
        binding.tvConfirm.text = confirmText
        binding.tvCancel.text = cancelText
        binding.tvConfirm.setOnClickListener {
            dialog.dismiss()
            onConfirm?.invoke()
        }
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
            onCancel?.invoke()
        }
        show(activity, dialog, binding)
    }

    @JvmStatic
    fun showConfirmDialog(activity: Activity, content: String, onConfirm: (() -> Any?)?, onCancel: (() -> Any?)?) {
        showConfirmDialog(activity, content, "", "Confirm", "Cancel", onConfirm, onCancel, true)
    }

    /**
     * Asks to confirm a purchase described by title; confirming invokes provider, which starts it.
     */
    @JvmStatic
    fun showDialog(activity: Activity, title: String, provider: () -> Any?) {
        showConfirmDialog(activity, title, "", "Confirm", "Cancel", { provider() }, null, true)
    }

    /**
     * The content replaces the dialog's own frame once shown; the dialog is as wide as the screen
     * less 32 dp on each side.
     */
    private fun show(activity: Activity, dialog: AlertDialog, binding: CommonDialogBinding) {
        dialog.show()
        val window = dialog.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setContentView(binding.root)
        val params = WindowManager.LayoutParams()
        params.copyFrom(window.attributes)
        val metrics = activity.resources.displayMetrics
        params.width = metrics.widthPixels - (32 * metrics.density).toInt() * 2
        window.attributes = params
    }
}
