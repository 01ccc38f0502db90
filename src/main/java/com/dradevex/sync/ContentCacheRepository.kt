package com.dradevex.sync

import android.content.Context
import android.util.Log
import app.trending.TrendingItem
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest

/**
 * Keeps the images of the trending cards in the app's image cache, so the trending rows show
 * them without a network round trip: the playlist's stream icon for a movie, its cover for a
 * series.
 */
class ContentCacheRepository(private val context: Context) {

    suspend fun cacheTrendingStream(item: TrendingItem, imageUrl: String) = cacheImage(item, imageUrl)

    suspend fun cacheTrendingSeries(item: TrendingItem, imageUrl: String) = cacheImage(item, imageUrl)

    private suspend fun cacheImage(item: TrendingItem, imageUrl: String) {
        val request = ImageRequest.Builder(context).data(imageUrl).build()
        val result = Coil.imageLoader(context).execute(request)
        if (result is ErrorResult) {
            Log.w("ContentCacheRepository", "Trending image of ${item.tmdbId} not cached: ${result.throwable.javaClass.simpleName}")
        }
    }
}
