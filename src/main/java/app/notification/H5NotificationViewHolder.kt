/*
 * Holds the inflated H5NotificationItemLayoutBinding for one row, so an adapter can reach the
 * row's views through binding.
 */
package app.notification

import androidx.recyclerview.widget.RecyclerView

import com.talralor.haiv2.databinding.H5NotificationItemLayoutBinding

class H5NotificationViewHolder(viewBinding: H5NotificationItemLayoutBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    val binding: H5NotificationItemLayoutBinding = viewBinding
}
