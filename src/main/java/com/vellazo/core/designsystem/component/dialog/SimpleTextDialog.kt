/*
 * A dialog with a title, a message and one confirm button. It shows only while showDialog is
 * true; properties decide whether back presses and outside clicks call onDismiss.
 */
package com.vellazo.core.designsystem.component.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties

@Composable
fun SimpleTextDialog(
    title: String,
    confirmText: String,
    message: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    showDialog: Boolean,
    properties: DialogProperties
) {
    if (!showDialog) return

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(text = confirmText)
            }
        },
        title = { Text(text = title) },
        text = { Text(text = message) },
        properties = properties
    )
}
