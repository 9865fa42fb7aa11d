/*
 * Immutable value holder for a role-play share header's image, name and avatars.
 */
package app.roleplay

data class RolePlayShareItemHeaderBean(
    val imageUrl: String,
    val rolePlayName: String,
    val userAvatar: ArrayList<Any>
)
