/*
 * Applies popup events by kind: kind 0 enables the next button, and other kinds fill the next
 * empty entry with generated images.
 */
package app.character

import com.talralor.haiv2.agent.create.data.CreateCharacterImageResponse
import com.talralor.haiv2.agent.create.popup.CharacterGeneratedResultsPopup
import com.talralor.haiv2.base.ktx.TaggedValue

class ResponseHandler2(val popup: CharacterGeneratedResultsPopup, val kind: Int) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                val viewPageIndex = data as Int
                // selectin güncelleme işlemini burada yapalım
                popup.binding.btnNext.isEnabled = true
            }
            else -> {
                val entity = data as TaggedValue? ?: return
                // The TaggedValue is consumed once. The first call sets flag and takes the value,
                // while later calls with the same object get null and change nothing.
                val consume = if (!entity.flag) {
                    entity.flag = true
                    entity.value
                } else {
                    null
                }
                (consume as CreateCharacterImageResponse?)?.let { response ->
                    val controller = popup.controller
                    val model = controller.viewModel
                    model.maxVoiceCount = response.balance.toInt()
                    val items = controller.items
                    (0 until items.size).forEach {
                        if (items[it].image == null) {
                            items[it].image = response.image
                            items[it].status = 3
                            controller.mAdapter.submitList(items) // force update
                            return
                        }
                    }
                }
            }
        }
    }

}
