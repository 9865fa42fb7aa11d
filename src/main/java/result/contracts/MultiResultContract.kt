package result.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import android.util.Pair
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.fragment.app.FragmentManager
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImage

class MultiResultContract<I, O>(
    private val mode: Int
) : ResultContract<I, O>() {

    fun passThrough(context: Context, input: Intent): Intent = input

    fun createResultPair(resultCode: Int, intent: Intent?): Pair<Int, Intent?> =
        Pair.create(resultCode, intent)

    override fun createIntent(context: Context, input: I): Intent {
        return when (mode) {
            0 -> {
                Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE).setType(input as String)
            }

            1 -> {
                Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input as Uri)
            }

            2 -> {
                // Rebound as var so a rebuilt request can replace it before it is stored in the
                // outer intent.
                var input = input as IntentSenderRequest
                val intent = Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                val options = input.fillInIntent
                // Search for a nested ActivityOptions Bundle in the fillInIntent
                if (options != null) {
                    val optionsBundle = options
                        .getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")
                    if (optionsBundle != null) {
                        intent.putExtra(
                            "androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE",
                            optionsBundle
                        )
                        // Once copied to the outer intent, the options bundle is removed from the
                        // fill-in intent so it is carried in one place only.
                        options.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")
                        if (options.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            // Rebuild the request without its fill-in intent
                            val original = input
                            val sender = original.intentSender
                            input = IntentSenderRequest.Builder(sender)
                                .setFillInIntent(null)
                                .setFlags(original.flagsValues, original.flagsMask)
                                .build()
                        }
                    }
                }
                intent.putExtra(
                    "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST",
                    input
                )
                // Level 2 equals Log.VERBOSE, matching the Log.v call below.
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v(
                        "FragmentManager",
                        "CreateIntent created the following intent: $intent"
                    )
                }
                intent
            }

            3 -> {
                val input = input as CropImageContractOptions
                Intent(context, CropImageActivity::class.java).apply {
                    // The source Uri and crop options travel together inside one bundle under
                    // CROP_IMAGE_EXTRA_BUNDLE.
                    val args = Bundle(2).apply {
                        putParcelable(
                            "CROP_IMAGE_EXTRA_SOURCE", input.uri
                        )
                        putParcelable(
                            "CROP_IMAGE_EXTRA_OPTIONS", input.cropImageOptions
                        )
                    }
                    putExtra("CROP_IMAGE_EXTRA_BUNDLE", args)
                }
            }

            else -> passThrough(context, input as Intent)
        }
    }

    /**
     * Modes 0 and 1 return null directly. Other modes defer to ResultContract, which also returns
     * null, so no mode skips the launch.
     */
    override fun getSynchronousResult(
        context: Context,
        input: I
    ): SynchronousResult<O>? {
        when (mode) {
            0, 1 -> {
                return null
            }
        }
        return super.getSynchronousResult(context, input)
    }

    /**
     * The cast to O is unchecked, so a mismatched O fails only where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun parseResult(resultCode: Int, intent: Intent?): O {
        return when (mode) {
            0 -> {
                // A non-OK code, or an OK code with no intent, yields null.
                if (resultCode != Activity.RESULT_OK) null else intent?.data
            }

            1 -> {
                resultCode == Activity.RESULT_OK
            }

            2 -> {
                ActivityResult(resultCode, intent)
            }

            3 -> {
                // A missing extra or one of another type becomes null through as?.
                val result = intent?.getParcelableExtra<Parcelable>("CROP_IMAGE_EXTRA_RESULT") as? CropImage.ActivityResult
                // A null result or RESULT_CANCELED both map to CancelledResult. Otherwise the
                // parsed result is returned as is.
                if (result == null || resultCode == Activity.RESULT_CANCELED) {
                    CropImage.CancelledResult
                } else {
                    result
                }
            }

            else -> {
                createResultPair(resultCode, intent)
            }
        } as O
    }
}
