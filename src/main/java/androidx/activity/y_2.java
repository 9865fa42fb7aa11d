package androidx.activity;

import app.moment.adapter.UploadCreateMomentFragment;
import app.prompt.PromptCreateFragment;

import com.talralor.haiv2.agent.create.UgcCreateCharacterActivity;
import com.talralor.haiv2.agent.create.UgcPreviewActivity;
import com.talralor.haiv2.roleplay.challenge.ChallengeChatActivity;

/**
 * Back-press handling of the screens that have their own back or close button: a back press does
 * what that button does (2 character creation, 3 character preview, 5 prompt, 6 challenge chat,
 * and the host-only form for the moment upload screen).
 */
public final class y_2 extends OnBackPressedCallback {
    public final int tag;
    public final Object host;

    public y_2(int tag, Object host, boolean enabled) {
        super(enabled);
        this.tag = tag;
        this.host = host;
    }

    public y_2(UploadCreateMomentFragment fragment) {
        this(0, fragment, true);
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.tag) {
            case 2:
                ((UgcCreateCharacterActivity) this.host).binding.ivClose.performClick();
                return;
            case 3:
                ((UgcPreviewActivity) this.host).binding.ivClose.performClick();
                return;
            case 5:
                ((PromptCreateFragment) this.host).binding.ivBack.performClick();
                return;
            case 6:
                ((ChallengeChatActivity) this.host).binding.ivBack.performClick();
                return;
            default:
                ((UploadCreateMomentFragment) this.host).getMBinding().ivBack.performClick();
        }
    }
}
