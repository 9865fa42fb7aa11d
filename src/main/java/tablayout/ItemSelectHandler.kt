package tablayout

import app.character.ImageAdapter

/**
 * A generated picture tapped in the results pager (kind 2; row is the pager page the picture is
 * on, three pictures a page): it becomes the selected one, is kept as the draft's picture, and
 * the adapter's onItemSelected hears of it.
 */
class ItemSelectHandler(val adapter: ImageAdapter, val row: Int, val kind: Int) : (Int) -> Unit {

    override fun invoke(index: Int) {
        val pictures = adapter.controller.items[row].image
        adapter.selectedIndex = index
        adapter.controller.viewModel.agentCreateBean.characterImage = pictures?.getOrNull(index - row * 3)
        adapter.notifyDataSetChanged()
        adapter.onItemSelected(index)
    }
}
