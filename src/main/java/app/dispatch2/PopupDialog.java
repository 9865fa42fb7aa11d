/*
 * A Dialog with two modes chosen by constructor. Mode 1 shows a BasePopupView as a full-screen
 * transparent window. Mode 0 keeps a LoginHost and uses the default Dialog behaviour. In mode 1,
 * target must be assigned before onCreate runs, because onCreate sets window flags and content
 * only when target and its b are present. onWindowFocusChanged then reapplies the system UI flags
 * on each focus change and may attach the popup to PopupManager.
 */
package app.dispatch2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.talralor.haiv2.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupStatus;

import app.popup.PopupManager;
import theme.ThemeColors;

public final class PopupDialog extends Dialog {
    // 0: login dialog, 1: popup dialog
    public final int variant;
    /**
     * Null after the Context constructor until assigned. It is declared as LifecycleOwner but is
     * cast to BasePopupView or LoginHost depending on variant.
     */
    public LifecycleOwner target;

    public PopupDialog(Context context) {
        super(context, R.style._XPopup_TransparentDialog);
        this.variant = 1;
    }

    public PopupDialog(LoginHost loginHost, FragmentActivity fragmentActivity) {
        super(fragmentActivity, R.style.com_facebook_auth_dialog);
        this.variant = 0;
        this.target = loginHost;
    }

    /**
     * Unless b.m is set, hides the decor child whose resource entry name is
     * navigationBarBackground and adds 4610 to the decor's system UI flags.
     */
    public final void hideSystemUi() {
        if (!((BasePopupView) this.target).b.m) {
            ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView();
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                int id = childAt.getId();
                // Children without an id (-1) are skipped, since a resource name lookup needs a
                // real id.
                if (id != -1) {
                    String str = "";
                    // A failed lookup leaves the name empty, so that child is simply not matched.
                    try {
                        str = getContext().getResources().getResourceEntryName(id);
                    } catch (Exception unused) {
                    }
                    if ("navigationBarBackground".equals(str)) {
                        // Made invisible (4), so the child keeps its space but is not drawn.
                        childAt.setVisibility(4);
                    }
                }
            }
            // The OR keeps any flags already set on the decor view.
            viewGroup.setSystemUiVisibility(viewGroup.getSystemUiVisibility() | 4610);
        }
        ((BasePopupView) this.target).b.getClass();
        int color = ThemeColors.BACKGROUND_DARK;
    }

    /**
     * Sets or clears only the given bits; for example, flags 0b0100 with enabled false turns
     * 0b0110 into 0b0010. The attributes must be written back for the change to take effect.
     */
    public final void setWindowFlag(int flags, boolean enabled) {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        if (enabled) {
            attributes.flags = flags | attributes.flags;
        } else {
            attributes.flags = (~flags) & attributes.flags;
        }
        getWindow().setAttributes(attributes);
    }

    /**
     * Unless b.l is set, adds 1284 to the decor view's existing system UI flags.
     */
    public final void applyImmersiveFlags() {
        if (!((BasePopupView) this.target).b.l) {
            ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView();
            getWindow().getDecorView().setSystemUiVisibility(viewGroup.getSystemUiVisibility() | 1284);
            return;
        }
        ((BasePopupView) this.target).b.getClass();
        int color = ThemeColors.BACKGROUND_DARK;
    }

    @Override
    public final void onBackPressed() {
        // Both modes end in the default back handling; mode 0 first checks through getClass() that
        // target is non-null.
        switch (this.variant) {
            case 0:
                ((LoginHost) this.target).getClass();
                super.onBackPressed();
                return;
            default:
                super.onBackPressed();
                return;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        switch (this.variant) {
            case 1:
                super.onCreate(bundle);
                // With no window, or with target or its b missing, the dialog is created but no
                // content is set.
                if (getWindow() != null) {
                    Object obj = this.target;
                    if (obj != null && ((BasePopupView) obj).b != null) {
                        ((BasePopupView) obj).b.getClass();
                        getWindow().getDecorView().setPadding(0, 0, 0, 0);
                        getWindow().getAttributes().format = -2;
                        getWindow().setFlags(16777216, 16777216);
                        getWindow().setSoftInputMode(16);
                        // MATCH_PARENT (-1) in both directions makes the window fill the screen.
                        getWindow().setLayout(-1, -1);
                        getWindow().getDecorView().setSystemUiVisibility(1280);
                        getWindow().setBackgroundDrawable(null);
                        // These bits are cleared before the status bar colour is set to 0.
                        setWindowFlag(201326592, false);
                        getWindow().setStatusBarColor(0);
                        ((BasePopupView) this.target).b.getClass();
                        int navigationBarColor = ThemeColors.mode;
                        // A mode value of 0 leaves the existing navigation bar colour in place.
                        if (navigationBarColor != 0) {
                            getWindow().setNavigationBarColor(navigationBarColor);
                        }
                        getWindow().addFlags(Integer.MIN_VALUE);
                        ((BasePopupView) this.target).b.getClass();
                        // Bit 131072 is added only when b.s is set.
                        if (((BasePopupView) this.target).b.s) {
                            setWindowFlag(131072, true);
                        }
                        // System UI flags are applied before the popup view becomes the dialog's
                        // content.
                        applyImmersiveFlags();
                        hideSystemUi();
                        setContentView((BasePopupView) this.target);
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onCreate(bundle);
                return;
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // In mode 1, flags are reapplied on every focus change, whether focus is gained or lost.
        switch (this.variant) {
            case 1:
                super.onWindowFocusChanged(hasFocus);
                applyImmersiveFlags();
                hideSystemUi();
                if (hasFocus) {
                    BasePopupView basePopupView = (BasePopupView) this.target;
                    // Only a popup with l set and in Show status gets i() called and is attached
                    // to PopupManager; losing focus does nothing further.
                    if (basePopupView != null && basePopupView.l && basePopupView.h == PopupStatus.Show) {
                        basePopupView.i();
                        PopupManager.attach((BasePopupView) this.target);
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onWindowFocusChanged(hasFocus);
                return;
        }
    }
}
