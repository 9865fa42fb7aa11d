package com.bumptech.glide.manager

/** Told when the lifecycle it is added to starts, stops or is destroyed. */
typealias e_2 = LifecycleListener
