/*
 * Configures Glide for the app: applyOptions sets default request options that decode bitmaps and
 * GIF frames as RGB_565, and registerComponents swaps Glide's URL loader for one backed by an
 * OkHttp client. Glide calls both while it initialises, so every request using the defaults gets
 * these settings.
 */
package com.talralor.haiv2.base.glide

import android.content.Context
import app.bootstrap.AppGlobals
import app.logging.HttpLogger
import network.ApiFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.util.Preconditions
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.io.InputStream
import java.util.concurrent.TimeUnit

class OkHttpLibraryGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // The same decode format goes to the null check and to both request option entries, so all three
        // stay in step.
        val format = DecodeFormat.PREFER_RGB_565
        Preconditions.checkNotNull(format)
        val requestOptions = RequestOptions()
            .set(Downsampler.DECODE_FORMAT, format)
            .set(GifOptions.DECODE_FORMAT, format) as RequestOptions
        builder.setDefaultRequestOptions(requestOptions)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val clientBuilder = OkHttpClient.Builder().apply {
            // Image connections that take longer than ten seconds to open fail the load.
            connectTimeout(10L, TimeUnit.SECONDS)
            // Only when debugMode is false does the client get a body-level logging interceptor
            // and the ApiFactory configuration; otherwise it carries just the timeout.
            if (!AppGlobals.debugMode) {
                val logging = HttpLoggingInterceptor(HttpLogger(22)).apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }
                addInterceptor(logging)
                ApiFactory.configure(this)
            }
        }
        // Replacing rather than appending makes every GlideUrl-to-InputStream load go through this
        // client instead of Glide's default HTTP stack.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(clientBuilder.build()))
    }
}
