package dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The app's action sheets: a bottom sheet dialog showing the content view it is given. */
open class ActionDialog(context: Context) : BottomSheetDialog(context)
