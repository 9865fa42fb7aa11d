package com.google.android.gms.internal.ads;

import android.util.Log;

import com.talralor.haiv2.agent.create.CreateCharacterImageActivity;
import com.talralor.haiv2.base.net.BaseResult;
import com.talralor.haiv2.chat.CallHelper;
import com.talralor.haiv2.chat.CallResultHandler;
import com.talralor.haiv2.diamond.bean.DiamondBean;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Request result consumers; the tag says which request: 0 and 1 the per-minute call charge (its
 * answer goes to the call's result handling; a failed request is logged), 2 the diamond unlock of
 * a character creation (the creation screen stops waiting).
 */
public final class s00 implements Consumer<Object> {
    public final Object host;
    public final int tag;

    public s00(Object host, int tag) {
        this.host = host;
        this.tag = tag;
    }

    /** Secret key bytes copied from the given array (Tink's SecretBytes.copyFrom, ads copy). */
    public static ka1.KeyBytes d(byte[] bytes) {
        return new ka1.KeyBytes(bytes);
    }

    @Override
    public final void accept(Object value) {
        switch (this.tag) {
            case 0: {
                DiamondBean diamond = (DiamondBean) ((BaseResult) value).getData();
                if (diamond != null) {
                    new CallResultHandler(CallHelper.Companion.getInstance(), 2).invoke(diamond);
                }
                return;
            }
            case 1:
                Log.e("CallHelper", "call charge failed", (Throwable) value);
                return;
            default:
                ((CreateCharacterImageActivity) this.host).showLoading(false);
        }
    }
}
