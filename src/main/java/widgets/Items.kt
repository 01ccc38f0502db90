@file:JvmName("ItemsKt")

package widgets

import actions.ItemActions
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.theme.LocalDimens
import coil.ImageLoader
import coil.compose.AsyncImage
import model.ItemModel

/** A grid tile: [item]'s title on a card; choosing the card hands the item to [actions]. */
@Composable
fun ItemTile(item: ItemModel, actions: ItemActions, modifier: Modifier) {
    Card(onClick = { actions.onClick(item) }, modifier = modifier) {
        Text(
            text = item.title,
            modifier = Modifier.padding(LocalDimens.current.padding),
            style = MaterialTheme.typography.titleMedium,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/** An item's label picture: the image at [imageUrl], loaded through [imageLoader]. */
@Composable
fun ItemLabel(imageUrl: String, imageLoader: ImageLoader, modifier: Modifier) {
    AsyncImage(model = imageUrl, contentDescription = null, imageLoader = imageLoader, modifier = modifier)
}
