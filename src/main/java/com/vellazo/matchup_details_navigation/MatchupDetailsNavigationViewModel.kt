/*
 * Turns a contest id from saved state into either navigation to its matchup, navigation to login,
 * or an error flag. findMatchup works on the IO dispatcher: it checks sign-in first, then queries
 * the repository, and switches to the main dispatcher before calling a navigation callback or
 * setting showError. The UI reads showError and clears it through updateShowError.
 */
package com.vellazo.matchup_details_navigation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.vellazo.auth.AuthManager
import com.vellazo.common.Async
import com.vellazo.common.firstCompletion
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.di.SdkDependencies
import com.vellazo.matchup.TopLevelMatchupSubType
import com.vellazo.matchup.TopLevelMatchupType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class MatchupDetailsNavigationViewModel(
    savedStateHandle: SavedStateHandle,
    private val contestRepository: ContestRepository,
    private val authManager: AuthManager,
) : ViewModel() {

    /**
     * Read once at construction; a missing "contestId" entry makes creation throw, so whoever
     * opens this screen must supply it.
     */
    private val contestId: String = savedStateHandle["contestId"] ?: throw IllegalArgumentException("contestId was not available")
    /**
     * Compose state, so UI that reads it recomposes when findMatchup sets it true.
     */
    var showError by mutableStateOf(false)
        private set

    fun updateShowError(value: Boolean) {
        showError = value
    }

    fun findMatchup(navigateToMatchup: (TopLevelMatchupType) -> Unit, navigateToLogin: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // Anything but a definite true, including null, is treated as signed out.
            if (authManager.isSignedIn().value() != true) {
                Timber.i("User not authenticated, navigating to login")
                withContext(Dispatchers.Main) {
                    navigateToLogin()
                }
                return@launch
            }

            Timber.i("Retrieving matchup with id: $contestId")
            val matchupResult = contestRepository.queryTopLevelMatchup(contestId).firstCompletion()

            withContext(Dispatchers.Main) {
                // A failed result becomes null, so a failed query and an unknown subtype both end
                // in showError rather than navigation.
                val matchup = if (Async.isSuccessful(matchupResult)) {
                    matchupResult()
                } else {
                    null
                }

                if (isValidMatchup(matchup)) {
                    Timber.i("Matchup found. Navigating to matchup with id $contestId")
                    // The !! cannot throw here, because isValidMatchup returns true only for a
                    // non-null matchup.
                    navigateToMatchup(matchup!!)
                } else {
                    Timber.i("Invalid matchup with id $contestId")
                    showError = true
                }
            }
        }
    }

    private fun isValidMatchup(matchup: TopLevelMatchupType?): Boolean {
        return matchup != null && matchup.subtype !is TopLevelMatchupSubType.Unknown
    }

    companion object {
        /**
         * createSavedStateHandle builds the handle from the creation extras, which is where
         * contestId is read from.
         */
        fun Factory(deps: SdkDependencies) = viewModelFactory {
            initializer {
                MatchupDetailsNavigationViewModel(
                    savedStateHandle = createSavedStateHandle(),
                    contestRepository = deps.contestRepository,
                    authManager = deps.authManager,
                )
            }
        }
    }

}
