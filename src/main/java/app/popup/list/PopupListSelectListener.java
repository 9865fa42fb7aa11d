/*
 * Handles an item click in one of three list popups, picked by mode: 0 for AttachListPopupView, 1
 * for BottomListPopupView and any other value for CenterListPopupView. For the bottom and center
 * popups, the clicked position is stored in the popup's field and the adapter is refreshed, but
 * only when that field is not -1. Each popup then has c() called when its b.c flag is true.
 */
package app.popup.list;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.CenterListPopupView;

import itemclick.ItemClickCallback;
import listadapter.ChatListBaseAdapter;

public final class PopupListSelectListener extends ItemClickCallback {
    public final BasePopupView popupView;
    public final ChatListBaseAdapter adapter;
    /**
     * The mode must match the popup's actual type. A mismatch fails the cast in onItemClick with
     * ClassCastException.
     */
    public final int mode;

    public PopupListSelectListener(BasePopupView basePopupView, ListPopupAdapter listPopupAdapter, int mode) {
        this.mode = mode;
        this.popupView = basePopupView;
        this.adapter = listPopupAdapter;
    }

    @Override
    public final void onItemClick(int i) {
        Adapter listAdapter = this.adapter;
        BasePopupView basePopupView = this.popupView;
        switch (this.mode) {
            case 0: {
                BasePopupView attachListPopupView = (AttachListPopupView) basePopupView;
                int i2 = AttachListPopupView.B;
                if (attachListPopupView.b.c) {
                    attachListPopupView.c();
                    return;
                }
                return;
            }
            case 1: {
                BottomListPopupView bottomListPopupView = (BottomListPopupView) basePopupView;
                int i2 = BottomListPopupView.C;
                // When B is -1 it stays -1 and no refresh happens. Any other value is replaced by
                // the clicked index, e.g. B of 2 and a click on 5 gives B of 5.
                if (bottomListPopupView.B != -1) {
                    bottomListPopupView.B = i;
                    // notifyDataSetChanged rebinds the visible rows, so they can redraw with the
                    // newly stored position.
                    listAdapter.notifyDataSetChanged();
                }
                if (bottomListPopupView.b.c) {
                    bottomListPopupView.c();
                    return;
                }
                return;
            }
            default: {
                CenterListPopupView centerListPopupView = (CenterListPopupView) basePopupView;
                int i2 = CenterListPopupView.B;
                // Follows the same -1 rule as the bottom popup, applied here to A.
                if (centerListPopupView.A != -1) {
                    centerListPopupView.A = i;
                    listAdapter.notifyDataSetChanged();
                }
                if (centerListPopupView.b.c) {
                    centerListPopupView.c();
                    return;
                }
                return;
            }
        }
    }
}
