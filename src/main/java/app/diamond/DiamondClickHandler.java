/*
 * Item-click handler for the daily free diamond list. When the clicked index equals the stored
 * position, it claims the free diamonds through AppUtils.claimFreeDiamond. It then logs a
 * Daily_Get_Free_Diamond_Click event: source 0 adds the pop/location pair, and any other source
 * adds the store/location pair. The two constructors differ only in mode. Mode 0 always takes that
 * path, while mode 1 first checks bean.isPlus; for a non-plus bean, any click opens
 * MyAssetsActivity instead.
 */
package app.diamond;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.talralor.haiv2.base.HaiKtBaseActivity;
import com.talralor.haiv2.chat.NotificationAdapter;
import com.talralor.haiv2.databinding.DiamondEverydayFreeBinding;
import com.talralor.haiv2.diamond.bean.DiamondBean;
import com.talralor.haiv2.pay.MyAssetsActivity;

import adapter.CardAdapter;
import adapter.ChallengeAdapter;
import adapter.ItemClickHandler;
import analytics.EventLogger;
import appbar.BaseDialog;
import analytics.Analytics;
import util.AppUtils;

public final class DiamondClickHandler implements ItemClickHandler {
    /**
     * Set to 0 by the first constructor and 1 by the second. onItemClick only tells 0 apart from
     * any other value.
     */
    public final int mode;
    public final AppCompatActivity activity;
    public final DiamondEverydayFreeBinding binding;
    public final DiamondBean bean;
    public final Dialog dialog;
    public final CardAdapter firstAdapter;
    public final CardAdapter secondAdapter;
    /**
     * 0 marks the popup. Any other value is logged as the store.
     */
    public final int source;
    /**
     * Index of the claimable item. Clicks on other indexes do nothing, except for a non-plus bean
     * in mode 1.
     */
    public final int position;

    public DiamondClickHandler(int position, HaiKtBaseActivity haiKtBaseActivity, DiamondEverydayFreeBinding diamondEverydayFreeBinding, DiamondBean diamondBean, BaseDialog dialog, NotificationAdapter notificationAdapter, NotificationAdapter notificationAdapter2, int source) {
        this.mode = 0;
        this.position = position;
        this.activity = haiKtBaseActivity;
        this.binding = diamondEverydayFreeBinding;
        this.bean = diamondBean;
        this.dialog = dialog;
        this.firstAdapter = notificationAdapter;
        this.secondAdapter = notificationAdapter2;
        this.source = source;
    }

    /**
     * Takes the same values as the first constructor in a different argument order. It sets mode
     * 1, which adds the plus-membership check.
     */
    public DiamondClickHandler(DiamondBean diamondBean, int position, HaiKtBaseActivity haiKtBaseActivity, DiamondEverydayFreeBinding diamondEverydayFreeBinding, BaseDialog dialog, NotificationAdapter notificationAdapter, NotificationAdapter notificationAdapter2, int source) {
        this.mode = 1;
        this.bean = diamondBean;
        this.position = position;
        this.activity = haiKtBaseActivity;
        this.binding = diamondEverydayFreeBinding;
        this.dialog = dialog;
        this.firstAdapter = notificationAdapter;
        this.secondAdapter = notificationAdapter2;
        this.source = source;
    }

    @Override
    public final void onItemClick(ChallengeAdapter challengeAdapter, View view, int index) {
        int position = this.position;
        int mode = this.mode;
        int source = this.source;
        switch (mode) {
            case 0:
                // Mode 0 leaves the switch and reaches the shared claim check below.
                break;
            default:
                DiamondBean bean = this.bean;
                // A plus bean claims only when today's item is clicked. Other items fall through
                // to the return with no effect.
                if (bean.isPlus) {
                    if (index == position) {
                        AppUtils.claimFreeDiamond(this.activity, this.binding, bean, this.dialog, this.firstAdapter, this.secondAdapter);
                        if (source == 0) {
                            EventLogger event = Analytics.newEvent("Daily_Get_Free_Diamond_Click");
                            event.addParam("pop", "location");
                            event.build().send();
                            return;
                        } else {
                            EventLogger event = Analytics.newEvent("Daily_Get_Free_Diamond_Click");
                            event.addParam("store", "location");
                            event.build().send();
                            return;
                        }
                    }
                } else {
                    // A non-plus bean opens the assets screen whatever index was clicked, and no
                    // event is logged.
                    MyAssetsActivity.Companion.start(this.activity);
                }
                return;
        }
        // Example: with position 2, clicking index 2 with source 0 claims and logs pop/location,
        // while clicking index 3 returns with no effect.
        if (index == position) {
            AppUtils.claimFreeDiamond(this.activity, this.binding, this.bean, this.dialog, this.firstAdapter, this.secondAdapter);
            if (source == 0) {
                EventLogger event = Analytics.newEvent("Daily_Get_Free_Diamond_Click");
                event.addParam("pop", "location");
                event.build().send();
                return;
            } else {
                EventLogger event = Analytics.newEvent("Daily_Get_Free_Diamond_Click");
                event.addParam("store", "location");
                event.build().send();
                return;
            }
        }
    }
}
