package symboltable

import android.content.Context
import android.view.LayoutInflater
import com.talralor.haiv2.databinding.CharacterEmptyViewBinding

/**
 * What a characters grid shows while it has no characters; type 0 is a creator's published
 * characters.
 */
class EmptyStateLayout(context: Context, val type: Int) : EmptyStateView(context) {
    val binding: CharacterEmptyViewBinding = CharacterEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.hintTextView.text = "No characters yet"
    }
}
