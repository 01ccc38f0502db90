package app.catalog

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import app.logging.LogSanitizer
import app.serialization.AppJson
import kotlinx.coroutines.sync.Mutex

/**
 * Single-argument lambdas sharing one class; [id] selects which one runs.
 */
class SwitchLambda(val id: Int) : (Any?) -> Any? {

    /**
     * Each id expects one argument type; a different type throws ClassCastException. Ids not
     * listed fall through to the else branch.
     */
    override fun invoke(arg: Any?): Any? {
        when (id) {
            0 -> {
                arg as String
                return Mutex()
            }
            1 -> {
                val value = arg as Byte
                // Negative bytes format as unsigned, giving two lowercase hex digits: 10 gives
                // "0a", -1 gives "ff".
                return String.format("%02x", value)
            }
            2 -> {
                arg as app.serializers.M_2
                return Unit
            }
            3 -> {
                arg as g1.x_2
                return Unit
            }
            4 -> {
                val selection = arg as V.Y_2
                val text = selection.g.r
                // Only the low 32 bits of f are used as the end offset.
                val end = (selection.f and 0xffffffffL).toInt()
                // Start of the character before the selection end, or -1 if there is none
                val precedingIndex = if (end > 0) {
                    val breakFinder = K.U_2.p()
                    if (breakFinder == null) {
                        // Stepping back one code point keeps a surrogate pair whole; after a
                        // two-char emoji, end 2 gives 0.
                        Character.offsetByCodePoints(text, end, -1)
                    } else {
                        val start = breakFinder.b(text, end - 1)
                        // A negative result from b is treated the same as having no break finder.
                        if (start < 0) Character.offsetByCodePoints(text, end, -1) else start
                    }
                } else {
                    -1
                }
                return if (precedingIndex != -1) {
                    // The first value is the distance back from end: end 5 with precedingIndex 3
                    // gives 2.
                    g1.e_2((selection.f and 0xffffffffL).toInt() - precedingIndex, 0)
                } else {
                    null
                }
            }
            5 -> {
                val selection = arg as V.Y_2
                val text = selection.g.r
                val nextIndex = K.U_2.l(text, (selection.f and 0xffffffffL).toInt())
                // A result of -1 from l means no next position, so null is returned.
                return if (nextIndex != -1) {
                    g1.e_2(0, nextIndex - (selection.f and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
            6 -> {
                val selection = arg as V.Y_2
                return selection.e()?.let {
                    g1.e_2((selection.f and 0xffffffffL).toInt() - it.toInt(), 0)
                }
            }
            7 -> {
                val selection = arg as V.Y_2
                return selection.d()?.let {
                    g1.e_2(0, it.toInt() - (selection.f and 0xffffffffL).toInt())
                }
            }
            8 -> {
                val selection = arg as V.Y_2
                return selection.c()?.let {
                    g1.e_2((selection.f and 0xffffffffL).toInt() - it.toInt(), 0)
                }
            }
            9 -> {
                val selection = arg as V.Y_2
                return selection.b()?.let {
                    g1.e_2(0, it.toInt() - (selection.f and 0xffffffffL).toInt())
                }
            }
            10 -> {
                // Restores from a saved [offset, isVertical] list
                val list = arg as List<*>
                // Index 1 must hold the orientation flag and index 0 the Float offset. Any other
                // shape throws.
                val orientation = if (list[1] as Boolean) z.l0_2.Vertical else z.l0_2.Horizontal
                val offset = list[0] as Float
                return K.v0_2(orientation, offset)
            }
            11 -> {
                val builder = arg as D9.a_2
                builder.a("phx_ref", F9.q0_2.b)
                builder.a("state", G9.A.Companion.serializer().a())
                return Unit
            }
            12 -> {
                arg as c7.g_2
                return Unit
            }
            13 -> {
                // Activities handling PROCESS_TEXT that this app is allowed to launch
                val context = arg as Context
                val activities: List<ResolveInfo> = context.packageManager.queryIntentActivities(
                    Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                    0
                )
                // The list is sized for the worst case where no activity is filtered out.
                val result = ArrayList<ResolveInfo>(activities.size)
                for (index in activities.indices) {
                    val info = activities[index]
                    // This app's own activities are always kept. Other apps' activities are kept
                    // only if they are exported and any permission they require has been granted
                    // here.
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
            14 -> {
                (arg as K6.l_2).a = "user_category_preferences"
                return Unit
            }
            15 -> {
                (arg as K6.l_2).a = "user_xtream_preferences"
                return Unit
            }
            16 -> {
                (arg as K6.l_2).a = "user_favorites"
                return Unit
            }
            17 -> {
                (arg as K6.l_2).a = "watch_history"
                return Unit
            }
            18 -> {
                val match = arg as MatchResult
                // Only the first capture group is kept, and the rest of the match is masked.
                return match.groupValues[1] + "***"
            }
            19 -> {
                val match = arg as MatchResult
                return match.groupValues[1] + "=[redacted]"
            }
            20 -> {
                val config = arg as C6.b_2
                config.c = K0.y_2(AppJson.json)
                return Unit
            }
            21 -> return (arg as CatalogStream).id
            22 -> return (arg as CatalogCategory).id
            23 -> return (arg as CatalogStream).id
            24 -> return (arg as CatalogStream).name
            25 -> return (arg as CatalogStream).categoryId
            26 -> return (arg as CatalogSeries).id
            27 -> return (arg as CatalogVod).id
            28 -> {
                val match = arg as MatchResult
                val inner = LogSanitizer.credentialsPattern.find(match.value)
                // Text that credentialsPattern does not match is returned unchanged.
                return if (inner == null) {
                    match.value
                } else {
                    val prefix = inner.groupValues[1]
                    val rest = inner.groupValues[2]
                    prefix + c9.n_2.a1('@', rest, rest)
                }
            }
            else -> {
                val client = arg as P6.c_2
                client.u.g(d7.f_2.j, E3.m_2(3, 2, null))
                val pipeline = client.v
                val phase = e7.a_2.k
                pipeline.g(phase, V6.o_2(client, null))
                pipeline.g(phase, E3.m_2(3, 3, null))
                return Unit
            }
        }
    }
}
