package symboltable

import android.content.Context
import android.view.LayoutInflater
import com.talralor.haiv2.databinding.NotificationEmptyViewBinding

/**
 * What a notification list shows while it has no notices (type 1).
 */
class DefaultEmptyStateView(context: Context, val type: Int) : EmptyStateView(context) {
    val binding: NotificationEmptyViewBinding = NotificationEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.hintTextView.text = "No notifications yet"
    }
}
