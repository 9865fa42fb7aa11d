/*
 * Holds an ImageCellLayout so binding code can reach the cell's own fields.
 */
package app.character

import androidx.recyclerview.widget.RecyclerView

class ImageViewHolder(val view: ImageCellLayout) : RecyclerView.ViewHolder(view)
