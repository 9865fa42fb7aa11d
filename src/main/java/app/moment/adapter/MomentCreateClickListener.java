/*
 * Handles taps on the moment-creation screen, and the stored type picks the action. Type 0 logs a
 * balance tap and opens the store. Type 1 reports a back event and closes the activity. Type 2
 * opens the role-play editor with the current moment's image, music and id, then logs it. Type 3
 * regenerates with the current style, and any other type logs a download and asks for storage
 * write permission. The activity's view model supplies the current params for case 2, case 3 and
 * the default.
 */
package app.moment.adapter;

import android.content.Intent;
import android.view.View;

import com.talralor.haiv2.create.moment.MomentCreateActivity;
import com.talralor.haiv2.create.moment.StyleServerResult;
import com.talralor.haiv2.create.prompt.MomentCreateParams;
import com.talralor.haiv2.create.roleplay.RolePlayCreateEditActivity;
import com.talralor.haiv2.pay.StoreActivity;

import analytics.AnalyticsTracker;
import analytics.EventLogger;
import permissions.PermissionRequest;
import analytics.Analytics;

public final class MomentCreateClickListener implements View.OnClickListener
{
    /**
     * Fixed per instance; any value other than 0 to 3 takes the download path.
     */
    public final int type;
    public final MomentCreateActivity activity;
    
    public MomentCreateClickListener(final MomentCreateActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final int type = this.type;
        final MomentCreateActivity activity = this.activity;
        switch (type) {
            case 0: {
                AnalyticsTracker.trackEvent("Dream_Balance_Click", "event_name");
                StoreActivity.Companion.start(view.getContext());
                break;
            }
            case 1: {
                final int default_CODE = MomentCreateActivity.DEFAULT_CODE;
                activity.reportBackEvent();
                activity.finish();
                break;
            }
            case 2: {
                // currentParams must be set here, because its fields go straight into the intent
                // extras.
                final MomentCreateParams currentParams = activity.viewModel.currentParams;
                final Intent intent = new Intent(activity, RolePlayCreateEditActivity.class);
                intent.putExtra("source", "AIGenerate");
                intent.putExtra("imageUrl", currentParams.imageUrl);
                intent.putExtra("bgmUrl", currentParams.bgmUrl);
                intent.putExtra("momentId", currentParams.momentId);
                activity.startActivity(intent);
                final EventLogger logBuilder = Analytics.event("Create_AIGenerate_2_next");
                // addParam takes the value first and the key second.
                logBuilder.addParam("AIGenerate", "source");
                final MomentCreateParams currentParams2 = activity.viewModel.currentParams;
                if (currentParams2 != null) {
                    logBuilder.addParam(currentParams2.momentId, "momentId");
                }
                logBuilder.build().send();
                break;
            }
            case 3: {
                final MomentCreateViewModel viewModel = activity.viewModel;
                final MomentCreateParams currentParams3 = viewModel.currentParams;
                String filterId;
                // With no params selected, the request falls back to NoStyle as its filter id.
                if (currentParams3 != null) {
                    filterId = viewModel.currentParams.filterId;
                }
                else {
                    filterId = StyleServerResult.NoStyle;
                }
                viewModel.generate(filterId);
                break;
            }
            default: {
                final EventLogger logBuilder2 = com.google.android.material.datepicker.f_2.n("Create_Pic_Download", "event_name");
                // This path needs currentParams set, because momentId and imageUrl are read from
                // it.
                logBuilder2.addParam(activity.viewModel.currentParams.momentId, "momentId");
                logBuilder2.addParam(activity.viewModel.currentParams.imageUrl, "url");
                logBuilder2.build().send();
                // The download event is sent before the permission prompt, so it is logged whether
                // or not access is granted.
                final PermissionRequest g = PermissionRequest.with(view.getContext());
                g.permission("android.permission.WRITE_EXTERNAL_STORAGE");
                g.request(new com.google.android.gms.internal.measurement.v_2(this, view, 1));
                break;
            }
        }
    }
}
