package itemclick

/** Told which data row of a list popup was clicked (position among the data rows, headers not counted). */
abstract class ItemClickCallback {
    abstract fun onItemClick(position: Int)
}
