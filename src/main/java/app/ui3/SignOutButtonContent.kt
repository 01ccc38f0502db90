/*
 * Emits the button's three children into whatever layout the caller wraps them in: the logout
 * icon, a gap and the fixed "Sign out" label. Sizes and spacing come from the current LocalDimens.
 */
package app.ui3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTextStyles
import app.theme.LocalDimens

/** Icon and label of the sign-out button. */
@Composable
fun SignOutButtonContent() {
    val dimens = LocalDimens.current
    // The icon carries no content description, so the label text beside it is what names the
    // action.
    Icon(Icons.AutoMirrored.Filled.Logout, contentDescription = null, modifier = Modifier.size(dimens.iconSmall))
    Spacer(Modifier.width(dimens.spacingSmall))
    Text("Sign out", style = AppTextStyles.button)
}
