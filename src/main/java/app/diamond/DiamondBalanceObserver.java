/*
 * LiveData observer that refreshes the daily free diamond dialog. When the value changes, it
 * writes the bean's total into the total text, redraws both card lists, and posts a
 * DismissDialogRunnable for the dialog to run 1.5 seconds later.
 */
package app.diamond;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.talralor.haiv2.chat.DismissDialogRunnable;
import com.talralor.haiv2.databinding.DiamondEverydayFreeBinding;
import com.talralor.haiv2.diamond.bean.DiamondBean;

import adapter.CardAdapter;

public final class DiamondBalanceObserver implements Observer {
    public final DiamondEverydayFreeBinding binding;
    public final DiamondBean bean;
    public final CardAdapter firstAdapter;
    public final CardAdapter secondAdapter;
    public final Dialog dialog;

    public DiamondBalanceObserver(DiamondEverydayFreeBinding diamondEverydayFreeBinding, DiamondBean diamondBean, CardAdapter cardAdapter, CardAdapter cardAdapter2, Dialog dialog) {
        this.binding = diamondEverydayFreeBinding;
        this.bean = diamondBean;
        this.firstAdapter = cardAdapter;
        this.secondAdapter = cardAdapter2;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        DiamondEverydayFreeBinding diamondEverydayFreeBinding = this.binding;
        DiamondBean diamondBean = this.bean;
        CardAdapter cardAdapter = this.firstAdapter;
        CardAdapter cardAdapter2 = this.secondAdapter;
        Dialog dialog = this.dialog;
        Integer value = (Integer) obj;
        // The text comes from getTotalDiamond() on the captured bean, so that bean must already
        // hold the new total when this observer runs.
        diamondEverydayFreeBinding.tvTotal.setText(String.valueOf(diamondBean.getTotalDiamond()));
        cardAdapter.notifyDataSetChanged();
        cardAdapter2.notifyDataSetChanged();
        // Queued on the root view's message queue. It runs 1500 ms after the total and the lists
        // have been refreshed.
        diamondEverydayFreeBinding.getRoot().postDelayed(new DismissDialogRunnable(dialog, 1), 1500L);
    }
}
