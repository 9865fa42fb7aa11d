package com.talralor.haiv2.home

import androidx.annotation.Keep

/** The server's app config; dreamChanllengeEnter shows the dream-challenge entry. */
@Keep
class AppConfigBean(val dreamChanllengeEnter: Boolean?)
