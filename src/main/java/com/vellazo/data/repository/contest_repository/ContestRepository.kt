/*
 * Looks contests up in the backend. A query emits the states of its lookup: loading first, then
 * the matchup or a failure.
 */
package com.vellazo.data.repository.contest_repository

import com.vellazo.common.Async
import com.vellazo.matchup.TopLevelMatchupType

import kotlinx.coroutines.flow.Flow

interface ContestRepository {
    fun queryTopLevelMatchup(contestId: String): Flow<Async<TopLevelMatchupType>>
}
