/*
 * A RecyclerView holder that keeps a character item binding and uses its root as the item view.
 */
package character

import androidx.recyclerview.widget.RecyclerView
import com.talralor.haiv2.databinding.CharacterItemLayoutBinding

class CharacterViewHolder(val binding: CharacterItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)
