package app.components

import android.content.Context
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Density
import app.theme.LocalDimens
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * A search result's logo, poster or cover from [imageUrl], cropped into [modifier]'s box. The
 * image is decoded at the icon box's size in pixels for [density], not at its full size.
 */
@Composable
fun ResultThumbnail(imageUrl: String, context: Context, density: Density, modifier: Modifier = Modifier) {
    val dimens = LocalDimens.current
    val sizePx = with(density) { dimens.iconBoxSize.roundToPx() }
    val request = remember(imageUrl, sizePx) {
        ImageRequest.Builder(context).data(imageUrl).size(sizePx).build()
    }
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = modifier.clip(RoundedCornerShape(dimens.cardCorner)),
        contentScale = ContentScale.Crop,
    )
}
