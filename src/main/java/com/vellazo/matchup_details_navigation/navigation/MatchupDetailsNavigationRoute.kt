/*
 * Registers the matchup details screen in a navigation graph under the destination's route
 * template. It declares the two string arguments and passes the caller's navigation callbacks
 * straight to the screen composable.
 */
@file:JvmName("MatchupDetailsNavigationDestinationKt")

package com.vellazo.matchup_details_navigation.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.vellazo.NavigationBackStrategy
import com.vellazo.matchup_details_navigation.MatchupDetailsNavigationScreen

fun NavGraphBuilder.matchupDetailsNavigationRoute(
    onBackClick: (navigationBackStrategy: NavigationBackStrategy) -> Unit,
    navigateToTournamentDetails: (String) -> Unit,
    navigateToGamesDetails: (String) -> Unit,
    navigateToMinigameMatchupDetails: (String) -> Unit,
    navigateToSportsDetails: (String) -> Unit,
    navigateToLogin: () -> Unit
) {
    composable(
        MatchupDetailsNavigationDestination.route,
        arguments = listOf(
            navArgument(MatchupDetailsNavigationDestination.contestIdConst) { type = NavType.StringType },
            navArgument(MatchupDetailsNavigationDestination.navigationBackStrategyConst) {
                type = NavType.StringType
                // This applies only when the query parameter is absent, because createRoute always
                // supplies it and uses EXIT_SDK_FLOW as its own default.
                defaultValue = "ORIGIN_DESTINATION"
            }
        )
    ) {
        // The lambda does not use the back stack entry, so this call does not pass the parsed
        // arguments to the screen.
        MatchupDetailsNavigationScreen(
            onBackClick = onBackClick,
            navigateToTournamentDetails = navigateToTournamentDetails,
            navigateToGamesDetails = navigateToGamesDetails,
            navigateToSportsDetails = navigateToSportsDetails,
            navigateToMinigameMatchupDetails = navigateToMinigameMatchupDetails,
            navigateToLogin = navigateToLogin
        )
    }
}
