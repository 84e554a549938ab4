/*
 * Shows a centred loading state while the view model looks up a matchup once, then forwards to the
 * details screen that fits the matchup's subtype. The success callback passed to findMatchup picks
 * one of the navigation lambdas, each given the matchup id. Any other subtype sets showError on
 * the view model, and this composable reads that flag to show a dialog whose action leaves the
 * whole flow.
 */
package com.vellazo.matchup_details_navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel

import com.vellazo.NavigationBackStrategy
import com.vellazo.core.designsystem.component.LoadingIcon
import com.vellazo.core.designsystem.component.dialog.SimpleTextDialog
import com.vellazo.core.designsystem.theme.H5Font
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.matchup.RecreationalGame
import com.vellazo.matchup.TopLevelMatchupSubType

@Composable
fun MatchupDetailsNavigationScreen(
    onBackClick: (NavigationBackStrategy) -> Unit,
    viewModel: MatchupDetailsNavigationViewModel = viewModel(
        factory = MatchupDetailsNavigationViewModel.Factory(
            LocalSdkDependencies.current
        )
    ),
    navigateToTournamentDetails: (eventId: String) -> Unit,
    navigateToGamesDetails: (eventId: String) -> Unit,
    navigateToMinigameMatchupDetails: (eventId: String) -> Unit,
    navigateToSportsDetails: (eventId: String) -> Unit,
    navigateToLogin: () -> Unit
) {
    // The Unit key runs the lookup once when the screen enters composition, not on each
    // recomposition, so navigation is not fired again.
    LaunchedEffect(Unit) {
        viewModel.findMatchup(
            navigateToMatchup = { matchup ->
                when (val subtype = matchup.subtype) {
                    is TopLevelMatchupSubType.PoolTournament -> {
                        navigateToTournamentDetails(matchup.id)
                    }

                    is RecreationalGame -> {
                        // The game may be null, and null counts the same as false, so such
                        // matchups open the plain games details.
                        if (subtype.game?.minigameEnabled == true) {
                            navigateToMinigameMatchupDetails(matchup.id)
                        } else {
                            navigateToGamesDetails(matchup.id)
                        }
                    }

                    is TopLevelMatchupSubType.ProfessionalSportsPlayerStat,
                    TopLevelMatchupSubType.ProfessionalSportsTeamStat -> {
                        // The player stat subtype is matched by type and the team stat subtype by
                        // equality, and both open sports details.
                        navigateToSportsDetails(matchup.id)
                    }

                    else -> {
                        // An unknown subtype does not navigate, so the loading content stays
                        // behind the error dialog.
                        viewModel.updateShowError(value = true)
                    }
                }
            },
            navigateToLogin = navigateToLogin
        )
    }

    Column(
        modifier = Modifier
            .background(backgroundColor())
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoadingIcon(
            modifier = Modifier.padding(bottom = 16.dp)
        )

        Text(
            text = "Loading...",
            style = H5Font(),
            color = onSurfaceColor()
        )
    }

    // This recomposes when the view model changes showError, drawing the dialog over the loading
    // column.
    if (viewModel.showError) {
        val dialogTitle = "Error finding matchup"
        val dialogMessage = "We were unable to load the provided matchup."
        val confirmText = "Go Back"

        // The arguments are positional, so their order must match SimpleTextDialog's parameters.
        // Back press and outside clicks are turned off, so the dialog cannot be dismissed that
        // way.
        SimpleTextDialog(
            dialogTitle,
            confirmText,
            dialogMessage,
            {
                // This exits the SDK flow rather than going back a single screen.
                onBackClick(NavigationBackStrategy.EXIT_SDK_FLOW)
            },
            {},
            true,
            DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            )
        )
    }
}
