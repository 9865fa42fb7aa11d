/*
 * ViewHolder for one style item. It keeps the inflated binding so that bind code can reach tvName,
 * ivStyle and whiteBorder, and the binding's root becomes itemView.
 */
package app.moment.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.talralor.haiv2.databinding.MomentCreateItemStyleBinding;

public final class StyleViewHolder extends RecyclerView.ViewHolder {
    public final MomentCreateItemStyleBinding binding;

    public StyleViewHolder(MomentCreateItemStyleBinding momentCreateItemStyleBinding) {
        super(momentCreateItemStyleBinding.getRoot());
        this.binding = momentCreateItemStyleBinding;
    }
}
