package app.avatar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.actions.ActionLambda
import com.bumptech.glide.e_2
import kotlinx.coroutines.CoroutineScope

/** The scope the avatar uploads run in: the view model's own, cancelled when it is cleared. */
fun e_2.w(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

/** The compressed file of each picture, in the order given ("" where one failed). */
fun AvatarUploadViewModel.toCompressPaths(list: List<*>): List<String> =
    AvatarUploadViewModel.toCompressPaths(this, list)

/** A failed photo upload is dropped: the server call that follows reports what is missing. */
val ActionLambda.Companion.uploadAction: (Exception) -> Unit
    get() = { ignoreException(it) }
