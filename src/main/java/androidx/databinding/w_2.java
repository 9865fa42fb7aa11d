package androidx.databinding;

import android.view.View;

import androidx.lifecycle.Observer;

import com.talralor.haiv2.agent.create.AgentToggleCallback;
import com.talralor.haiv2.agent.create.UgcAgentDetailActivity;
import com.talralor.haiv2.databinding.BottomSheetUgcOptPromptBinding;
import com.talralor.haiv2.home.story.StoryItemBean;

import app.vallero.PublicToggleListener;

/**
 * Observers of a request's result; the tag says whose. 1 and 2: the character's pin-to-top and
 * public switches (a failed publish, null, puts the switch and the flag back). 4: a dream's public
 * switch (false = the change failed and the switch goes back; true = the dream's status follows).
 * 5: the prompt-optimising sheet (null while the request runs, then the optimised prompt).
 */
public final class w_2 implements Observer<Object> {
    /** A dream's status while it is private. */
    private static final int STATUS_PRIVATE = 2;
    /** A dream's status while it is public. */
    private static final int STATUS_PUBLIC = 1;

    public final Object host;
    public final int tag;
    public final Object data;

    public w_2(Object host, int tag, Object data) {
        this.host = host;
        this.tag = tag;
        this.data = data;
    }

    private z_2 weakListener;

    /**
     * As a binding's property listener (host the binding, tag the local field id, data the
     * reference queue): the weak listener that holds the binding, made on first use.
     */
    @SuppressWarnings("unchecked")
    public synchronized z_2 getC() {
        if (weakListener == null) {
            weakListener = new z_2((ViewDataBinding) host, tag, this, (java.lang.ref.ReferenceQueue<ViewDataBinding>) data);
        }
        return weakListener;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.tag) {
            case 1:
            case 2: {
                UgcAgentDetailActivity activity = ((AgentToggleCallback) this.host).activity;
                activity.showLoading(false);
                if (value == null) {
                    boolean wanted = (Boolean) this.data;
                    if (this.tag == 1) {
                        activity.viewModel.agent.isTop = !wanted;
                        activity.binding.swStickOnTop.setChecked(!wanted);
                    } else {
                        activity.viewModel.agent.isPublic = !wanted;
                        activity.binding.swPublic.setChecked(!wanted);
                    }
                }
                return;
            }
            case 4: {
                PublicToggleListener listener = (PublicToggleListener) this.host;
                boolean isPublic = (Boolean) this.data;
                if (Boolean.TRUE.equals(value)) {
                    StoryItemBean bean = listener.bean;
                    if (bean != null) {
                        bean.status = isPublic ? STATUS_PUBLIC : STATUS_PRIVATE;
                    }
                } else {
                    listener.binding.swPublic.setChecked(!isPublic);
                }
                return;
            }
            default: {
                BottomSheetUgcOptPromptBinding sheet = (BottomSheetUgcOptPromptBinding) this.data;
                if (value == null) {
                    sheet.tvOptPrompt.setVisibility(View.GONE);
                    sheet.clBottom.setVisibility(View.GONE);
                    sheet.ivImageLoading.setVisibility(View.VISIBLE);
                    sheet.ivImageLoading.playAnimation();
                    return;
                }
                sheet.ivImageLoading.cancelAnimation();
                sheet.ivImageLoading.setVisibility(View.GONE);
                sheet.tvAutoPrompt.setText(value.toString());
                sheet.clBottom.setVisibility(View.VISIBLE);
                sheet.tvSwitchEdit.setVisibility(View.VISIBLE);
            }
        }
    }
}
