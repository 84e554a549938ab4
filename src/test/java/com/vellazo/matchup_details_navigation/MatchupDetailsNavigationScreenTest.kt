/*
 * Opens the screen the way the host app does: a NavHost that registers it, navigated to
 * createRoute(id), over the contest backend stand-in and the data file in stubs/.
 */
package com.vellazo.matchup_details_navigation

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.runComposeUiTest
import androidx.compose.ui.test.waitUntilExactlyOneExists

import com.vellazo.di.SdkDependencies
import com.vellazo.stubs.DataFileContestRepository
import com.vellazo.stubs.HostApp
import com.vellazo.stubs.SignedInAuthManager

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * runComposeUiTest and waitUntilExactlyOneExists are marked ExperimentalTestApi, hence the opt-in.
 */
@OptIn(ExperimentalTestApi::class)
class MatchupDetailsNavigationScreenTest {

    /**
     * Runs [check] on the host app opened for [contestId]; every line the host would print is
     * collected in the list it gets.
     */
    private fun openHost(
        contestId: String,
        signedIn: Boolean = true,
        check: ComposeUiTest.(reported: List<String>) -> Unit
    ) = runComposeUiTest {
        // The host's callbacks append to this list while the test thread polls it in waitUntil, so
        // it has to be safe to use from more than one thread.
        val reported = CopyOnWriteArrayList<String>()
        // The data file path is relative, so the tests must run with the project root as the
        // working directory.
        val deps = SdkDependencies(
            contestRepository = DataFileContestRepository(File("stubs/matchups.txt")),
            authManager = SignedInAuthManager(signedIn)
        )
        // HostApp navigates to createRoute(contestId) from a LaunchedEffect, so the screen opens
        // only after this first composition.
        setContent {
            HostApp(deps, contestId, onBackClick = { reported += "back $it" }, report = { reported += it })
        }
        check(reported)
    }

    @Test
    fun forwardsEachSubtypeToItsDetailsScreenWithTheMatchupId() {
        // Each id runs in its own runComposeUiTest. The expected line names the callback for that
        // id's subtype in the data file.
        mapOf(
            "1" to "tournament details 1",
            "2" to "minigame matchup details 2",
            "3" to "games details 3",
            "4" to "games details 4",
            "5" to "sports details 5",
            "6" to "sports details 6"
        ).forEach { (contestId, line) ->
            openHost(contestId) { reported ->
                waitUntil { reported.isNotEmpty() }
                // Exactly one line is expected. The data file repository gives the matchup the
                // contest id as its id, so contest 5 yields sports details 5.
                assertEquals(listOf(line), reported)
            }
        }
    }

    @Test
    fun signedOutUserIsSentToLoginWithoutALookup() = openHost("1", signedIn = false) { reported ->
        waitUntil { reported.isNotEmpty() }
        // A lookup would forward to the tournament details right after.
        Thread.sleep(500)
        // After the sleep, login must still be the only line.
        assertEquals(listOf("login"), reported)
    }

    @Test
    fun missingIdOrUnknownSubtypeShowsTheErrorDialogOverLoadingAndGoBackExitsTheFlow() {
        // Each of these ids must end in the same error dialog instead of a forward.
        listOf("99", "7").forEach { contestId ->
            openHost(contestId) { reported ->
                waitUntilExactlyOneExists(hasText("Error finding matchup"))
                onNodeWithText("We were unable to load the provided matchup.").assertIsDisplayed()
                // assertExists only needs the loading text and indicator to be in the semantics
                // tree, since the dialog sits over them.
                onNodeWithText("Loading...").assertExists()
                onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()

                onNodeWithText("Go Back").performClick()
                waitUntil { reported.isNotEmpty() }
                // EXIT_SDK_FLOW is the default that createRoute puts into the route HostApp
                // navigates to.
                assertEquals(listOf("back EXIT_SDK_FLOW"), reported)
            }
        }
    }
}
