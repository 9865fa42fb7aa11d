package com.talralor.haiv2.base.glide

import android.content.Context
import app.bootstrap.AppGlobals
import app.logging.HttpLogger
import app.network.ApiFactory
import b7.a
import app.http.headers.j0_2
import app.http.headers.k0_2
import cl.b_2
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.g_2
import com.bumptech.glide.j_2
import com.bumptech.glide.load.DecodeFormat
import d7.f_2
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit
import x6.n_2
import z6.h_2
import z9.e_2

class OkHttpLibraryGlideModule : a() {
    override fun a(context: Context, builder: g_2) {
        // The same decode format goes to e_2.k and to both request option entries, so all three
        // stay in step.
        val format = DecodeFormat.PREFER_RGB_565
        e_2.k(format)
        val requestOptions = f_2()
            .w(n_2.f, format)
            .w(h_2.a, format) as f_2
        builder.m = d_2(requestOptions)
    }

    override fun b(context: Context, glide: c_2, registry: j_2) {
        val clientBuilder = j0_2().apply {
            y = b_2.b("timeout", 10L, TimeUnit.SECONDS)
            if (!AppGlobals.debugMode) {
                val logging = pl.a(HttpLogger(22)).apply {
                    c = HttpLoggingInterceptor.Level.BODY
                }
                a(logging)
                ApiFactory.configure(this)
            }
        }
        // Registered only after every builder setting above is applied, so the wrapped client is
        // built from the finished builder.
        registry.j(m6.c_2(k0_2(clientBuilder)))
    }
}
