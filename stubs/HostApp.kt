/*
 * Stand-in for the host app that embeds the SDK. It builds SdkDependencies from the stand-ins in
 * this folder, registers the matchup details screen in a NavHost and navigates to it for the
 * contest id given. Each navigation callback reports one line naming the screen asked for and the
 * id; back reports the strategy and closes the window.
 *
 * Usage: <data file> <contest id> [--signed-out]
 */
package com.vellazo.stubs

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.vellazo.NavigationBackStrategy
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.di.SdkDependencies
import com.vellazo.matchup_details_navigation.navigation.MatchupDetailsNavigationDestination
import com.vellazo.matchup_details_navigation.navigation.matchupDetailsNavigationRoute

import java.io.File

fun main(args: Array<String>) {
    val deps = SdkDependencies(
        contestRepository = DataFileContestRepository(File(args[0])),
        authManager = SignedInAuthManager(signedIn = "--signed-out" !in args)
    )
    application {
        Window(onCloseRequest = ::exitApplication, title = "Matchup details") {
            HostApp(
                deps = deps,
                contestId = args[1],
                onBackClick = { strategy ->
                    println("back $strategy")
                    exitApplication()
                },
                report = ::println
            )
        }
    }
}

@Composable
fun HostApp(
    deps: SdkDependencies,
    contestId: String,
    onBackClick: (NavigationBackStrategy) -> Unit,
    report: (String) -> Unit
) {
    val navController = rememberNavController()
    MaterialTheme {
        CompositionLocalProvider(LocalSdkDependencies provides deps) {
            NavHost(navController, startDestination = "host") {
                composable("host") {}
                matchupDetailsNavigationRoute(
                    onBackClick = onBackClick,
                    navigateToTournamentDetails = { report("tournament details $it") },
                    navigateToGamesDetails = { report("games details $it") },
                    navigateToMinigameMatchupDetails = { report("minigame matchup details $it") },
                    navigateToSportsDetails = { report("sports details $it") },
                    navigateToLogin = { report("login") }
                )
            }
        }
    }
    LaunchedEffect(Unit) {
        navController.navigate(MatchupDetailsNavigationDestination.createRoute(contestId))
    }
}
