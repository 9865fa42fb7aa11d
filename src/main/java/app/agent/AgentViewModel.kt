package app.agent

/** The view model of a list of the user's own characters (public or private). */
typealias AgentViewModel = PagedViewModel
