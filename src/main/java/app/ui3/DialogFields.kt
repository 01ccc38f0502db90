@file:JvmName("DialogFields")

package app.ui3

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A dialog's confirm button: [label] on a text button that runs [onClick]. */
@Composable
fun DialogConfirmButton(label: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(label) }
}
