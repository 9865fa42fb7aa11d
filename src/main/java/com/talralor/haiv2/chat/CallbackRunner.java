/*
 * Runnable holding one int; running it hands that int to
 * DiamondManager.INSTANCE.updateTotalDiamond and does nothing else.
 */
package com.talralor.haiv2.chat;

import app.diamond.DiamondManager;

public final class CallbackRunner implements Runnable {
    public final int code;

    public CallbackRunner(int code) {
        this.code = code;
    }

    @Override
    public final void run() {
        DiamondManager.INSTANCE.updateTotalDiamond(this.code);
    }
}
