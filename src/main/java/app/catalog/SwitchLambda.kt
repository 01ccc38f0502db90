/*
 * Holds many unrelated one-argument callbacks in one class, with the constructor id choosing the
 * body that invoke runs. Each case casts the argument to the type it expects, so the wrong type
 * throws ClassCastException. The cases create objects, delete text in Compose text fields, restore
 * scroll state, describe serial elements, filter PROCESS_TEXT handlers, set Supabase filters or
 * config, rewrite regex matches, pick DTO keys, and install Ktor transformers. The suppressions
 * allow calls into Compose internals such as findFollowingBreak and TextFieldPreparedSelection.
 * The companion reaches private Compose and Ktor members through reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.catalog

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.compose.foundation.text.findFollowingBreak
import app.serialization.AppJson
import kotlinx.coroutines.sync.Mutex

/**
 * Single-argument lambdas sharing one class; [id] selects which one runs.
 */
class SwitchLambda(val id: Int) : (Any?) -> Any? {

    /**
     * Ids 0 to 28 have their own case, and every other id falls to the final branch, which expects
     * an HttpClient.
     */
    override fun invoke(arg: Any?): Any? {
        when (id) {
            0 -> {
                // The argument is only type-checked, and every call returns a new, unlocked Mutex.
                arg as String
                return Mutex()
            }
            1 -> {
                val value = arg as Byte
                // Formatter treats a negative Byte as unsigned in 8 bits, so 10 gives "0a" and -1
                // gives "ff".
                return String.format("%02x", value)
            }
            2 -> {
                // Cases 2 and 3 only check the argument type and do nothing else.
                arg as androidx.compose.ui.text.TextLayoutResult
                return Unit
            }
            3 -> {
                arg as androidx.compose.ui.text.input.TextFieldValue
                return Unit
            }
            4 -> {
                // Deletes backward by one character before the cursor, or by a whole emoji when
                // EmojiCompat is loaded.
                val selection = arg as androidx.compose.foundation.text.selection.TextFieldPreparedSelection
                val text = selection.annotatedString.text
                val end = selection.selection.end
                // Start of the character before the selection end, or -1 if there is none
                val precedingIndex = if (end > 0) {
                    val breakFinder = emojiCompatIfLoaded()
                    if (breakFinder == null) {
                        Character.offsetByCodePoints(text, end, -1)
                    } else {
                        // EmojiCompat reports where an emoji sequence ending at end - 1 begins, so
                        // the full sequence is removed at once.
                        val start = breakFinder.getEmojiStart(text, end - 1)
                        // A negative result from getEmojiStart is treated the same as having no break finder.
                        if (start < 0) Character.offsetByCodePoints(text, end, -1) else start
                    }
                } else {
                    -1
                }
                // Without EmojiCompat, a text of "a" plus one surrogate-pair code point (length 3)
                // with end 3 gives index 1, so 2 chars are deleted. At end 0 the index is -1 and
                // the result is null.
                return if (precedingIndex != -1) {
                    androidx.compose.ui.text.input.DeleteSurroundingTextCommand(selection.selection.end - precedingIndex, 0)
                } else {
                    null
                }
            }
            5 -> {
                val selection = arg as androidx.compose.foundation.text.selection.TextFieldPreparedSelection
                val text = selection.annotatedString.text
                // Deletes forward to the next break after the cursor, so with end 2 and nextIndex
                // 3 the command is DeleteSurroundingTextCommand(0, 1).
                val nextIndex = text.findFollowingBreak(selection.selection.end)
                // A result of -1 from findFollowingBreak means no next position, so null is returned.
                return if (nextIndex != -1) {
                    androidx.compose.ui.text.input.DeleteSurroundingTextCommand(0, nextIndex - selection.selection.end)
                } else {
                    null
                }
            }
            6 -> {
                val selection = arg as androidx.compose.foundation.text.selection.TextFieldPreparedSelection
                // Cases 6 to 9 delete from the cursor to the previous or next word boundary, or to
                // the line start or line end. Backward lengths are end - offset and forward
                // lengths are offset - end, and a null offset gives a null command.
                return selection.getPreviousWordOffset()?.let {
                    androidx.compose.ui.text.input.DeleteSurroundingTextCommand(selection.selection.end - it.toInt(), 0)
                }
            }
            7 -> {
                val selection = arg as androidx.compose.foundation.text.selection.TextFieldPreparedSelection
                return selection.getNextWordOffset()?.let {
                    androidx.compose.ui.text.input.DeleteSurroundingTextCommand(0, it.toInt() - selection.selection.end)
                }
            }
            8 -> {
                val selection = arg as androidx.compose.foundation.text.selection.TextFieldPreparedSelection
                return selection.getLineStartByOffset()?.let {
                    androidx.compose.ui.text.input.DeleteSurroundingTextCommand(selection.selection.end - it.toInt(), 0)
                }
            }
            9 -> {
                val selection = arg as androidx.compose.foundation.text.selection.TextFieldPreparedSelection
                return selection.getLineEndByOffset()?.let {
                    androidx.compose.ui.text.input.DeleteSurroundingTextCommand(0, it.toInt() - selection.selection.end)
                }
            }
            10 -> {
                // Restores from a saved [offset, isVertical] list
                val list = arg as List<*>
                // The saved list holds the offset first and the orientation flag second, so
                // [12.5f, true] restores a vertical position at offset 12.5.
                val orientation = if (list[1] as Boolean) androidx.compose.foundation.gestures.Orientation.Vertical else androidx.compose.foundation.gestures.Orientation.Horizontal
                val offset = list[0] as Float
                return androidx.compose.foundation.text.TextFieldScrollerPosition(orientation, offset)
            }
            11 -> {
                // The elements get indices in declaration order, so "phx_ref" (a string) is index
                // 0 and "state" (a JsonObject) is index 1.
                val builder = arg as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                builder.element("phx_ref", kotlinx.serialization.internal.StringSerializer.descriptor)
                builder.element("state", kotlinx.serialization.json.JsonObject.Companion.serializer().descriptor)
                return Unit
            }
            12 -> {
                // Leaves the WebSockets configuration at its defaults.
                arg as io.ktor.client.plugins.websocket.WebSockets.Config
                return Unit
            }
            13 -> {
                // Activities handling PROCESS_TEXT that this app is allowed to launch
                val context = arg as Context
                val activities: List<ResolveInfo> = context.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                    0
                )
                // The list is presized to the full query result, since at most every entry is
                // kept.
                val result = ArrayList<ResolveInfo>(activities.size)
                for (index in activities.indices) {
                    val info = activities[index]
                    // Activities from this app's own package are kept unconditionally. Others must
                    // be exported and must either need no permission or need one this app already
                    // holds.
                    if (context.packageName != info.activityInfo.packageName) {
                        val activityInfo: ActivityInfo = info.activityInfo
                        if (!activityInfo.exported) {
                            continue
                        }
                        val permission = activityInfo.permission
                        if (permission != null &&
                            context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
                        ) {
                            continue
                        }
                    }
                    result.add(info)
                }
                return result
            }
            // Cases 14 to 17 each point a realtime change filter at one fixed table and differ
            // only in the table name.
            14 -> {
                (arg as io.github.jan.supabase.realtime.PostgresChangeFilter).table = "user_category_preferences"
                return Unit
            }
            15 -> {
                (arg as io.github.jan.supabase.realtime.PostgresChangeFilter).table = "user_xtream_preferences"
                return Unit
            }
            16 -> {
                (arg as io.github.jan.supabase.realtime.PostgresChangeFilter).table = "user_favorites"
                return Unit
            }
            17 -> {
                (arg as io.github.jan.supabase.realtime.PostgresChangeFilter).table = "watch_history"
                return Unit
            }
            18 -> {
                val match = arg as MatchResult
                // Group 1 is kept and the rest of the match is replaced, so a group 1 of "abc"
                // yields "abc***". A pattern without group 1 throws IndexOutOfBoundsException.
                return match.groupValues[1] + "***"
            }
            19 -> {
                val match = arg as MatchResult
                // A group 1 of "abc" yields "abc=[redacted]".
                return match.groupValues[1] + "=[redacted]"
            }
            20 -> {
                val config = arg as io.github.jan.supabase.postgrest.Postgrest.Config
                // Postgrest is set to encode and decode with the same Json instance as
                // AppJson.json.
                config.serializer = io.github.jan.supabase.serializer.KotlinXSerializer(AppJson.json)
                return Unit
            }
            // Cases 21 to 27 are key selectors, each returning one field of a catalog DTO; cases
            // 21 and 23 return the same field.
            21 -> return (arg as CatalogLiveStreamDto).streamId
            22 -> return (arg as CatalogCategoryDto).categoryId
            23 -> return (arg as CatalogLiveStreamDto).streamId
            24 -> return (arg as CatalogLiveStreamDto).name
            25 -> return (arg as CatalogLiveStreamDto).categoryId
            26 -> return (arg as CatalogSeriesDto).seriesId
            27 -> return (arg as CatalogVodStreamDto).streamId
            28 -> {
                val match = arg as MatchResult
                // The matched text is checked again against urlPrefixPattern, which needs at least
                // two groups.
                val inner = app.sync4.SyncSummary.urlPrefixPattern.find(match.value)
                // Text that urlPrefixPattern does not match is returned unchanged.
                return if (inner == null) {
                    match.value
                } else {
                    val prefix = inner.groupValues[1]
                    val rest = inner.groupValues[2]
                    prefix + rest.substringAfterLast('@', rest)
                }
            }
            else -> {
                // Installs Ktor's default transformers: one at the request Render phase and two at
                // the response Parse phase, run in the order they are registered. Only the first
                // Parse transformer is given the client.
                val client = arg as io.ktor.client.HttpClient
                client.requestPipeline.intercept(io.ktor.client.request.HttpRequestPipeline.Phases.Render, ktorLambda("io.ktor.client.plugins.DefaultTransformKt\$defaultTransformers\$1"))
                val pipeline = client.responsePipeline
                val phase = io.ktor.client.statement.HttpResponsePipeline.Phases.Parse
                pipeline.intercept(phase, ktorLambda("io.ktor.client.plugins.DefaultTransformKt\$defaultTransformers\$2", client))
                pipeline.intercept(phase, ktorLambda("io.ktor.client.plugins.DefaultTransformersJvmKt\$platformResponseDefaultTransformers\$1"))
                return Unit
            }
        }
    }

    /**
     * Both helpers look up members by name on every call and cache nothing, so a missing class,
     * method or constructor throws a reflection exception at the call site.
     */
    private companion object {
        /** Compose's StringHelpers getEmojiCompatIfLoaded (private there): EmojiCompat once it has loaded, else null. */
        fun emojiCompatIfLoaded(): androidx.emoji2.text.EmojiCompat? =
            Class.forName("androidx.compose.foundation.text.StringHelpers_androidKt")
                .getDeclaredMethod("getEmojiCompatIfLoaded").apply { isAccessible = true }
                .invoke(null) as androidx.emoji2.text.EmojiCompat?

        /** A pipeline interceptor block of Ktor's default transformers (library-private there), built with [args] before its continuation. */
        fun <T : Any, C : Any> ktorLambda(className: String, vararg args: Any?): suspend io.ktor.util.pipeline.PipelineContext<T, C>.(T) -> Unit {
            // single() throws unless the class declares exactly one constructor.
            val constructor = Class.forName(className).declaredConstructors.single()
            // Access is forced because the target class is not public outside its library.
            constructor.isAccessible = true
            // The trailing null fills the constructor's last parameter, so the caller's args must
            // match the remaining parameters in order.
            return constructor.newInstance(*args, null) as suspend io.ktor.util.pipeline.PipelineContext<T, C>.(T) -> Unit
        }
    }
}
