package result

/**
 * Built (with kind 0) and left unused by Request.normalRequest; nothing reads a member of it.
 */
class ActionDao(val kind: Int)
