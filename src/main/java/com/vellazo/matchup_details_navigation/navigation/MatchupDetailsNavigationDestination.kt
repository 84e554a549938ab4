/*
 * Builds the route for the matchup details screen: a fixed template with a contest id path segment
 * and a back-strategy query parameter, plus a builder that fills both in.
 */
package com.vellazo.matchup_details_navigation.navigation

import com.vellazo.NavigationDestination
import com.vellazo.NavigationBackStrategy

/**
 * Destination for accessing the matchup details as a navigable screen.
 *
 * The optional [navigationBackStrategy] parameter can be used to state where this screen navigates to
 * when back is pressed. Default is to exit from the SDK.
 */
object MatchupDetailsNavigationDestination : NavigationDestination {
    override val destination: String = "matchup_details_navigation_destination"

    /**
     * The argument keys of the route, which the graph builder also registers.
     */
    const val contestIdConst = "contestId"
    const val navigationBackStrategyConst = "navigation_back_strategy"

    /**
     * The contest id is a required path segment and the strategy an optional query parameter, so
     * createRoute("42") gives
     * matchup_details_navigation_route/42?navigation_back_strategy=EXIT_SDK_FLOW. The id goes in
     * unencoded, so it should hold no '/' or '?'.
     */
    override val route: String = "matchup_details_navigation_route" +
            "/{$contestIdConst}" +
            "?$navigationBackStrategyConst={$navigationBackStrategyConst}"

    /**
     * A safe way to create a route based on the arguments of this destination.
     * [contestId] The unique identifier of the contest that should be displayed.
     * [navigationBackStrategy] the navigation stack mode that enforces where this route should navigate to
     * when back is pressed.
     */
    fun createRoute(
        contestId: String,
        navigationBackStrategy: NavigationBackStrategy = NavigationBackStrategy.EXIT_SDK_FLOW
    ): String = "matchup_details_navigation_route" +
            "/$contestId" +
            "?$navigationBackStrategyConst=${navigationBackStrategy.name}"
}
