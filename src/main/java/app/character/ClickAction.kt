/*
 * Runs one of three click actions picked by kind. Each action casts the same untyped target and
 * receives the stored index.
 */
package app.character

import app.avatar.AvatarUploadViewModel
import app.avatar.CreateAvatarFragment

class ClickAction(val target: Any, val index: Int, val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val adapter = target as ImageAdapter
                adapter.onPageSelected?.invoke(index)
            }
            1 -> {
                (target as (Int) -> Unit).invoke(index)
            }
            else -> {
                target as CreateAvatarFragment
                val viewModel = target.mViewModel as AvatarUploadViewModel
                // The path is removed before the refresh, so the redrawn images and the submit
                // button reflect the shorter list. An index out of range throws.
                viewModel.pendingPaths.removeAt(index)
                target.refreshImages()
                target.updateSubmitButton()
            }
        }
    }

}
