/*
 * Observes the moment-creation screen's LiveData and updates the activity, and the stored type
 * picks how each value is read. Type 0 gets the params list and swaps the regenerate icon and
 * style badge once three or more results exist. Type 1 gets a status string and opens either the
 * diamond-cost confirmation dialog or the not-enough-diamond dialog. Any other type gets the
 * selected params and shows or hides the publish button, loading dialog, image frame and side
 * column, loading the image and music when their URLs are present.
 */
package app.moment.adapter;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.gms.internal.ads.wq0;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.agent.create.DialogDismissListener;
import com.talralor.haiv2.create.moment.MomentCreateActivity;
import com.talralor.haiv2.create.prompt.MomentCreateParams;

import app.diamond.DiamondManager;
import app.diamond.DialogClickListener;
import appbar.DispatchClickListener;
import androidx.appcompat.app.AlertDialog;
import dialog.Dialogs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MomentCreateObserver implements Observer
{
    /**
     * Picks how next is cast: 0 to a List, 1 to a String, any other value to MomentCreateParams.
     */
    public final int type;
    public final MomentCreateActivity activity;
    
    public MomentCreateObserver(final MomentCreateActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(final Object next) {
        final int type = this.type;
        final MomentCreateActivity activity = this.activity;
        switch (type) {
            default: {
                final MomentCreateParams momentCreateParams = (MomentCreateParams)next;
                if (momentCreateParams == null) {
                    // Visibility 8 is View.GONE, 4 is View.INVISIBLE and 0 is View.VISIBLE; the
                    // image frame goes INVISIBLE, not GONE, so it keeps its space in the layout.
                    activity.binding.btnPublish.setVisibility(8);
                    activity.loadingDialog.setVisible(false);
                    activity.binding.flImage.getRoot().setVisibility(4);
                    activity.binding.llRight.setVisibility(8);
                    activity.viewModel.bgmPlayer.pause();
                    break;
                }
                // Params without an image URL show the loading dialog, keep the controls hidden
                // and pause the music.
                if (TextUtils.isEmpty(momentCreateParams.imageUrl)) {
                    activity.binding.btnPublish.setVisibility(8);
                    activity.binding.diamondBalance.setVisibility(8);
                    activity.loadingDialog.setVisible(true);
                    activity.binding.flImage.getRoot().setVisibility(4);
                    activity.binding.llRight.setVisibility(8);
                    activity.viewModel.bgmPlayer.pause();
                    break;
                }
                activity.binding.btnPublish.setVisibility(0);
                activity.binding.diamondBalance.setVisibility(0);
                activity.loadingDialog.setVisible(false);
                activity.binding.flImage.getRoot().setVisibility(0);
                activity.binding.llRight.setVisibility(0);
                activity.imageController.loadImage(momentCreateParams.imageUrl);
                final MomentCreateViewModel viewModel = activity.viewModel;
                final MomentCreateParams currentParams = viewModel.currentParams;
                // The music URL is read from viewModel.currentParams, not from the delivered
                // value, and is loaded only when it is not empty.
                if (currentParams != null && !TextUtils.isEmpty(currentParams.bgmUrl)) {
                    final String bgmUrl = viewModel.currentParams.bgmUrl;
                    viewModel.bgmPlayer.load(bgmUrl, null);
                    break;
                }
                break;
            }
            case 1: {
                final String str = (String)next;
                // A null or unknown string matches neither check and leaves the screen unchanged.
                if (Objects.equals(str, "needConfirm")) {
                    final DispatchClickListener cancelListener = new DispatchClickListener(this, 8);
                    final wq0 builder = new wq0(activity);
                    final View inflate = LayoutInflater.from(activity).inflate(R.layout.diamond_generate_image_confirm_dialog, null);
                    final TextView textView = (TextView)inflate.findViewById(R.id.tvConfirm);
                    final TextView textView2 = (TextView)inflate.findViewById(R.id.tvCancel);
                    final TextView textView3 = (TextView)inflate.findViewById(R.id.tvContent);
                    final DiamondManager instance = DiamondManager.INSTANCE;
                    // The cost shown comes from DiamondManager under regen_dream_image, the same
                    // key MomentCreateViewModel.generate checks the balance against.
                    textView3.setText(activity.getString(R.string.generate_img_confirm_content, new Object[] { DiamondManager.costOf("regen_dream_image") }));
                    final AlertDialog dialog = builder.e();
                    dialog.show();
                    // A color of 0 is fully transparent, so only the inflated layout's own
                    // background shows.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.getWindow().setContentView(inflate);
                    textView2.setOnClickListener(new DialogDismissListener(dialog, 7));
                    // The tvConfirm view gets a DialogClickListener holding the dispatch listener
                    // and the dialog, while tvCancel gets a DialogDismissListener.
                    textView.setOnClickListener(new DialogClickListener(cancelListener, dialog, 0));
                    final Window window = dialog.getWindow();
                    // Without a window, the width change is skipped and the dialog stays shown at
                    // its default width.
                    if (window == null) {
                        break;
                    }
                    final WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
                    attributes.copyFrom(window.getAttributes());
                    attributes.width = m3_2.w(activity) - m1_2.D(activity, 32.0f) * 2;
                    window.setAttributes(attributes);
                    break;
                }
                else {
                    if (!Objects.equals(str, "noEnoughDiamond")) {
                        break;
                    }
                    Dialogs.showNotEnoughDiamond(activity);
                    break;
                }
            }
            case 0: {
                final List list = (List)next;
                final MomentCreateViewModel viewModel2 = activity.viewModel;
                final ArrayList<Object> paramsList = viewModel2.paramsList;
                boolean b2 = false;
                // The check reads viewModel.paramsList, not the delivered list; three or more
                // entries is the same count at which generate starts the diamond checks.
                if (paramsList != null && paramsList.size() >= 3) {
                    b2 = true;
                }
                if (b2) {
                    activity.binding.ivRegenerate.setImageResource(R.drawable.ic_generate_image_diamond_tip1);
                    activity.binding.ivStyleDiamond.setVisibility(0);
                    break;
                }
                activity.binding.ivRegenerate.setImageResource(R.drawable.ic_regenerate_moment);
                activity.binding.ivStyleDiamond.setVisibility(8);
                break;
            }
        }
    }
}
