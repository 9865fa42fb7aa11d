/*
 * Keeps the text-notification row binding next to its view holder, so an adapter can fill that
 * row's views.
 */
package app.notification

import androidx.recyclerview.widget.RecyclerView

import com.talralor.haiv2.databinding.TextNotificationItemBinding

class TextNotificationViewHolder(viewBinding: TextNotificationItemBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    val binding: TextNotificationItemBinding = viewBinding
}
