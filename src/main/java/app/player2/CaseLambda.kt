/*
 * Runs one of many unrelated callback bodies behind a single Function1. The constructor fixes a
 * case number, a receiver and a captured object, and invoke casts those two and its own argument
 * to the types that case expects. The cases cover player screen-on wiring, OkHttp client setup,
 * Compose font resolution and caching, settings and stream view-model actions, animation and
 * transition bookkeeping, drawing, navigation options and scroll handling. Several cases read or
 * write private library fields through Java reflection, either inline with getDeclaredField or
 * through hiddenField and setHiddenField. A caseIndex that does not match the objects passed in
 * fails with a ClassCastException at the first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.player2

import androidx.compose.ui.text.font.synthesizeTypeface
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.settings.ui.renameStreamCoroutine
import androidx.navigation.NavDestination.Companion.hierarchy

import android.app.Application
import android.graphics.Typeface
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import com.dradevex.DradeVexApp
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Runs one of several merged lambda bodies, selected by [caseIndex].
 */
class CaseLambda(
    val caseIndex: Int,
    val receiver: Any?,
    val captured: Any?,
) : Function1<Any?, Any?> {

    /**
     * Picks the body by caseIndex, and every branch returns on its own. Any index outside 0 to 28
     * falls to the else branch, which expects an UpdatableAnimationState receiver. The argument
     * value is read only by cases 3 to 6, 8 to 15, 23, 24, 26 and 28. The other cases ignore it
     * and work only from receiver and captured.
     */
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            // Case 0 wires a playback listener to a view. The listener is built around the same
            // view, so its callbacks can update that view.
            0 -> {
                val playerState = captured as androidx.compose.runtime.State<*>
                val view = receiver as View

                val listener = PlayerEventRouter(0, view)
                // The player is read from the State once per call, so a later change of
                // playerState.value is not picked up here. When the value is null, no listener is
                // added.
                val player = playerState.value as ExoPlayer?
                if (player != null) {
                    // The listener is registered, then the screen flag is first set from the
                    // current playing state, so the view is right before any callback fires.
                    run {
                        player.addListener(
                            listener
                        )
                        val isPlaying = player.isPlaying
                        view.keepScreenOn = isPlaying
                    }
                }

                // X1.f_2 gets the player even when it is null, together with the same listener
                // instance that was added, the view and the constant 2. Its result is what case 0
                // returns.
                val result = X1.f_2(player, listener, view, 2)

                return result
            }
            // Case 1 attaches a lifecycle observer built around the view model.
            1 -> {
                val viewModel = captured as PlayerViewModel

                val observer = app.navigation.entry.LifecycleForwarder(2, viewModel)

                val lifecycleOwner = receiver as androidx.lifecycle.LifecycleOwner
                // The observer is added to the owner's lifecycle before H.e0_2 receives the same
                // owner and observer instances.
                lifecycleOwner.lifecycle.addObserver(observer as androidx.lifecycle.LifecycleObserver)

                val result = H.e0_2(7, lifecycleOwner, observer)

                return result
            }
            // Case 2 derives a player HTTP client from the app-wide OkHttpClient. newBuilder
            // starts from a copy of that client's settings, so the shared client itself is not
            // changed.
            2 -> {
                val factory = receiver as ExoPlayerBuilder
                val application: Application = factory.app
                val builder = (application as DradeVexApp).okHttpClient.newBuilder()

                // The value held in the factory's retryPolicy property replaces the connection
                // pool inherited from the app client.
                builder.connectionPool(factory.retryPolicy)

                val unit = TimeUnit.SECONDS
                // Read and write timeouts are 15 s and 20 s, and the connect timeout is 10 s.
                builder.readTimeout(15L, unit)
                builder.writeTimeout(20L, unit)
                // checkDuration checks the duration and converts it to milliseconds, so the field
                // receives 10000. An out-of-range duration would throw here.
                builder.connectTimeout = okhttp3.internal.checkDuration("timeout", 10L, unit)

                // The client built here already carries the new pool and all three timeouts. When
                // the config has a user agent, it is returned unchanged.
                var client = okhttp3.OkHttpClient(builder)
                // UserAgentInterceptor is added only when the config has no User-Agent. Rebuilding
                // from client.newBuilder() keeps the pool and timeouts set above.
                if ((captured as PlayerHttpConfig).userAgent == null) {
                    val clientBuilder = client.newBuilder()
                    clientBuilder.networkInterceptors().add(UserAgentInterceptor())
                    client = okhttp3.OkHttpClient(clientBuilder)
                }

                return client
            }
            // Case 3 resolves a TypefaceRequest into a TypefaceResult. A FontListFontFamily goes
            // through weight matching and a cached blocking load of the best font. Any other
            // family goes to the platform typeface path at the end of the case.
            3 -> {
                val resolver = receiver as androidx.compose.ui.text.font.FontFamilyResolverImpl
                val request = captured as androidx.compose.ui.text.font.TypefaceRequest
                val onAsyncCompletion = value as Function1<Any?, Any?>

                // The font-list adapter, and below it the default-typeface factory, are private
                // fields of the resolver and are read by reflection on each call.
                val adapter = androidx.compose.ui.text.font.FontFamilyResolverImpl::class.java.getDeclaredField("fontListFontFamilyTypefaceAdapter").apply { isAccessible = true }.get(resolver) as androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
                val loader = resolver.platformFontLoader
                val createDefaultTypeface = androidx.compose.ui.text.font.FontFamilyResolverImpl::class.java.getDeclaredField("createDefaultTypeface").apply { isAccessible = true }.get(resolver) as (androidx.compose.ui.text.font.TypefaceRequest) -> Any
                val family = request.fontFamily
                // result stays null only when the family is not a font list. That null is the
                // signal for the platform fallback further down.
                var result: Any?
                if (family !is androidx.compose.ui.text.font.FontListFontFamily) {
                    result = null
                } else {
                    var fonts: List<*> = family.fonts
                    val weight = request.fontWeight
                    val style = request.fontStyle
                    // First pass: fonts whose weight equals the requested weight. The style test
                    // checks the requested style against FontStyle.Normal, so for any other
                    // requested style this list stays empty.
                    var matching = ArrayList<Any?>(fonts.size)
                    for (index in 0 until fonts.size) {
                        val font = fonts[index]
                        if ((font as androidx.compose.ui.text.font.Font).weight == weight && style == androidx.compose.ui.text.font.FontStyle.Normal) {
                            matching.add(font)
                        }
                    }
                    // With no exact match, the case falls back to nearest-weight selection. The
                    // narrowing step below copies every font when the requested style is Normal.
                    // Otherwise its list stays empty and fonts is not replaced.
                    if (matching.isEmpty()) {
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (index in 0 until fonts.size) {
                            val font = fonts[index]
                            font as androidx.compose.ui.text.font.Font
                            if (style == androidx.compose.ui.text.font.FontStyle.Normal) {
                                sameStyle.add(font)
                            }
                        }
                        if (sameStyle.isNotEmpty()) {
                            fonts = sameStyle
                        }
                        // target is the numeric weight, for example 300 for FontWeight.W300, and
                        // it is compared with each candidate's numeric weight.
                        val target = weight.weight
                        // Weights below FontWeight.W400 prefer the closest lighter weight and fall back
                        // to the closest heavier one. With a target of 300 and fonts at 100, 200
                        // and 500, the result is 200. With fonts only at 500 and 700, the result
                        // is 500.
                        if (weight.compareTo(androidx.compose.ui.text.font.FontWeight.W400) < 0) {
                            // Closest lighter weight first, else the closest heavier one
                            var lighter: androidx.compose.ui.text.font.FontWeight? = null
                            var heavier: androidx.compose.ui.text.font.FontWeight? = null
                            // Each candidate below the target replaces lighter when it is heavier
                            // than the current one. A candidate equal to the target becomes both
                            // lighter and heavier and ends the scan. Any other candidate above the
                            // target replaces heavier when it is lighter than the current one.
                            for (index in 0 until fonts.size) {
                                val candidate = (fonts[index] as androidx.compose.ui.text.font.Font).weight
                                val candidateWeight = candidate.weight
                                if (candidateWeight < target) {
                                    if (lighter == null || candidateWeight > lighter.weight) {
                                        lighter = candidate
                                    }
                                } else {
                                    // In this branch candidateWeight is already at least target,
                                    // so this test is true only for an exact weight match.
                                    if (candidateWeight <= target) {
                                        lighter = candidate
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || candidateWeight < heavier.weight) {
                                        heavier = candidate
                                    }
                                }
                            }
                            // heavier is used only when no font is lighter than the target. When
                            // fonts is empty both stay null, and the list built below ends up
                            // empty.
                            if (lighter == null) {
                                lighter = heavier
                            }
                            // matching is rebuilt with every font of the chosen weight, so
                            // families with several fonts at that weight keep all of them. Only
                            // the first is loaded later.
                            matching = ArrayList(fonts.size)
                            for (index in 0 until fonts.size) {
                                val font = fonts[index]
                                if ((font as androidx.compose.ui.text.font.Font).weight == lighter) {
                                    matching.add(font)
                                }
                            }
                        } else {
                            val upperBound = androidx.compose.ui.text.font.FontWeight.W500
                            // Weights above FontWeight.W500 prefer the closest heavier weight and fall
                            // back to the closest lighter one. With a target of 700 and fonts at
                            // 400 and 900, the result is 900. With only 400 and 500, it is 500.
                            if (weight.compareTo(upperBound) > 0) {
                                // Closest heavier weight first, else the closest lighter one
                                var lighter: androidx.compose.ui.text.font.FontWeight? = null
                                var heavier: androidx.compose.ui.text.font.FontWeight? = null
                                // The scan works as in the lighter case. Only the choice after the
                                // loop differs: heavier wins whenever any weight at or above the
                                // target exists.
                                for (index in 0 until fonts.size) {
                                    val candidate = (fonts[index] as androidx.compose.ui.text.font.Font).weight
                                    val candidateWeight = candidate.weight
                                    if (candidateWeight < target) {
                                        if (lighter == null || candidateWeight > lighter.weight) {
                                            lighter = candidate
                                        }
                                    } else {
                                        if (candidateWeight <= target) {
                                            lighter = candidate
                                            heavier = lighter
                                            break
                                        }
                                        if (heavier == null || candidateWeight < heavier.weight) {
                                            heavier = candidate
                                        }
                                    }
                                }
                                // With a target of 600 and fonts at 300 and 500, heavier stays
                                // null and lighter, 500, is used.
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matching = ArrayList(fonts.size)
                                for (index in 0 until fonts.size) {
                                    val font = fonts[index]
                                    if ((font as androidx.compose.ui.text.font.Font).weight == lighter) {
                                        matching.add(font)
                                    }
                                }
                            } else {
                                // First look at weights up to the upper bound
                                var lighter: androidx.compose.ui.text.font.FontWeight? = null
                                var heavier: androidx.compose.ui.text.font.FontWeight? = null
                                for (index in 0 until fonts.size) {
                                    val candidate = (fonts[index] as androidx.compose.ui.text.font.Font).weight
                                    // With a target of 400 and fonts at 300, 450 and 600, 600 is
                                    // skipped here and 450 is chosen. With fonts at 300 and 600,
                                    // 300 is chosen and the second pass never runs.
                                    if (candidate.weight <= upperBound.weight) {
                                        val candidateWeight = candidate.weight
                                        if (candidateWeight < target) {
                                            if (lighter == null || candidateWeight > lighter.weight) {
                                                lighter = candidate
                                            }
                                        } else {
                                            if (candidateWeight <= target) {
                                                lighter = candidate
                                                heavier = lighter
                                                break
                                            }
                                            if (heavier == null || candidateWeight < heavier.weight) {
                                                heavier = candidate
                                            }
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matching = ArrayList(fonts.size)
                                for (index in 0 until fonts.size) {
                                    val font = fonts[index]
                                    if ((font as androidx.compose.ui.text.font.Font).weight == lighter) {
                                        matching.add(font)
                                    }
                                }
                                // The list is empty here only when no font weighs 500 or less,
                                // which includes an empty family.
                                if (matching.isEmpty()) {
                                    // Then fall back to weights from the bound upwards
                                    val bound = androidx.compose.ui.text.font.FontWeight.W500
                                    var lighterAbove: androidx.compose.ui.text.font.FontWeight? = null
                                    var heavierAbove: androidx.compose.ui.text.font.FontWeight? = null
                                    for (index in 0 until fonts.size) {
                                        val candidate = (fonts[index] as androidx.compose.ui.text.font.Font).weight
                                        // The second pass looks only at weights of at least 500.
                                        // With a target of 400 and fonts at 600 and 800, both are
                                        // heavier and 600 is chosen.
                                        if (bound == null || candidate.weight >= bound.weight) {
                                            val candidateWeight = candidate.weight
                                            if (candidateWeight < target) {
                                                if (lighterAbove == null || candidateWeight > lighterAbove.weight) {
                                                    lighterAbove = candidate
                                                }
                                            } else {
                                                if (candidateWeight <= target) {
                                                    lighterAbove = candidate
                                                    heavierAbove = lighterAbove
                                                    break
                                                }
                                                if (heavierAbove == null || candidateWeight < heavierAbove.weight) {
                                                    heavierAbove = candidate
                                                }
                                            }
                                        }
                                    }
                                    // Here too the closest heavier weight takes precedence over
                                    // the closest lighter one.
                                    if (heavierAbove != null) {
                                        lighterAbove = heavierAbove
                                    }
                                    matching = ArrayList(fonts.size)
                                    for (index in 0 until fonts.size) {
                                        val font = fonts[index]
                                        if ((font as androidx.compose.ui.text.font.Font).weight == lighterAbove) {
                                            matching.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The adapter's async typeface cache is reached through a private field. It is
                    // read even when no font matched.
                    val cache = androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter::class.java.getDeclaredField("asyncTypefaceCache").apply { isAccessible = true }.get(adapter) as androidx.compose.ui.text.font.AsyncTypefaceCache
                    // Only the first matching font is loaded. With no match at all, the default
                    // typeface for the request is used.
                    val pair = if (matching.size > 0) {
                        val font = matching[0] as androidx.compose.ui.text.font.Font
                        val lock = androidx.compose.ui.text.font.AsyncTypefaceCache::class.java.getDeclaredField("cacheLock").apply { isAccessible = true }.get(cache)!!
                        // The LRU result cache is checked first and then the permanent cache, both
                        // under the cache's lock. The lock is released before any loading happens.
                        val cached = synchronized(lock) {
                            val key = androidx.compose.ui.text.font.AsyncTypefaceCache.Key(font, loader.cacheKey)
                            var entry = (androidx.compose.ui.text.font.AsyncTypefaceCache::class.java.getDeclaredField("resultCache").apply { isAccessible = true }.get(cache) as androidx.collection.LruCache<Any, Any>).get(key) as androidx.compose.ui.text.font.AsyncTypefaceCache.AsyncTypefaceResult?
                            if (entry == null) {
                                entry = (androidx.compose.ui.text.font.AsyncTypefaceCache::class.java.getDeclaredField("permanentCache").apply { isAccessible = true }.get(cache) as androidx.collection.MutableScatterMap<Any, Any>).get(key) as androidx.compose.ui.text.font.AsyncTypefaceCache.AsyncTypefaceResult?
                            }
                            entry
                        }
                        val loaded: Any?
                        if (cached != null) {
                            // A cached entry's result may itself be null, and that case also falls
                            // through to the default typeface below.
                            loaded = cached.result
                        } else {
                            loaded = try {
                                // loadBlocking runs on the calling thread. Any exception is
                                // replaced by the default typeface, and that replacement is also
                                // written into the cache.
                                loader.loadBlocking(font)
                            } catch (e: Exception) {
                                createDefaultTypeface(request)
                            }
                            cache.put(font, loader, loaded, false)
                        }
                        val typeface = loaded ?: createDefaultTypeface(request)
                        // The request's FontSynthesis adjusts the chosen typeface toward the
                        // requested weight and style, using the selected font as the reference.
                        val styled = request.fontSynthesis.synthesizeTypeface(typeface, font, request.fontWeight, request.fontStyle)
                        Pair(null, styled)
                    } else {
                        val typeface = createDefaultTypeface(request)
                        Pair(null, typeface)
                    }
                    val asyncFonts = pair.first as List<androidx.compose.ui.text.font.Font>?
                    val fallback = pair.second
                    if (asyncFonts == null) {
                        // The typeface result is wrapped as an immutable, cacheable result.
                        result = androidx.compose.ui.text.font.TypefaceResult.Immutable(fallback, true)
                    } else {
                        val asyncState = androidx.compose.ui.text.font.AsyncFontListLoader(asyncFonts, fallback, request, cache, onAsyncCompletion as (androidx.compose.ui.text.font.TypefaceResult.Immutable) -> Unit, loader)
                        (androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter::class.java.getDeclaredField("asyncLoadScope").apply { isAccessible = true }.get(adapter) as kotlinx.coroutines.CoroutineScope).launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { asyncState.load() }
                        result = androidx.compose.ui.text.font.TypefaceResult.Async(asyncState)
                    }
                }
                // Reached when the family is not a FontListFontFamily. A null family or the
                // default family uses createDefault(weight, style), and a generic family uses
                // createNamed(family, weight, style).
                if (result == null) {
                    // The platform adapter and its typeface resolver are private fields, read by
                    // reflection just like the font-list adapter above.
                    val platformAdapter = androidx.compose.ui.text.font.FontFamilyResolverImpl::class.java.getDeclaredField("platformFamilyTypefaceAdapter").apply { isAccessible = true }.get(resolver) as androidx.compose.ui.text.font.PlatformFontFamilyTypefaceAdapter
                    val platformFamily = request.fontFamily
                    val platformResolver = androidx.compose.ui.text.font.PlatformFontFamilyTypefaceAdapter::class.java.getDeclaredField("platformTypefaceResolver").apply { isAccessible = true }.get(platformAdapter) as androidx.compose.ui.text.font.PlatformTypefaces
                    val fontStyle = request.fontStyle
                    val fontWeight = request.fontWeight
                    val resolved: androidx.compose.ui.text.font.TypefaceResult.Immutable?
                    if (platformFamily == null || platformFamily is androidx.compose.ui.text.font.DefaultFontFamily) {
                        val typeface: Typeface? = platformResolver.createDefault(fontWeight, fontStyle)
                        resolved = androidx.compose.ui.text.font.TypefaceResult.Immutable(typeface, true)
                    } else if (platformFamily is androidx.compose.ui.text.font.GenericFontFamily) {
                        val typeface: Typeface? = platformResolver.createNamed(platformFamily, fontWeight, fontStyle)
                        resolved = androidx.compose.ui.text.font.TypefaceResult.Immutable(typeface, true)
                    } else {
                        resolved = null
                    }
                    if (resolved == null) {
                        // A family that is not a font list, not null, not the default family and
                        // not a generic family ends here.
                        throw IllegalStateException("Could not load font")
                    }
                    result = resolved
                }
                return result
            }
            // Case 4 stores a resolved typeface result for its request.
            4 -> {
                return updateFontCache(value)
            }
            // Case 5 records which recording was chosen and the list's scroll position, both under
            // the "Recordings" key. The id is stored as a string.
            5 -> {
                val recording = value as app.cache.recording.Recording
                val playerApp = receiver as DradeVexApp
                val state = captured as androidx.compose.foundation.lazy.LazyListState

                playerApp.navigationStateManager.putItem("Recordings", recording.id.toString())
                // The first visible index is read when the callback runs, so the stored index
                // reflects the list as it stood at the moment of selection.
                val current = state.firstVisibleItemIndex
                playerApp.navigationStateManager.setScrollIndex("Recordings", current)

                return Unit
            }
            // Case 6 renders one edit command as a text line. A line is marked " > " only when the
            // command is the very same instance as the failed one, since === is used. An equal but
            // distinct command gets three spaces instead.
            6 -> {
                val edits = value as androidx.compose.ui.text.input.EditCommand
                val failedCommand = receiver as androidx.compose.ui.text.input.EditCommand
                val prefixString = if (edits === failedCommand) " > " else "   "
                val builder = StringBuilder(prefixString)

                // For the two text commands only the text length is printed, never the text
                // itself. CommitTextCommand("abc", 1) becomes "CommitTextCommand(text.length=3,
                // newCursorPosition=1)". The other known kinds use their own toString or a fixed
                // name.
                val formattedEdit =
                    if (edits is androidx.compose.ui.text.input.CommitTextCommand) {
                        "CommitTextCommand(text.length=${edits.text.length}, newCursorPosition=${edits.newCursorPosition})"
                    } else if (edits is androidx.compose.ui.text.input.SetComposingTextCommand) {
                        "SetComposingTextCommand(text.length=${edits.text.length}, newCursorPosition=${edits.newCursorPosition})"
                    } else if (edits is androidx.compose.ui.text.input.SetComposingRegionCommand) {
                        edits.toString()
                    } else if (edits is androidx.compose.ui.text.input.DeleteSurroundingTextCommand) {
                        edits.toString()
                    } else if (edits is androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand) {
                        edits.toString()
                    } else if (edits is androidx.compose.ui.text.input.SetSelectionCommand) {
                        edits.toString()
                    } else if (edits is androidx.compose.ui.text.input.FinishComposingTextCommand) {
                        "FinishComposingTextCommand()"
                    } else if (edits is androidx.compose.ui.text.input.DeleteAllCommand) {
                        "DeleteAllCommand()"
                    } else {
                        "Unknown EditCommand: ${edits::class.simpleName ?: "{anonymous EditCommand}"}"
                    }

                // Results look like " > DeleteAllCommand()" for the failed command and "
                // DeleteAllCommand()" for any other.
                return builder.append(formattedEdit).toString()
            }
            // Case 7 cancels a pending Runnable on the handler behind a HandlerContext. The
            // handler is a private field and is read by reflection. Removing a Runnable that is
            // not queued has no effect.
            7 -> {
                val handlerContext = receiver as kotlinx.coroutines.android.HandlerContext

                (kotlinx.coroutines.android.HandlerContext::class.java.getDeclaredField("handler").apply { isAccessible = true }.get(handlerContext) as android.os.Handler).removeCallbacks(
                    captured as Runnable
                )
                return Unit
            }
            // Case 8 forwards a chosen remote trigger to the receiver function, with the captured
            // RemoteButton as the first argument and the trigger as the second.
            8 -> {
                val option = value as app.settings.ui.RemoteTriggerOption

                val action = option.trigger
                // An option whose trigger is null is ignored, and nothing is invoked.
                if (action != null) {
                    (receiver as Function2<Any?, Any?, Any?>).invoke(
                        captured as app.prefs.RemoteButton,
                        action
                    )
                }

                return Unit
            }
            9 -> {
                val focusState = value as androidx.compose.ui.focus.FocusState

                // Scrolling into view is launched only when the target gained focus.
                if (focusState.isFocused) {
                    // bringIntoView suspends, so it runs in a coroutine on the receiver scope
                    // rather than inside this callback.
                    val requester = captured as androidx.compose.foundation.relocation.BringIntoViewRequester
                    (receiver as kotlinx.coroutines.CoroutineScope).launch(
                    ) {
                        requester.bringIntoView()
                    }
                }

                return Unit
            }
            // Case 10 saves an edited provider. The credential id comes from the provider being
            // edited, not from the form, and the other fields come from the form.
            10 -> {
                val formResult = value as app.settings.ui.ProviderFormResult
                val credential = (captured as app.settings.EditProvider).provider
                val viewModel = receiver as app.settings.SettingsViewModel

                val credentialId = credential.credentialId

                val name = formResult.name
                val dns = formResult.dns
                val username = formResult.username
                val password = formResult.password
                val epgUrl = formResult.epgUrl

                val uiState = viewModel.contentState
                // The state is set synchronously, copying the current state with true and null as
                // its first two arguments, before the update coroutine starts. Observers therefore
                // see the change before any work on IO begins.
                uiState.value = app.settings.ProviderMutationUiState.copy(uiState.value as app.settings.ProviderMutationUiState, true, null)

                val scope = viewModel.viewModelScope

                // UpdateProviderTask runs on Dispatchers.IO within viewModelScope, so it is
                // cancelled along with the view model.
                scope.launch(
                    kotlinx.coroutines.Dispatchers.IO,
                    block =
                    app.settings.UpdateProviderTask(
                        viewModel,
                        credentialId,
                        name,
                        dns,
                        username,
                        password,
                        epgUrl,
                    ),
                )

                return Unit
            }
            // Case 11 toggles syncing for a cached provider. The new checked value and the
            // provider's credential id are passed to ProviderSyncToggler in a viewModelScope
            // coroutine.
            11 -> {
                val isChecked = value as Boolean
                val credential = captured as app.cache.dao.CachedProvider
                val viewModel = receiver as app.settings.SettingsViewModel

                val credentialId = credential.credentialId
                val scope = viewModel.viewModelScope
                val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { app.settings.ProviderSyncToggler(
                    viewModel,
                    credentialId,
                    isChecked,
                ) }
                scope.launch(block = block)

                return Unit
            }
            // Case 12 renames a cached live stream. The in-memory list is updated first, then the
            // page is reloaded, and then a coroutine carries out the rename.
            12 -> {
                val newName = value as String
                val item = captured as app.cache.dao.CachedLiveStream
                val viewModel = receiver as app.settings.ui.CredentialsViewModel

                val credentialId = item.credentialId

                // The name is trimmed, and an empty or blank result becomes null. "  News "
                // becomes "News", and "   " becomes null.
                val cleanedName = newName.trim().toString()
                val nameOrNull =
                    if (cleanedName.isBlank()) null else cleanedName

                val itemsRef = viewModel.pendingList
                val itemId = item.streamId
                // Entries are matched by both credential id and stream id. The previous custom
                // name is read before the list changes, so renameStreamCoroutine receives both the
                // old and the new value.
                val previousItem = (itemsRef.get() as Iterable<*>)
                    .firstOrNull {
                        val entry = it as app.cache.dao.CachedLiveStream
                        entry.credentialId == credentialId && entry.streamId == itemId
                    } as app.cache.dao.CachedLiveStream?
                val previousName = previousItem?.customName

                viewModel.clearError()

                // updateAndGet applies StreamEntryTargetMapper to the pending list and returns the
                // new list, which is searched again below.
                val updatedItems = itemsRef.updateAndGet(
                    app.settings.ui.StreamEntryTargetMapper(itemId, 0, credentialId, nameOrNull)
                ) as List<*>
                // The current page from the UI state is reloaded right after the list update,
                // before the rename coroutine runs.
                viewModel.loadPage((viewModel.uiState.value as app.settings.ui.StreamManagerUiState).currentPage)

                // When the entry is missing from the updated list, no rename coroutine is
                // launched. The list update and the page reload still stand.
                val updatedItem = updatedItems.firstOrNull {
                    val entry = it as app.cache.dao.CachedLiveStream

                    entry.credentialId == credentialId && entry.streamId == itemId
                } as app.cache.dao.CachedLiveStream?
                if (updatedItem != null) {
                    val scope = viewModel.viewModelScope

                    scope.launch(
                        block = {
                        renameStreamCoroutine(
                            viewModel,
                            credentialId,
                            itemId,
                            updatedItem,
                            nameOrNull,
                            previousName,
                        ) },
                    )
                }

                return Unit
            }
            // Case 13 handles a chosen stream variant. The picker state is first replaced with a
            // fresh VersionPickerState, and then the selection is built.
            13 -> {
                val variant = value as app.trending.StreamVariant

                val viewModel = receiver as app.home.ui.VersionPickerViewModel
                val group = captured as app.trending.TrendingItem

                val newState = app.home.ui.VersionPickerState()
                val uiState = viewModel.pickerFlow

                uiState.value =
                    newState

                val selection =
                    app.home.ui.VersionPickerViewModel.createVersionItem(group, variant, app.player.CatalogHelpers.buildTitle(group))
                // An event is emitted only when createVersionItem returns a non-null selection.
                // tryEmit does not suspend, and its result is not checked.
                if (selection != null) {
                    viewModel.eventFlow.tryEmit(selection)
                }

                return Unit
            }
            // Case 14 pushes a channel rename on Dispatchers.IO. An entry without a streamId is
            // skipped, and nothing is launched for it.
            14 -> {
                val newName = value as String
                val entry = receiver as app.xtream.models.XtreamLiveStream

                val entryId = entry.streamId
                if (entryId != null) {
                    val viewModel = captured as PlayerViewModel
                    val credentialId = entry.credentialId

                    viewModel.viewModelScope.launch(
                        kotlinx.coroutines.Dispatchers.IO,
                        block = {
                        viewModel.channelRenamePush(
                            entryId,
                            credentialId,
                            newName
                        ) },
                    )
                }

                return Unit
            }
            // Case 15 builds a Supabase plugin through its provider, passing the client and the
            // captured value as the plugin's configuration.
            15 -> {
                val item = value as io.github.jan.supabase.SupabaseClient

                val handler = receiver as io.github.jan.supabase.plugins.SupabasePluginProvider<Any?, *>

                return handler.create(
                    item,
                    captured
                )
            }
            // Case 16 releases the mutex without naming an owner. Unlocking a mutex that is not
            // locked throws IllegalStateException.
            16 -> {
                val lock = receiver as kotlinx.coroutines.sync.Mutex

                lock.unlock(null)

                return Unit
            }
            // Case 17 registers an animation with an infinite transition. The animation is
            // appended to the private _animations vector, and then the refreshChildNeeded flag is
            // set to true. H.e0_2 then receives the transition and the same animation.
            17 -> {
                val state = receiver as androidx.compose.animation.core.InfiniteTransition
                val registry = androidx.compose.animation.core.InfiniteTransition::class.java.getDeclaredField("_animations").apply { isAccessible = true }.get(state) as androidx.compose.runtime.collection.MutableVector<Any?>
                val item = captured as androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<*, *>

                registry.add(
                    item
                )

                (androidx.compose.animation.core.InfiniteTransition::class.java.getDeclaredField("refreshChildNeeded\$delegate").apply { isAccessible = true }.get(state) as androidx.compose.runtime.MutableState<Boolean>).value = true

                return H.e0_2(10, state, item)
            }
            // Case 18 starts the transition's frame loop in the receiver scope. The suspend lambda
            // is created by reflection with a null continuation. UNDISPATCHED starts it on the
            // calling thread until its first suspension.
            18 -> {
                val target = captured as androidx.compose.animation.core.Transition<*>
                val scope = receiver as kotlinx.coroutines.CoroutineScope

                // The library's frame loop of Transition.animateTo (its suspend lambda class).
                val block = Class.forName("androidx.compose.animation.core.Transition\$animateTo\$1\$1\$1")
                    .getDeclaredConstructor(androidx.compose.animation.core.Transition::class.java, kotlin.coroutines.Continuation::class.java)
                    .apply { isAccessible = true }.newInstance(
                    target,
                    null
                ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                scope.launch(
                    start =
                    kotlinx.coroutines.CoroutineStart.UNDISPATCHED,
                    block =
                    block,
                )

                // The return value comes from W5.l_2 and not from the launched job.
                return W5.l_2(2)
            }
            // Case 19 appends an animation state to the transition's private _animations list,
            // then passes the transition and the state to H.e0_2.
            19 -> {
                val state = receiver as androidx.compose.animation.core.Transition<Any?>
                val items = androidx.compose.animation.core.Transition::class.java.getDeclaredField("_animations").apply { isAccessible = true }.get(state) as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
                val item = captured as androidx.compose.animation.core.Transition<Any?>.TransitionAnimationState<*, *>

                items.add(
                    item
                )

                return H.e0_2(13, state, item)
            }
            // Case 20 appends a child transition to the private _transitions list in the same way,
            // then calls H.e0_2 with a different selector.
            20 -> {
                val state = receiver as androidx.compose.animation.core.Transition<Any?>
                val items = androidx.compose.animation.core.Transition::class.java.getDeclaredField("_transitions").apply { isAccessible = true }.get(state) as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
                val item = captured as androidx.compose.animation.core.Transition<*>

                items.add(
                    item
                )

                return H.e0_2(11, state, item)
            }
            // Case 21 only forwards the transition and the deferred animation to H.e0_2, without
            // touching any list.
            21 -> {
                val state = receiver as androidx.compose.animation.core.Transition<Any?>
                val item = captured as androidx.compose.animation.core.Transition<Any?>.DeferredAnimation<*, *>

                return H.e0_2(12, state, item)
            }
            // Case 22 emits a press Cancel interaction. tryEmit does not suspend, and whether the
            // emission succeeded is not checked.
            22 -> {
                val coroutineScope = receiver as androidx.compose.foundation.interaction.MutableInteractionSource

                val item = captured as androidx.compose.foundation.interaction.PressInteraction.Cancel

                coroutineScope.tryEmit(item)
                return Unit
            }
            23 -> {
                val drawScope = value as androidx.compose.ui.graphics.drawscope.ContentDrawScope

                // drawContent() runs before the outline is drawn, with the default alpha.
                drawScope.drawContent()

                // The outline path is filled with the captured brush on top of the content, so the
                // outline covers whatever drawContent painted.
                val outline = receiver as androidx.compose.ui.graphics.Path
                val paint = captured as androidx.compose.ui.graphics.Brush
                val marginLeft = 0.0f

                drawScope.drawPath(outline, paint)

                return Unit
            }
            // Case 24 draws content and then the path of a generic outline, filled with the
            // captured brush.
            24 -> {
                val drawScope = value as androidx.compose.ui.graphics.drawscope.ContentDrawScope
                val marginLeft = 0.0f
                val marginRight = null
                val presentationSource = 60

                // drawContent() runs before the shape's path is drawn, with the same arguments as
                // case 23.
                drawScope.drawContent()

                val shape = receiver as androidx.compose.ui.graphics.Outline.Generic
                val paint = captured as androidx.compose.ui.graphics.Brush

                drawScope.drawPath(shape.path, paint)
                return Unit
            }
            // Case 25 emits a focus Unfocus interaction without suspending, as case 22 does for
            // presses.
            25 -> {
                val coroutineScope = receiver as androidx.compose.foundation.interaction.MutableInteractionSource

                val preempt = captured as androidx.compose.foundation.interaction.FocusInteraction.Unfocus

                coroutineScope.tryEmit(preempt)
                return Unit
            }
            // Case 26 configures navigation options. The options builder's internal
            // NavOptions.Builder is read from the private "builder" field.
            26 -> {
                val renderNode = value as androidx.navigation.NavOptionsBuilder
                val navOptions = hiddenField(renderNode, "builder") as androidx.navigation.NavOptions.Builder

                // The enter and exit animations are zeroed on every call, even when destination is
                // not a graph.
                navOptions.setEnterAnim(0)
                navOptions.setExitAnim(0)

                val destination = receiver as androidx.navigation.NavDestination
                if (destination is androidx.navigation.NavGraph) {
                    // hierarchy yields the destination first and then each parent graph in turn.
                    val iterator = destination.hierarchy.iterator()
                    val controller = captured as androidx.navigation.NavHostController
                    var isInHierarchy = false
                    while (iterator.hasNext()) {
                        val ancestor = iterator.next() as androidx.navigation.NavDestination
                        // The back stack entry is read again on each step. With an empty back
                        // stack no ancestor can match, so popUpTo is applied.
                        val currentDestination = controller.currentBackStackEntry
                        // Stops at the first ancestor equal to the controller's current destination.
                        if (ancestor == currentDestination?.destination) {
                            isInHierarchy = true
                            break
                        }
                    }
                    // popUpTo is applied only when no ancestor matched. inclusive is first set
                    // to false and then overwritten with the PopUpToBuilder's value.
                    if (!isInHierarchy) {
                        // The sequence starts at the controller's graph and repeatedly applies the
                        // function from v.F0_2(13) until it returns null. last() takes the final
                        // element, whose id is used as the popUpTo target.
                        val node =
                            generateSequence(
                                    controller.graph as androidx.navigation.NavDestination,
                                    v.F0_2(13) as (androidx.navigation.NavDestination) -> androidx.navigation.NavDestination?
                            ).last()
                        // popUpToId and the flags below are private fields of NavOptionsBuilder
                        // and are written by reflection.
                        setHiddenField(renderNode, "popUpToId", node.id)
                        setHiddenField(renderNode, "inclusive", false)

                        val popUpTo = androidx.navigation.PopUpToBuilder()
                        // saveState is set to true on a fresh PopUpToBuilder, and inclusive keeps
                        // that builder's default of false.
                        popUpTo.saveState = true

                        setHiddenField(renderNode, "inclusive", popUpTo.inclusive)
                        setHiddenField(renderNode, "saveState", popUpTo.saveState)
                    }
                }

                return Unit
            }
            // Case 27 drops a bring-into-view request from the queue's private requests vector.
            // remove matches by equality and removes at most one entry.
            27 -> {
                val owner = receiver as androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue

                val item = captured as androidx.compose.foundation.gestures.ContentInViewNode.Request

                (androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue::class.java.getDeclaredField("requests").apply { isAccessible = true }.get(owner) as androidx.compose.runtime.collection.MutableVector<androidx.compose.foundation.gestures.ContentInViewNode.Request>).remove(item)
                return Unit
            }
            28 -> {
                val event = value as androidx.compose.foundation.gestures.DragEvent.DragDelta
                val state = captured as androidx.compose.foundation.gestures.ScrollingLogic
                val scope = receiver as androidx.compose.foundation.gestures.NestedScrollScope

                // The sign flips for an indirect pointer event. Horizontal scrolling keeps only
                // the x part of the delta and any other orientation only the y part.
                val sign = if (event.isIndirectPointerEvent) {
                    -1.0f
                } else {
                    1.0f
                }
                val delta = if (hiddenField(state, "orientation") == androidx.compose.foundation.gestures.Orientation.Horizontal) {
                    event.delta.copy(y = 0.0f)
                } else {
                    event.delta.copy(x = 0.0f)
                }
                // With a vertical orientation, an indirect event and a delta of (5, 8), the offset
                // is (0, -8).
                val offset = delta * sign

                // The offset is dispatched as user input through the nested scroll scope.
                scope.scrollBy(offset, androidx.compose.ui.input.nestedscroll.NestedScrollSource.UserInput)
                return Unit
            }
            else -> {
                val state = receiver as androidx.compose.foundation.gestures.UpdatableAnimationState

                // The pending amount is cleared before the callback runs. Each amount is therefore
                // delivered once, and anything the callback adds to state.value is kept.
                val pending = state.value
                state.value = 0.0f

                val callback = captured as Function1<Any?, Any?>
                callback.invoke(
                    pending
                )
                return Unit
            }
        }
    }

    /**
     * Handles case 4. The receiver is the request cache, captured is the request, and value is the
     * result just resolved for that request.
     */
    private fun updateFontCache(value: Any?): Any? {
        val cache = receiver as androidx.compose.ui.text.font.TypefaceRequestCache
        val request = captured as androidx.compose.ui.text.font.TypefaceRequest
        val result = value as androidx.compose.ui.text.font.TypefaceResult

        // Writes to the result cache happen only while holding the cache's lock. A cacheable
        // result is put under the request key; otherwise the request is removed.
        synchronized(
            cache.lock
        ) {
            val resultCache = androidx.compose.ui.text.font.TypefaceRequestCache::class.java.getDeclaredField("resultCache").apply { isAccessible = true }.get(cache) as androidx.collection.LruCache<androidx.compose.ui.text.font.TypefaceRequest, androidx.compose.ui.text.font.TypefaceResult>
            // A non-cacheable result clears any earlier entry for the same request, so a stale
            // cached result is not served afterwards.
            if (result.cacheable) {
                resultCache.put(request, result)
            } else {
                resultCache.remove(request)
            }
        }
        return Unit
    }

    /** Reads the field [name] of [target], private in its library. */
    private fun hiddenField(target: Any, name: String): Any? =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)

    /** Writes the field [name] of [target], private in its library. */
    private fun setHiddenField(target: Any, name: String, value: Any?) =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(target, value)
}
