/*
 * RecyclerView holder that keeps the inflated everyday diamond item binding. Its root becomes the
 * item view, so binders can reach child views directly.
 */
package app.diamond;

import androidx.recyclerview.widget.RecyclerView;

import com.talralor.haiv2.databinding.EverydayDiamondItemBinding;

public final class EverydayDiamondViewHolder extends RecyclerView.ViewHolder {
    public final EverydayDiamondItemBinding binding;

    public EverydayDiamondViewHolder(EverydayDiamondItemBinding everydayDiamondItemBinding) {
        super(everydayDiamondItemBinding.getRoot());
        this.binding = everydayDiamondItemBinding;
    }
}
