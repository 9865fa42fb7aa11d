package tasks

/**
 * A task object of a tag-dispatched family, kept as a shared instance by the helper object that
 * owns it; tag says which member of the family it is.
 */
class TaggedTask(val tag: Int)
