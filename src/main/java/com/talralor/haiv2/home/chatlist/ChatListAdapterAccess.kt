package com.talralor.haiv2.home.chatlist

import adapter.ChallengeAdapter
import adapter.ItemClickHandler

/** The listener a tapped row goes to (the adapter's item click listener). */
var ChallengeAdapter.onItemClick: ItemClickHandler?
    get() = onItemClickListener
    set(value) {
        onItemClickListener = value
    }
