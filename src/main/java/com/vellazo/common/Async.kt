/*
 * The state of an asynchronous lookup: still loading, done with a value, or failed. invoke() and
 * value() give the value of a success and null otherwise.
 */
package com.vellazo.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

sealed class Async<out T> {
    object Loading : Async<Nothing>()
    data class Success<out T>(val value: T) : Async<T>()
    object Failure : Async<Nothing>()

    operator fun invoke(): T? = (this as? Success)?.value

    fun value(): T? = invoke()

    companion object {
        fun isSuccessful(result: Async<*>): Boolean = result is Success
    }
}

/**
 * Suspends until the flow emits its first success or failure, and returns it.
 */
suspend fun <T> Flow<Async<T>>.firstCompletion(): Async<T> = first { it !is Async.Loading }
