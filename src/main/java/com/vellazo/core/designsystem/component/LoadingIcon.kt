/*
 * The SDK's indeterminate loading indicator.
 */
package com.vellazo.core.designsystem.component

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LoadingIcon(modifier: Modifier = Modifier) {
    // Without a progress argument the indicator is indeterminate, which is how the screen test
    // finds it.
    CircularProgressIndicator(modifier = modifier)
}
