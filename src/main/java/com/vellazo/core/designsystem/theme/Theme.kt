/*
 * The SDK's text style and colours, read from the MaterialTheme that the host app provides.
 */
package com.vellazo.core.designsystem.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

@Composable
fun H5Font(): TextStyle = MaterialTheme.typography.headlineSmall

@Composable
fun backgroundColor(): Color = MaterialTheme.colorScheme.background

@Composable
fun onSurfaceColor(): Color = MaterialTheme.colorScheme.onSurface
