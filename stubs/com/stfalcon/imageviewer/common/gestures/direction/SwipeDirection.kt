// Stand-in for StfalconImageViewer's SwipeDirection (not served here): the tree's copy of the viewer's swipe
// detector names it as the type of its listener's argument.
package com.stfalcon.imageviewer.common.gestures.direction

enum class SwipeDirection {
    UP,
    DOWN,
    LEFT,
    RIGHT,
}
