/*
 * Gives the three followers screens separate base names that all resolve to
 * notifications.BaseFragment. Changing that one class changes all three.
 */
package app.ui.listeners

// The followers screens' Hilt bases: the one Hilt base of the home screens that have no generated one.
typealias BaseFollowersContainerFragment = notifications.BaseFragment
typealias BaseFollowersFragment = notifications.BaseFragment
typealias BaseFollowingFragment = notifications.BaseFragment
