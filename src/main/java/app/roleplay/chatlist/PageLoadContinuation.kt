package app.roleplay.chatlist

/** Suspend call that fetches one page of the shared roleplay list. */
fun pageLoadContinuation(
    viewModel: RolePlaySharedViewModel,
    roleplayId: Long
): suspend () -> Any? = {
    viewModel.api.value.getShareList(viewModel.page, 10, roleplayId)
}
