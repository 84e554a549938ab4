/*
 * Pins the exact route string that createRoute builds. The id becomes a path segment, and the back
 * strategy becomes a query parameter under its enum name, EXIT_SDK_FLOW when none is passed.
 */
package com.vellazo.matchup_details_navigation.navigation

import com.vellazo.NavigationBackStrategy

import org.junit.Assert.assertEquals
import org.junit.Test

class MatchupDetailsNavigationDestinationTest {

    @Test
    fun createRouteFillsInTheIdAndExitsTheSdkFlowByDefault() {
        assertEquals(
            "matchup_details_navigation_route/42?navigation_back_strategy=EXIT_SDK_FLOW",
            MatchupDetailsNavigationDestination.createRoute("42")
        )
        assertEquals(
            "matchup_details_navigation_route/42?navigation_back_strategy=ORIGIN_DESTINATION",
            MatchupDetailsNavigationDestination.createRoute("42", NavigationBackStrategy.ORIGIN_DESTINATION)
        )
    }
}
