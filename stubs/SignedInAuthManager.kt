/*
 * Stand-in for the sign-in service: an AuthManager that answers whatever the host app set at its
 * start.
 */
package com.vellazo.stubs

import com.vellazo.auth.AuthManager
import com.vellazo.common.Async

class SignedInAuthManager(private val signedIn: Boolean) : AuthManager {
    override fun isSignedIn(): Async<Boolean> = Async.Success(signedIn)
}
