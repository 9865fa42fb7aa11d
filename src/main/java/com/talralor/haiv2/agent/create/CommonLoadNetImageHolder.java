/*
 * Wraps a CommonLoadNetImageBinding in the base holder, passing it with the fixed value 9, and
 * gives both overridden methods n and o empty bodies.
 */
package com.talralor.haiv2.agent.create;

import com.talralor.haiv2.databinding.CommonLoadNetImageBinding;

public final class CommonLoadNetImageHolder extends androidx.camera.core.impl.d0_2 {
    @Override
    public final void n() {
    }

    @Override
    public final void o() {
    }

    public CommonLoadNetImageHolder(CommonLoadNetImageBinding commonLoadNetImageBinding) {
        super(commonLoadNetImageBinding, 9);
    }
}
