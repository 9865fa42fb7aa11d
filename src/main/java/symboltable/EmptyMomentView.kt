package symboltable

import android.content.Context
import android.view.LayoutInflater
import com.talralor.haiv2.databinding.MomentEmptyViewBinding

/**
 * What my moments grid shows while it has no moments.
 */
class EmptyMomentView(context: Context) : EmptyStateView(context) {
    val binding: MomentEmptyViewBinding = MomentEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.hintTextView.text = "No moments yet"
    }
}
