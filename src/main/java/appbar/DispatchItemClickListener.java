/*
 * Routes list item clicks by kind. Kind 0 reports the position to the dialog's item listener and
 * may dismiss the dialog. Any other kind passes the position to the AdapterView in the target's G
 * field and then dismisses the target.
 */
package appbar;

import android.view.View;
import android.widget.AdapterView;

public final class DispatchItemClickListener implements AdapterView.OnItemClickListener {
    public final Object target;
    public final Object other;
    public final int kind;

    public DispatchItemClickListener(Object target, int kind, Object other) {
        this.kind = kind;
        this.target = target;
        this.other = other;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (kind) {
            case 0: {
                AlertParams alertParams = (AlertParams) this.target;
                AlertController controller = (AlertController) other;
                // onClickListener must be set, or this call throws. It receives the clicked
                // position before any dismissal.
                alertParams.onClickListener.onClick(controller.dialog, position);
                if (!alertParams.dismissOnClick) {
                    controller.dialog.dismiss();
                    break;
                }
                break;
            }
            default: {
                androidx.appcompat.widget.q0 popup = (androidx.appcompat.widget.q0) this.target;
                AdapterView spinner = popup.G;
                // The selection is set first. performItemClick runs only if G has a listener,
                // using the id D gives for the position, and the popup is dismissed in either
                // case.
                spinner.setSelection(position);
                AdapterView.OnItemClickListener onItemClickListener = spinner.getOnItemClickListener();
                if (onItemClickListener != null) {
                    spinner.performItemClick(view, position, popup.D.getItemId(position));
                }
                popup.dismiss();
                break;
            }
        }
    }

}
