/*
 * Shows the current diamond balance as text in an inflated layout. It stays in step by observing
 * DiamondManager's live balance for the hosting context's lifecycle, and each change reaches
 * setBalance through the static updateBalance.
 */
package com.talralor.haiv2.diamond;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.talralor.haiv2.agent.create.BalanceChangeListener;
import com.talralor.haiv2.databinding.DiamondBalanceBinding;

import app.diamond.DiamondManager;

public class DiamondBalanceView extends FrameLayout {

    public DiamondBalanceBinding binding;

    public DiamondBalanceView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        binding = DiamondBalanceBinding.inflate(LayoutInflater.from(context), this, true);
        // The context must also be a LifecycleOwner or this cast throws ClassCastException; the
        // observation then follows that owner's lifecycle.
        DiamondManager.diamondLiveData.observe((LifecycleOwner) context, new BalanceChangeListener(this, 5));
    }

    // Called by the balance observer.
    public static void updateBalance(DiamondBalanceView view, int balance) {
        view.setBalance(balance);
    }

    private void setBalance(int balance) {
        // Writes the plain integer, so 1200 shows as "1200" with no grouping.
        binding.tvTotal.setText(String.valueOf(balance));
    }

    public void setTextColor(int color) {
        binding.tvTotal.setTextColor(color);
    }
}
