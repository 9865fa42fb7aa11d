package dialog

import android.app.Dialog
import android.view.View
import app.log.ToastHelper

/**
 * A button of a dialog; kind 1 is the "Confirm" of the roleplay report sheet: the report is
 * acknowledged and the sheet closes.
 */
class DialogClickAction(val dialog: Dialog, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        ToastHelper.showShort("Your report has been submitted!")
        dialog.dismiss()
    }
}
