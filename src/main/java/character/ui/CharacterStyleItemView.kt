/*
 * Builds a selectable style tile by inflating a layout into a wrapper LinearLayout and exposing
 * its image and name views. Selection is shown by toggling a border and a check mark together,
 * always to the same visibility.
 */
package character.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.talralor.haiv2.R

class CharacterStyleItemView(context: Context) : LinearLayout(context) {

    private val rootView: ViewGroup

    val imageView: ImageView

    val nameText: TextView

    private val borderView: View

    private val checkedView: View

    init {
        // Inflated with attachToRoot false and added at the end of init, so the inflated group
        // becomes this layout's single child.
        rootView = LayoutInflater.from(context)
                .inflate(R.layout.character_style_item, this, false) as ViewGroup
        imageView = rootView.findViewById(R.id.image)
        nameText = rootView.findViewById(R.id.tvName)
        borderView = rootView.findViewById(R.id.border)
        checkedView = rootView.findViewById(R.id.checked)

        // Every tile starts unselected.
        setStyleSelected(false)
        addView(rootView)
    }

    fun setStyleSelected(selected: Boolean) {
        if (selected) {
            borderView.visibility = View.VISIBLE
            checkedView.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so hidden views take no layout space.
            borderView.visibility = View.GONE
            checkedView.visibility = View.GONE
        }
    }

    fun getName(): String {
        // Returns whatever nameText currently shows, or an empty string if it shows nothing.
        return nameText.text.toString()
    }

    fun getRootViewGroup(): ViewGroup {
        return rootView
    }

}
