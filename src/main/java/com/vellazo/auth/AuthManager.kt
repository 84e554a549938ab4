/*
 * Tells whether a user is signed in to the SDK. The answer is an Async, so it may still be
 * loading or have failed, in which case its value is null.
 */
package com.vellazo.auth

import com.vellazo.common.Async

interface AuthManager {
    fun isSignedIn(): Async<Boolean>
}
