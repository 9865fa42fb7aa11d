/*
 * Routes clicks on the moment preview screen by mode: 0 finishes the activity, 1 is the Next
 * action, and 2 or any other value regenerates music. Next sets nextPressed, which
 * MomentPreviewResultHandler checks so that it can open the roleplay editor as soon as a result
 * arrives. If a result is already there, the editor opens at once. Otherwise the view model state
 * picks the next step.
 */
package app.moment.adapter

import android.view.View
import analytics.Analytics
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import com.talralor.haiv2.create.moment.MomentCreatePreviewActivity
import com.talralor.haiv2.create.moment.MomentCreateServerResult

/**
 * 创建 Roleplay 页面的点击事件
 */
class MomentPreviewClickListener(private val activity: MomentCreatePreviewActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(mode) {
            1 -> {
                activity.run {
                    val viewModel = (mViewModel as MomentRequestViewModel).apply {
                        nextPressed = true
                    }
                    val result = viewModel.resultState.value as MomentCreateServerResult?
                    if (result != null) {
                        openRolePlayEdit(result)
                    } else {
                        viewModel.apply {
                            // Loading is switched on before the branch, even while a generation is
                            // running, so repeated taps leave loading on without starting new
                            // work.
                            setLoading(true)
                            when {
                                isGenerating -> {
                                    // 正在生成中，不重复处理
                                }
                                // loadState holds the sensitive-check outcome posted by
                                // ViewModelCallbackLambda mode 0. If it is true, the image was
                                // flagged and re-posting it notifies observers again; if it is
                                // false, the check passed and loadMoreMoments continues.
                                loadState.value != null -> {
                                    loadState.value?.run {
                                        when (this) {
                                            true -> {
                                                loadState.postValue(this)
                                            }

                                            else -> {
                                                loadMoreMoments()
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    // A blank imageKey means no image path has been uploaded yet,
                                    // so generation starts from the selected media.
                                    when (imageKey.isNullOrBlank()) {
                                        true -> {
                                            if (!isGenerating) {
                                                // GenerateMomentLambda runs in viewModelScope, so it
                                                // is cancelled along with the view model. It sets
                                                // isGenerating, compresses and uploads the selected
                                                // media, and then calls loadMoments.
                                                viewModelScope.launch(
                                                    EmptyCoroutineContext,
                                                    CoroutineStart.DEFAULT,
                                                    GenerateMomentLambda(
                                                        this@apply,
                                                        this@run
                                                    )
                                                )
                                            }
                                        }

                                        else -> {
                                            // An image key is already set, so the upload is
                                            // skipped and loadMoments runs directly.
                                            loadMoments()
                                        }

                                    }
                                }
                            }

                        }
                    }
                    // This event is sent on every mode 1 press, whichever branch ran above.
                    Analytics.sendEvent(Analytics.buildUserEventBean("Create_Upload_Next").apply {
                        addParam(viewModel.momentId, "momentId")
                    })

                }
            }
            2 -> {
                activity.run {
                    regenerateMusic()
                }
            }
            0 -> activity.finish()
            else -> activity.run {
                regenerateMusic()
            }
        }
    }
}
