/*
 * Fills the rows of list popups of three kinds. onBind casts each item to a nullable String and
 * passes it to bindText, which styles the row by viewType: 0 treats popupView as an
 * AttachListPopupView, 1 as a BottomListPopupView and any other value as a CenterListPopupView.
 * The constructor's viewType must therefore match the popup passed in. The bottom and center kinds
 * read the popup's checked position on every bind to mark one row, while the attach kind shows no
 * check mark.
 */
package app.popup.list

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.e_2
import com.talralor.haiv2.R
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.AttachListPopupView
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.impl.CenterListPopupView
import com.lxj.xpopup.widget.CheckView
import listadapter.ChatListBaseAdapter
import listadapter.ChatListViewHolder
import theme.ThemeColors

/**
 * data and checkPosition go straight to ChatListBaseAdapter. popupView is read only inside
 * bindText, whose casts throw ClassCastException if it is not the kind that viewType names.
 */
class ListPopupAdapter(
    private val popupView: BasePopupView,
    data: MutableList<String>, checkPosition: Int,
    private val viewType: Int,
) :
    ChatListBaseAdapter(data, checkPosition) {
    /**
     * All three branches do the same thing. An item that is neither null nor a String throws
     * ClassCastException at the cast.
     */
    override fun onBind(holder: ChatListViewHolder, item: Any, position: Int) {
        when (viewType) {
            0 -> {
                val title = item as String?
                bindText(holder, title, position)
            }
            1 -> {
                val title = item as String?
                bindText(holder, title, position)
            }
            else -> {
                val title = item as String?
                bindText(holder, title, position)
            }
        }
    }

    /**
     * Each branch sets the title first and then colors and aligns it. In the bottom and center
     * branches the dark color set first is replaced whenever some row is checked, so a row's final
     * color depends on the checked position.
     */
    fun bindText(holder: ChatListViewHolder, title: String?, position: Int) {

        var tv_text: TextView
        var iv_image: ImageView?
        var check_view: CheckView
        when (viewType) {
            0 -> {
                tv_text = holder.getView(R.id.tv_text) as TextView
                tv_text.setText(title)
                // getViewOrNull lets a layout without R.id.iv_image pass null on to e_2.J instead
                // of failing the lookup.
                iv_image = holder.getViewOrNull(R.id.iv_image) as ImageView?
                val attachListPopupView = popupView as AttachListPopupView
                e_2.J(iv_image, false)
                (holder.getView(R.id.tv_text) as TextView)
                    .setTextColor(attachListPopupView.resources.getColor(R.color._xpopup_dark_color))
                (holder.getView(R.id._ll_temp) as LinearLayout).gravity = Gravity.NO_GRAVITY
            }
            1 -> {
                tv_text = holder.getView(R.id.tv_text) as TextView
                tv_text.setText(title)
                iv_image = holder.getViewOrNull(R.id.iv_image) as ImageView?
                val bottomListPopupView = popupView as BottomListPopupView
                // The safe call skips hiding when the row layout has no R.id.iv_image.
                iv_image?.visibility = View.GONE
                (holder.getView(R.id.tv_text) as TextView)
                    .setTextColor(bottomListPopupView.resources.getColor(R.color._xpopup_dark_color))
                // -1 means no item is checked
                if (bottomListPopupView.B != -1) {
                    // The check view is optional per layout, so it is looked up with getViewOrNull
                    // before getView is used on it.
                    if (holder.getViewOrNull(R.id.check_view) != null) {
                        holder.getView(R.id.check_view).visibility =
                            if (position == bottomListPopupView.B) View.VISIBLE else View.GONE
                        check_view =
                            holder.getView(R.id.check_view) as CheckView
                        check_view.setColor(ThemeColors.BACKGROUND_DARK)
                    }
                    // This overrides the dark color set above: the checked row takes
                    // ThemeColors.BACKGROUND_DARK, matching its check view, and all other rows
                    // take _xpopup_title_color. The text is then aligned END or START according to
                    // e_2.B for the popup's context.
                    tv_text = holder.getView(R.id.tv_text) as TextView
                    tv_text.setTextColor(
                        if (position == bottomListPopupView.B) ThemeColors.BACKGROUND_DARK else bottomListPopupView.resources.getColor(
                            R.color._xpopup_title_color
                        )
                    )
                    (holder.getView(R.id.tv_text) as TextView).gravity =
                        if (e_2.B(bottomListPopupView.getContext())
                        ) Gravity.END else Gravity.START
                } else {
                    // With nothing checked, the check view is hidden where it exists and the title
                    // is centered rather than aligned to a side.
                    if (holder.getViewOrNull(R.id.check_view) != null) {
                        holder.getView(R.id.check_view).visibility =
                            View.GONE
                    }
                    (holder.getView(R.id.tv_text) as TextView).gravity = Gravity.CENTER
                }
            }
            else -> {
                tv_text = holder.getView(R.id.tv_text) as TextView
                tv_text.setText(title)
                iv_image = holder.getViewOrNull(R.id.iv_image) as ImageView?
                val centerListPopupView = popupView as CenterListPopupView
                iv_image?.visibility = View.GONE
                (holder.getView(R.id.tv_text) as TextView)
                    .setTextColor(centerListPopupView.resources.getColor(R.color._xpopup_dark_color))
                // -1 means no item is checked
                if (centerListPopupView.A != -1) {
                    if (holder.getViewOrNull(R.id.check_view) != null) {
                        holder.getView(R.id.check_view).visibility =
                            if (position == centerListPopupView.A) View.VISIBLE else View.GONE
                        check_view =
                            holder.getView(R.id.check_view) as CheckView
                        check_view.setColor(ThemeColors.BACKGROUND_DARK)
                    }
                    tv_text = holder.getView(R.id.tv_text) as TextView
                    tv_text.setTextColor(
                        if (position == centerListPopupView.A) ThemeColors.BACKGROUND_DARK else centerListPopupView.resources.getColor(
                            R.color._xpopup_title_color
                        )
                    )
                    (holder.getView(R.id.tv_text) as TextView).gravity =
                        if (e_2.B(centerListPopupView.getContext())
                        ) Gravity.END else Gravity.START
                } else {
                    if (holder.getViewOrNull(R.id.check_view) != null) {
                        holder.getView(R.id.check_view).visibility =
                            View.GONE
                    }
                    (holder.getView(R.id.tv_text) as TextView).gravity = Gravity.CENTER
                }
            }
        }
    }


}
