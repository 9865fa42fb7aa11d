package com.bumptech.glide

import com.facebook.internal.NativeProtocol

/** The package of the Facebook app a dialog is sent to. */
val NativeProtocol.NativeAppInfo.packageName: String
    get() = getPackage()
