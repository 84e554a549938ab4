/*
 * Checks that the view model refuses a SavedStateHandle with no contest id. Construction must
 * throw IllegalArgumentException even though the repository and auth manager it gets are usable.
 */
package com.vellazo.matchup_details_navigation

import androidx.lifecycle.SavedStateHandle

import com.vellazo.stubs.DataFileContestRepository
import com.vellazo.stubs.SignedInAuthManager

import java.io.File

import org.junit.Test

class MatchupDetailsNavigationViewModelTest {

    @Test(expected = IllegalArgumentException::class)
    fun creationWithoutContestIdThrows() {
        MatchupDetailsNavigationViewModel(
            savedStateHandle = SavedStateHandle(),
            contestRepository = DataFileContestRepository(File("stubs/matchups.txt")),
            authManager = SignedInAuthManager(signedIn = true),
        )
    }
}
