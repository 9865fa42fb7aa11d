/*
 * Item delegate that draws one cell of the daily diamond row by comparing its position with
 * todayIndex. Today's cell shows the today description and hands off to bindStatus, which uses
 * isFreeDiamondReceived to choose collected or claimable styling. Earlier and later cells show "x"
 * plus the amount, with a gray or colored diamond icon and a lock image. isNonPlus drives the
 * background, colors and plus-tip visibility. Subclasses override it together with bindItem,
 * bindStatus and createViewHolder to change that styling.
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
import com.talralor.haiv2.diamond.bean.DiamondBean;
import com.talralor.haiv2.pay.wallet.PurchaseItem;

import adapter.ItemDelegate;
import res.ResourceColors;
import tools.Analytics;

public class DiamondItemAdapter implements ItemDelegate {
    public final DiamondBean bean;
    /**
     * Position of today's cell. Lower positions are treated as earlier days and higher ones as
     * later days.
     */
    public final int todayIndex;

    public DiamondItemAdapter(DiamondBean diamondBean, int todayIndex) {
        this.bean = diamondBean;
        this.todayIndex = todayIndex;
    }

    /**
     * Overridable hook that is true here when the bean is not plus. Every styling choice in
     * bindItem and bindStatus depends on it.
     */
    public boolean isNonPlus() {
        return !this.bean.isPlus;
    }

    public void bindItem(EverydayDiamondViewHolder everydayDiamondViewHolder, int position, PurchaseItem purchaseItem) {
        EverydayDiamondItemBinding everydayDiamondItemBinding = everydayDiamondViewHolder.binding;
        TextView otherDayDesc = everydayDiamondItemBinding.tvOtherDayDesc;
        TextView todayDesc = everydayDiamondItemBinding.todayDesc;
        Context context = everydayDiamondItemBinding.getRoot().getContext();
        boolean isNonPlus = isNonPlus();
        if (position == this.todayIndex) {
            everydayDiamondViewHolder.binding.ivBg.setImageResource(!isNonPlus ? R.drawable.selector_everyday_diamond_plus_bg : R.drawable.selector_everyday_diamond_noplus_bg);
            // 0 and 8 are View.VISIBLE and View.GONE, so today's cell shows todayDesc and hides
            // the other-day text.
            todayDesc.setVisibility(0);
            everydayDiamondViewHolder.binding.tvOtherDayDesc.setVisibility(8);
            bindStatus(everydayDiamondViewHolder, todayDesc, context, purchaseItem, this.bean.isFreeDiamondReceived(), isNonPlus);
            return;
        }
        everydayDiamondViewHolder.binding.ivBg.setImageResource(isNonPlus ? R.drawable.diamond_pop_other_day_bg : R.drawable.dialond_pop_other_day_plus_bg);
        otherDayDesc.setVisibility(0);
        everydayDiamondViewHolder.binding.todayDesc.setVisibility(8);
        // Example: an amount of 5 shows "x5".
        otherDayDesc.setText("x" + String.valueOf(purchaseItem.getAmount()));
        otherDayDesc.setTextColor(ResourceColors.getColor(context.getResources(), isNonPlus ? R.color.c_666666 : R.color.c_b87325, null));
        // Later days get the colored icon and the plain lock. Only earlier days reach the else
        // branch, because today's cell returned above.
        if (position > this.todayIndex) {
            Analytics.setTextDrawable(otherDayDesc, isNonPlus ? R.drawable.ic_diamond : R.drawable.ic_diamond_tip, 30, 20, m3_2.t(4));
            everydayDiamondViewHolder.binding.ivPlusTip.setImageResource(R.drawable.ic_everyday_diamond_lock);
        } else {
            Analytics.setTextDrawable(otherDayDesc, isNonPlus ? R.drawable.ic_diamond_gray : R.drawable.ic_diamond_tip_gray, 30, 20, m3_2.t(4));
            everydayDiamondViewHolder.binding.ivPlusTip.setImageResource(R.drawable.ic_today_diamond_lock);
        }
        // On cells other than today, the plus tip shows only when isNonPlus is false.
        everydayDiamondViewHolder.binding.ivPlusTip.setVisibility(!isNonPlus ? 0 : 8);
    }

    public EverydayDiamondViewHolder createViewHolder(Context context, ViewGroup viewGroup) {
        return new EverydayDiamondViewHolder(EverydayDiamondItemBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    /**
     * The collected branch ignores isNonPlus, so every received day looks the same here.
     */
    public void bindStatus(EverydayDiamondViewHolder everydayDiamondViewHolder, TextView textView, Context context, PurchaseItem purchaseItem, boolean received, boolean isNonPlus) {
        int colorRes;
        everydayDiamondViewHolder.binding.ivPlusTip.setAlpha(1.0f);
        EverydayDiamondItemBinding everydayDiamondItemBinding = everydayDiamondViewHolder.binding;
        if (received) {
            // Disabling the background switches its selector drawable to the disabled state.
            everydayDiamondItemBinding.ivBg.setEnabled(false);
            textView.setText("Collected");
            textView.setTextColor(ResourceColors.getColor(context.getResources(), R.color.white, null));
            everydayDiamondViewHolder.binding.ivPlusTip.setVisibility(0);
            everydayDiamondViewHolder.binding.ivPlusTip.setImageResource(R.drawable.ic_diamond_claimed);
            return;
        }
        // Re-enabled here because a recycled holder may still be disabled from an earlier
        // collected bind.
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
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        // The casts assume the list holds only PurchaseItem objects and that holders come from
        // createViewHolder.
        bindItem((EverydayDiamondViewHolder) viewHolder, position, (PurchaseItem) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so every cell uses the same layout.
        return createViewHolder(context, viewGroup);
    }
}
