/*
 * Builds one function object from an `Any?` to an `Any?`, where the `kind` fixed at construction
 * picks the conversion that `invoke` runs on each call. Kinds 0, 1, 2 and 5 rebuild Compose text
 * style objects from positional lists, handing each slot to that type's library `Saver`, and treat
 * `false` or `null` in an optional slot as absent. The other kinds are small steps: checking a
 * type, setting a flag on a receiver, reading a throwable's cause, formatting codec info, looking
 * up recording ids or rethrowing. Private library members are reached by reflection through
 * `hidden` and `onNextFrameEnd`, and the file-level suppressions let the code name Compose members
 * that are otherwise not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")

package app.serializers

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.navigation.NavOptionsBuilder
import app.xtream.models.XtreamVodStream
import app.player2.NoOpAction
import com.dradevex.recording.RecordingService

/**
 * Groups many small conversions in one class; [kind] selects which one [invoke] runs.
 */
class ValueDecoder(val kind: Int) : (Any?) -> Any? {

    // Always the rethrowing variant; the argument is not kept.
    constructor(source: androidx.compose.ui.unit.DensityWithConverter) : this(23)

    /**
     * Keeps no state between calls, and the result's type depends on `kind`, so callers must cast
     * it. Any `kind` without a branch falls to `else`, which returns `p0` as a `String` and throws
     * `ClassCastException` for anything else.
     */
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val list = p0 as List<Any?>
                // Slot order follows the `ParagraphStyle` constructor's parameters. Slots 0, 1, 2,
                // 6 and 7 are required, because `!!` throws when they are absent, while `false` or
                // `null` in slots 3, 4, 5 or 8 becomes a `null` argument.
                ParagraphStyle(
                    list[0]?.let { TextAlign.Saver.restore(it) as TextAlign? }!!,
                    list[1]?.let { TextDirection.Saver.restore(it) as TextDirection? }!!,
                    list[2]?.let { TextUnit.Saver.restore(it) as TextUnit? }!!,
                    list[3].let { if (it == false || it == null) null else TextIndent.Saver.restore(it) as TextIndent? },
                    list[4].let { if (it == false || it == null) null else PlatformParagraphStyle.Saver.restore(it) as PlatformParagraphStyle? },
                    list[5].let { if (it == false || it == null) null else LineHeightStyle.Saver.restore(it) as LineHeightStyle? },
                    list[6].let { if (it == false || it == null) null else LineBreak.Saver.restore(it) as LineBreak? }!!,
                    list[7]?.let { Hyphens.Saver.restore(it) as Hyphens? }!!,
                    list[8].let { if (it == false || it == null) null else TextMotion.Saver.restore(it) as TextMotion? }
                )
            }

            1 -> {
                val list = p0 as List<Any?>
                // Reads 14 slots but ignores slot 5 and always passes `null` there. Slots 0 and 11
                // are colours, where `false` gives `Color.Unspecified` and an `Int` is taken as a
                // packed colour. Slot 6 is passed through unchanged as a nullable `String`.
                SpanStyle(
                    list[0]?.let { if (it == false) Color.Unspecified else Color(it as Int) }!!,
                    list[1]?.let { TextUnit.Saver.restore(it) as TextUnit? }!!,
                    list[2].let { if (it == false || it == null) null else FontWeight.Saver.restore(it) as FontWeight? },
                    list[3].let { if (it == false || it == null) null else FontStyle.Saver.restore(it) as FontStyle? },
                    list[4].let { if (it == false || it == null) null else FontSynthesis.Saver.restore(it) as FontSynthesis? },
                    null,
                    list[6] as String?,
                    list[7]?.let { TextUnit.Saver.restore(it) as TextUnit? }!!,
                    list[8].let { if (it == false || it == null) null else BaselineShift.Saver.restore(it) as BaselineShift? },
                    list[9].let { if (it == false || it == null) null else TextGeometricTransform.Saver.restore(it) as TextGeometricTransform? },
                    list[10].let { if (it == false || it == null) null else LocaleList.Saver.restore(it) as LocaleList? },
                    list[11]?.let { if (it == false) Color.Unspecified else Color(it as Int) }!!,
                    list[12].let { if (it == false || it == null) null else TextDecoration.Saver.restore(it) as TextDecoration? },
                    list[13].let { if (it == false || it == null) null else Shadow.Saver.restore(it) as Shadow? }
                )
            }

            2 -> {
                val list = p0 as List<Any?>
                // Both slots are required, and either one being absent throws at its `!!`.
                val flag = (list[0] as Boolean?)!!
                val restored = list[1].let { if (it == false || it == null) null else EmojiSupportMatch.Saver.restore(it) as EmojiSupportMatch? }!!
                PlatformParagraphStyle(restored, flag)
            }

            // Wraps the raw `Int` back into its value class, and kind 4 does the same for
            // `LineBreak`.
            3 -> EmojiSupportMatch(p0 as Int)

            4 -> LineBreak(p0 as Int)

            5 -> {
                // The linearity saver is looked up by reflection again on every call.
                val list = p0 as List<Any?>
                TextMotion(
                    list[0].let { if (it == false || it == null) null else (hidden("TextMotionLinearitySaver") as Saver<TextMotion.Linearity, Any>).restore(it) as TextMotion.Linearity? }!!,
                    (list[1] as Boolean?)!!
                )
            }

            6 -> TextMotion.Linearity(p0 as Int)

            // Makes focus moves upward from this node cancel instead of moving.
            7 -> {
                (p0 as androidx.compose.ui.focus.FocusProperties).up = androidx.compose.ui.focus.FocusRequester.Cancel
                Unit
            }

            8 -> (p0 as Sequence<*>).iterator()

            // Gives `true` only for `null`.
            9 -> p0 == null

            10 -> {
                // Reads the awaiter's private callback and runs it if one is set, so a `null`
                // field runs nothing.
                onNextFrameEnd(p0 as androidx.compose.runtime.NextFrameEndCallbackQueue.NextFrameEndAwaiter)?.invoke()
                Unit
            }

            11 -> {
                // The cast only checks the type; the result is the same constant key for every
                // value.
                p0 as Int
                "MovieCard"
            }

            // Throws when the stream has no id.
            12 -> (p0 as XtreamVodStream).streamId!!

            13 -> {
                // As in kind 11, the result does not depend on which stream is passed.
                p0 as XtreamVodStream
                "MovieCard"
            }

            14 -> {
                // Checks that the argument is an `Int` and otherwise does nothing.
                p0 as Int
                Unit
            }

            15 -> {
                (p0 as SemanticsPropertyReceiver).testTagsAsResourceId = true
                Unit
            }

            // May return `null` when the throwable has no cause.
            16 -> (p0 as Throwable).cause

            17 -> (p0 as Throwable).cause

            18 -> (p0 as Throwable).cause

            // Needs at least one capture group in the pattern. For example, a match whose first
            // group is `_720` gives `.m3u8_720`.
            19 -> ".m3u8" + (p0 as MatchResult).groupValues[1]

            20 -> {
                // For example, a codec named `x` that is software-only gives `x(sw=true)`.
                val info = p0 as MediaCodecInfo
                "${info.name}(sw=${info.softwareOnly})"
            }

            21 -> {
                val info = p0 as MediaCodecInfo
                "${info.name}(sw=${info.softwareOnly})"
            }

            22 -> {
                p0 as DisposableEffectScope
                NoOpAction(2)
            }

            // Never returns normally. A non-`Throwable` argument throws a `ClassCastException` in
            // its place.
            23 -> throw p0 as Throwable

            24 -> {
                (p0 as androidx.compose.ui.focus.FocusProperties).up = androidx.compose.ui.focus.FocusRequester.Cancel
                Unit
            }

            25 -> {
                p0 as Long
                Unit
            }

            26 -> {
                (p0 as NavOptionsBuilder).launchSingleTop = true
                Unit
            }

            // Checks the set of active recording ids as it stands at the moment of the call.
            27 -> RecordingService.activeRecordingIds.contains(p0 as Long)

            28 -> {
                p0 as Long
                Unit
            }

            else -> p0 as String
        }
    }

    /**
     * `get(null)` reads a static field, and `isAccessible` is needed because the field is private.
     * A missing class or field makes the lookup throw.
     */
    private companion object {
        /** Reads the saver [name] that the Compose text library keeps private in its Android savers. */
        fun hidden(name: String): Any? =
            Class.forName("androidx.compose.ui.text.Savers_androidKt").getDeclaredField(name).apply { isAccessible = true }.get(null)
    }
}

/** NextFrameEndAwaiter.onNextFrameEnd: a private field of Compose's awaiter, so read by reflection. */
private fun onNextFrameEnd(awaiter: Any): (() -> Unit)? =
    Class.forName("androidx.compose.runtime.NextFrameEndCallbackQueue\$NextFrameEndAwaiter").getDeclaredField("onNextFrameEnd").apply { isAccessible = true }.get(awaiter) as (() -> Unit)?
