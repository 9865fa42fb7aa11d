/*
 * Sets up a network-image item binding by mode and overrides n, o and u of its base. Mode 1 gets a
 * loading animation, while modes other than 1 and 2 get FIT_START scaling. In mode 0, o switches
 * the root to a 3:4 ratio with a placeholder, and n turns it back to wrap-content height. u
 * returns 0 for modes 1 and 2 and 16 otherwise.
 */
package com.talralor.haiv2.chat;

import android.widget.ImageView;

import com.talralor.haiv2.R;
import com.talralor.haiv2.databinding.CommonLoadNetImageBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class NetImageLoadingHolder extends androidx.camera.core.impl.d0_2 {
    public final int mode;

    /**
     * The binding goes to super with 9; mode 2 leaves the binding as it is here.
     */
    public NetImageLoadingHolder(CommonLoadNetImageBinding binding, int mode) {
        super(binding, 9);
        this.mode = mode;
        // Mode 0 and any value above 2 reach default and use FIT_START.
        switch (mode) {
            case 1:
                binding.ivImageLoading.setAnimation(R.raw.moment_loading);
                break;
            case 2:
                break;
            default:
                binding.ivContent.setScaleType(ImageView.ScaleType.FIT_START);
                break;
        }

    }

    @Override
    public final void n() {
        int status = this.mode;
        switch (status) {
            case 0:
                // Height -2 is WRAP_CONTENT, and clearing the ratio lets the root size to its
                // content, undoing the ratio that o sets.
                CommonLoadNetImageBinding binding = (CommonLoadNetImageBinding) this.c;
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.getRoot().getLayoutParams();
                params.height = -2;
                params.dimensionRatio = null;
                binding.getRoot().setLayoutParams(params);
                return;
            default:
                return;
        }
    }

    @Override
    public final void o() {
        int localMode = this.mode;
        Object content = this.c;
        CommonLoadNetImageBinding binding;
        switch (localMode) {
            case 0:
                binding = (CommonLoadNetImageBinding) content;
                // Mode 0 and modes above 1 use the f6f7f8 colour resource, while mode 1 uses
                // black.
                binding.ivContent.setImageResource(R.color.f6f7f8);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.getRoot().getLayoutParams();
                // Height 0 with "H,3:4" lets ConstraintLayout take the height from the width. A
                // root 300px wide gets 300 × 4 / 3 = 400px.
                params.dimensionRatio = "H,3:4";
                params.height = 0;
                binding.getRoot().setLayoutParams(params);
                break;
            case 1:
                ((CommonLoadNetImageBinding) content).ivContent.setImageResource(R.color.black);
                break;
            default:
                ((CommonLoadNetImageBinding) content).ivContent.setImageResource(R.color.f6f7f8);
                break;
        }

    }

    @Override
    public final int u() {
        switch (mode) {
            // Modes 1 and 2 return 0, and every other mode returns 16.
            case 1:
            case 2:
                return 0;
            default:
                return 16;
        }
    }
}
