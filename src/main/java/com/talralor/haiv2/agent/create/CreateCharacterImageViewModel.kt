package com.talralor.haiv2.agent.create

/**
 * The image step's view model is the create flow's AgentCreateViewModel2 (the image step's helpers
 * hand it to the same requests under both names).
 */
typealias CreateCharacterImageViewModel = AgentCreateViewModel2
