package app.navigation

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.data.EntryRecord
import app.model.TitledEntry

/**
 * Shared body of several small callbacks; [id] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class NavigationActions(private val id: Int) : (Any?) -> Any? {

    /**
     * Each id casts o to the type its callback receives, so a mismatched id and argument throws
     * ClassCastException. Ids 26 and 27 and the default return values; the rest return Unit. Id 27
     * moves a value already on the hour a full hour ahead, so 7,200,000 gives 10,800,000. Because
     * division truncates toward zero, -1 gives 3,600,000.
     */
    override fun invoke(o: Any?): Any? {
        return when (id) {
            0 -> {
                val builder = o as NavOptionsBuilder
                // Ids 0 to 2 pop through "splash" inclusive with single top. The nested ids set
                // inclusive.
                builder.popUpTo("splash", NavigationActions(3) as PopUpToBuilder.() -> Unit)
                builder.launchSingleTop = true
                Unit
            }

            1 -> {
                val builder = o as NavOptionsBuilder
                builder.popUpTo("splash", NavigationActions(5) as PopUpToBuilder.() -> Unit)
                builder.launchSingleTop = true
                Unit
            }

            2 -> {
                val builder = o as NavOptionsBuilder
                builder.popUpTo("splash", NavigationActions(6) as PopUpToBuilder.() -> Unit)
                builder.launchSingleTop = true
                Unit
            }

            3, 4, 5, 6 -> {
                (o as PopUpToBuilder).inclusive = true
                Unit
            }

            7 -> {
                val builder = o as NavOptionsBuilder
                // Ids 7 and 8 pop "login" inclusive. Ids 9 and 15 pop to destination id 0
                // inclusive.
                builder.popUpTo("login", NavigationActions(10) as PopUpToBuilder.() -> Unit)
                builder.launchSingleTop = true
                Unit
            }

            8 -> {
                val builder = o as NavOptionsBuilder
                builder.popUpTo("login", NavigationActions(11) as PopUpToBuilder.() -> Unit)
                builder.launchSingleTop = true
                Unit
            }

            9 -> {
                val builder = o as NavOptionsBuilder
                builder.popUpTo(0, NavigationActions(12) as PopUpToBuilder.() -> Unit)
                builder.launchSingleTop = true
                Unit
            }

            10, 11, 12 -> {
                (o as PopUpToBuilder).inclusive = true
                Unit
            }

            13 -> {
                val builder = o as NavOptionsBuilder
                // Pops to "home" but keeps it on the stack, because id 14 sets inclusive to false.
                builder.popUpTo("home", NavigationActions(14) as PopUpToBuilder.() -> Unit)
                builder.launchSingleTop = true
                Unit
            }

            14 -> {
                (o as PopUpToBuilder).inclusive = false
                Unit
            }

            15 -> {
                val builder = o as NavOptionsBuilder
                builder.popUpTo(0, NavigationActions(16) as PopUpToBuilder.() -> Unit)
                builder.launchSingleTop = true
                Unit
            }

            16 -> {
                (o as PopUpToBuilder).inclusive = true
                Unit
            }

            17 -> {
                Y0.w_2.d(o as Y0.z_2, 0)
                Unit
            }

            // These ids do nothing.
            18, 22, 25 -> Unit

            19 -> {
                val config = o as v.J_2
                // Each value appears at two consecutive times. For example, 90 sits at 300 and
                // 1500, a 1200 ms hold. The last pair ends at 6000, the same value set first.
                config.a = 6000
                config.a(90.0f, 300).b = b0.o_2.b
                config.a(90.0f, 1500)
                config.a(180.0f, 1800)
                config.a(180.0f, 3000)
                config.a(270.0f, 3300)
                config.a(270.0f, 4500)
                config.a(360.0f, 4800)
                config.a(360.0f, 6000)
                Unit
            }

            20 -> {
                (o as Y0.z_2).h(Y0.u_2.l, true)
                Unit
            }

            21 -> {
                val builder = o as W6.b_2
                val config = builder.b as Z6.i_2
                val logger = config.c ?: K0.y_2(28)
                val level = config.e
                val filters = config.a
                val sanitized = config.b
                val okHttpFormat = config.d == Z6.j.OkHttp
                builder.a(Z6.E_2.u, Z6.l_2(okHttpFormat, logger, filters, sanitized, level, builder, null))
                builder.a(Z6.E_2.s, Z6.l_2(okHttpFormat, logger, sanitized, level, builder, null))
                builder.a(Z6.E_2.t, Z6.m_2(okHttpFormat, level, sanitized, null))
                builder.a(Z6.E_2.r, Z6.n_2(okHttpFormat, level, null))
                // The extra plugin is installed only when the format is not OkHttp and level.s
                // holds.
                if (!okHttpFormat && level.s) {
                    val observer = Z6.x_2(level, null)
                    val plugin = a7.j.a
                    val pluginConfig = (plugin.r as () -> Any?)()
                    (pluginConfig as a7.f_2).a = observer
                    val body = plugin.s_3 as (Any?) -> Any?
                    val key = plugin.t as o7.a_2
                    plugin.o(W6.d_2(key, pluginConfig, body), builder.a)
                }
                Unit
            }

            23, 24 -> {
                // Ids 23 and 24 always throw: NullPointerException for null, ClassCastException
                // otherwise.
                if (o == null) {
                    throw NullPointerException(
                        "null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode"
                    )
                }
                throw ClassCastException()
            }

            26 -> {
                // Returns null when the title is null or blank. Otherwise it pairs the title with
                // the record key.
                val record = o as EntryRecord
                record.title
                    ?.takeUnless { it.isBlank() }
                    ?.let { TitledEntry(it, record.key) }
            }

            // Rounds a millisecond timestamp up to the start of the next hour.
            27 -> ((o as Long) / 3600000L + 1L) * 3600000L

            28 -> {
                val builder = o as W6.b_2
                val handler = (builder.b as a7.f_2).a
                builder.a(a7.b_2.q, a7.i_2(builder, handler as (Any?, Any?) -> Any?, null))
                Unit
            }

            else -> o !is b1.v_2
        }
    }
}
