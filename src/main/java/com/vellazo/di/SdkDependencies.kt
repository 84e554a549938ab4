/*
 * The services the SDK's screens are built from. The host app creates them once and provides them
 * through LocalSdkDependencies, where the screens' default view model factories read them.
 */
package com.vellazo.di

import androidx.compose.runtime.staticCompositionLocalOf

import com.vellazo.auth.AuthManager
import com.vellazo.data.repository.contest_repository.ContestRepository

class SdkDependencies(
    val contestRepository: ContestRepository,
    val authManager: AuthManager,
)

val LocalSdkDependencies = staticCompositionLocalOf<SdkDependencies> {
    error("SdkDependencies were not provided")
}
