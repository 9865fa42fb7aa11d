/*
 * Handles clicks on three kinds of view group, casting the target by kind: a row of three image
 * items, a radio group, or a report popup whose selection toggles.
 */
package app.character

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.talralor.haiv2.base.customview.HaiRadioGroup
import com.talralor.haiv2.base.util.popup.ReportCharacterPopup
import viewext.ViewGroupExt

class ClickListener(val target: ViewGroup, val index: Int, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Only the child whose position equals index ends up selected. The container must
                // hold at least three item views or the cast fails.
                target as ImageCellLayout
                (0 until 3).forEach {
                    val itemView = target.container.getChildAt(it) as PopupItemView
                    val selected = it == index
                    itemView.setImgSelected(selected)
                }
            }
            1 -> {
                target as HaiRadioGroup
                // Passes the clicked index together with the group's current selection.
                target.clickHandler(index, target.curSelectIndex)
            }
            else -> {
                target as ReportCharacterPopup
                // Clicking the row that is already selected clears the selection. With selectIndex
                // 2, clicking 2 gives -1 and clicking 0 gives 0.
                val sameIndex = target.selectIndex == index
                val newIndex = if (sameIndex) {
                    -1 // unselect
                } else {
                    index
                }

                target.selectIndex = newIndex
                // Confirm is enabled when an item is selected or the extra text is
                // not empty.
                target.binding?.btnConfirm?.isEnabled = newIndex >= 0 || target.additionText != ""

                // Each row must be a ConstraintLayout whose first child shows the selected state.
                // Only the row at the new index is marked selected.
                val reportItems = target.binding?.reportItems
                if (reportItems != null) {
                    for (i in 0 until reportItems.childCount) {
                        // binding her adımda yeniden okunuyor
                        val view = target.binding?.reportItems?.let { ViewGroupExt.childAt(it, i) }
                        (view as ConstraintLayout).getChildAt(0).isSelected = i == target.selectIndex
                    }
                }
            }
        }
    }
}
