/*
 * Where a screen navigates to when back is pressed: out of the whole SDK flow, or back to the
 * destination the flow was opened from.
 */
package com.vellazo

enum class NavigationBackStrategy {
    EXIT_SDK_FLOW,
    ORIGIN_DESTINATION
}
