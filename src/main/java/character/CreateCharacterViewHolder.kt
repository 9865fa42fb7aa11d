/*
 * A RecyclerView holder that keeps the create-character item binding and uses its root as the item
 * view.
 */
package character

import androidx.recyclerview.widget.RecyclerView
import com.talralor.haiv2.databinding.CreateCharacterItemLayoutBinding

class CreateCharacterViewHolder(val binding: CreateCharacterItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)
