/*
 * Variant of DiamondItemAdapter for the plus row. It inverts isNonPlus so that it returns true for
 * a plus bean, which flips every styling choice the base class makes. It inflates cells with the
 * plus background and makes the plus tip visible for non-plus beans after the base bind. In
 * bindStatus it shows the collected state only when the day is received and isNonPlus is true.
 */
package app.diamond;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.m3_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.databinding.EverydayDiamondItemBinding;
import com.talralor.haiv2.pay.wallet.PurchaseItem;

import res.ResourceColors;
import tools.Analytics;

public final class PlusDiamondItemAdapter extends DiamondItemAdapter {
    public PlusDiamondItemAdapter(com.talralor.haiv2.diamond.bean.DiamondBean diamondBean, int todayIndex) {
        super(diamondBean, todayIndex);
    }

    @Override
    public final boolean isNonPlus() {
        // Returns isPlus as is, the opposite of the base class, so a plus bean is styled with the
        // non-plus resources.
        return this.bean.isPlus;
    }

    @Override
    public final void bindItem(EverydayDiamondViewHolder everydayDiamondViewHolder, int position, PurchaseItem purchaseItem) {
        super.bindItem(everydayDiamondViewHolder, position, purchaseItem);
        // Runs after the base bind, so a non-plus bean ends up with the plus tip visible on every
        // cell.
        if (!this.bean.isPlus) {
            everydayDiamondViewHolder.binding.ivPlusTip.setVisibility(0);
        }
    }

    @Override
    public final EverydayDiamondViewHolder createViewHolder(Context context, ViewGroup viewGroup) {
        EverydayDiamondItemBinding instance = EverydayDiamondItemBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        // This is only the starting background; bindItem sets ivBg again on every bind.
        instance.ivBg.setImageResource(R.drawable.selector_everyday_diamond_plus_bg);
        return new EverydayDiamondViewHolder(instance);
    }

    @Override
    public final void bindStatus(EverydayDiamondViewHolder everydayDiamondViewHolder, TextView textView, Context context, PurchaseItem purchaseItem, boolean received, boolean isNonPlus) {
        int colorRes;
        everydayDiamondViewHolder.binding.ivPlusTip.setAlpha(1.0f);
        EverydayDiamondItemBinding everydayDiamondItemBinding = everydayDiamondViewHolder.binding;
        // Example: for a non-plus bean that is already received, isNonPlus is false here. The cell
        // then shows the amount and the lock instead of Collected.
        if (received && isNonPlus) {
            everydayDiamondItemBinding.ivBg.setEnabled(false);
            textView.setText("Collected");
            textView.setTextColor(ResourceColors.getColor(context.getResources(), R.color.white, null));
            everydayDiamondViewHolder.binding.ivPlusTip.setVisibility(0);
            everydayDiamondViewHolder.binding.ivPlusTip.setImageResource(R.drawable.ic_diamond_claimed);
            return;
        }
        everydayDiamondItemBinding.ivBg.setEnabled(true);
        textView.setText(String.valueOf(purchaseItem.getAmount()));
        if (isNonPlus) {
            colorRes = R.color.black;
        } else {
            colorRes = R.color.c_b87325;
        }
        textView.setTextColor(ResourceColors.getColor(context.getResources(), colorRes, null));
        Analytics.setTextDrawable(textView, R.drawable.ic_diamond, 16, 12, m3_2.t(2));
        everydayDiamondViewHolder.binding.ivPlusTip.setVisibility(isNonPlus ? 8 : 0);
        everydayDiamondViewHolder.binding.ivPlusTip.setImageResource(R.drawable.ic_today_diamond_lock);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        bindItem((EverydayDiamondViewHolder) viewHolder, position, (PurchaseItem) item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return createViewHolder(context, viewGroup);
    }
}
