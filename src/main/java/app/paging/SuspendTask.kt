package app.paging

import android.os.Build
import android.util.Log
import app.browse.CombineStateTask
import app.browse.ListFilter
import app.cache.dao.DaoQueryCallable
import app.home.ContinueWatchingViewModel
import app.settings.ContinueWatchingSettings

/**
 * This message is thrown when a body is resumed with a label it does not define.
 */
private const val CALL_MSG = "call to 'resume' before 'invoke' with coroutine"

/**
 * This one class holds twelve coroutine bodies, and type selects which one runs. Any type above 10
 * falls to the last branch and needs a CombineStateTask in task. label is the resume point, and
 * flow and value carry locals across suspensions.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTask(
    continuation: D7.c_2?,
    @JvmField var task: Any?,
    @JvmField val type: Int,
) : F7.i_2(3, continuation), N7.o_2 {
    @JvmField
    var label: Int = 0

    @JvmField
    var flow: Any? = null

    @JvmField
    var value: Any? = null

    constructor(function: N7.n_2, continuation: D7.c_2?) : this(continuation, function, 10)

    constructor(task: Any?, continuation: D7.c_2?, type: Int) : this(continuation, task, type)

    /**
     * Type 5 keeps its list in value, and j reads it back from there.
     */
    constructor(list: List<*>, continuation: D7.c_2?) : this(continuation, null, 5) {
        value = list
    }

    /**
     * Each call builds a fresh instance with the same task and type. p1 and p2 are stored per
     * type, and p3 is always the continuation. For type 5 the list is copied out of this
     * instance's value.
     */
    override fun j(p1: Any?, p2: Any?, p3: Any?): Any? {
        val continuation = p3 as D7.c_2
        when (type) {
            0 -> return SuspendTask(continuation, task as g9.B_2, 0).apply {
                flow = p1 as j9.i_2
                value = p2
            }.x(z7.B_2.a)
            1 -> return SuspendTask(task as E3.f0_2, continuation, 1).apply {
                value = p1 as E3.Y_2?
            }.x(z7.B_2.a)
            2 -> return SuspendTask(continuation, task as E3.f0_2, 2).apply {
                flow = p1 as j9.i_2
                value = p2
            }.x(z7.B_2.a)
            3 -> return SuspendTask(task as P6.c_2, continuation, 3).apply {
                flow = p1 as s7.e_2
                value = p2
            }.x(z7.B_2.a)
            4 -> return SuspendTask(task as N7.n_2, continuation, 4).apply {
                flow = p1 as s7.e_2
                value = p2 as e7.b_2
            }.x(z7.B_2.a)
            5 -> return SuspendTask(value as List<*>, continuation).apply {
                task = p1 as W6.f_2
                flow = p2 as d7.c_2
            }.x(z7.B_2.a)
            6 -> return SuspendTask(task as W6.b_2, continuation, 6).apply {
                flow = p1 as W6.f_2
                value = p2 as d7.c_2
            }.x(z7.B_2.a)
            7 -> return SuspendTask(task as W6.b_2, continuation, 7).apply {
                value = p1 as d7.c_2
                flow = p2 as N7.k_2
            }.x(z7.B_2.a)
            8 -> return SuspendTask(task as N7.q_2, continuation, 8).apply {
                value = p1 as s7.e_2
            }.x(z7.B_2.a)
            9 -> return SuspendTask(continuation, task as ContinueWatchingViewModel, 9).apply {
                flow = p1 as j9.i_2
                value = p2
            }.x(z7.B_2.a)
            10 -> return SuspendTask(task as N7.n_2, continuation).apply {
                flow = p1 as j9.i_2
                value = p2
            }.x(z7.B_2.a)
            else -> return SuspendTask(continuation, task as CombineStateTask, 11).apply {
                flow = p1 as j9.i_2
                value = p2 as Array<Any?>
            }.x(z7.B_2.a)
        }
    }

    override fun x(result: Any?): Any? {
        val unit = z7.B_2.a
        val suspended = E7.a_2.COROUTINE_SUSPENDED
        when (type) {
            0 -> {
                when (label) {
                    0 -> {
                        u7.a_2.f(result)
                        val collector = flow as j9.i_2
                        val generation = value as E3.J0_2
                        val scope = task as g9.B_2
                        val page = E3.S_2(scope, generation)
                        // label is set before each call that may suspend, so that resumption lands
                        // in the matching branch.
                        label = 1
                        if (collector.r(page, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> u7.a_2.f(result)
                    else -> throw IllegalStateException(CALL_MSG)
                }
                return unit
            }
            1 -> {
                val fetcher = task as E3.f0_2
                val previous: E3.Y_2?
                val pagingSource: E5.I_2
                var state: E3.d1_2?
                if (label == 2) {
                    pagingSource = flow as E5.I_2
                    previous = value as E3.Y_2?
                    u7.a_2.f(result)
                    state = result as E3.d1_2?
                } else {
                    val created: Any?
                    if (label == 0) {
                        u7.a_2.f(result)
                        previous = value as E3.Y_2?
                        val previousSource = if (previous != null) previous.a.b else null
                        // previous is saved in value because label 1 restores it from there after
                        // resumption.
                        value = previous
                        label = 1
                        created = E3.f0_2.a(fetcher, previousSource, this)
                        if (created === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        previous = value as E3.Y_2?
                        u7.a_2.f(result)
                        created = result
                    } else {
                        throw IllegalStateException(CALL_MSG)
                    }
                    pagingSource = created as E5.I_2
                    // With no previous generation nothing is loaded, so the key and state stay
                    // null.
                    if (previous == null) {
                        state = null
                    } else {
                        val snapshot = previous.a
                        // pagingSource is saved in flow because label 2 has no other way to get it
                        // back.
                        value = previous
                        flow = pagingSource
                        label = 2
                        val loaded = snapshot.e(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        state = loaded as E3.d1_2?
                    }
                }
                val pages = state?.a
                // If the loaded state has no pages, the previous generation's stored state is
                // reused, but only when that state itself has pages.
                if ((pages == null || pages.isEmpty()) && previous != null) {
                    val lastState = previous.b
                    if (lastState != null && !lastState.a.isEmpty()) {
                        state = lastState
                    }
                }
                // When the state has no anchor, the previous generation's state replaces it if
                // that one has an anchor, even if the current state had pages.
                if (state?.b == null) {
                    val lastState = previous?.b
                    val lastAnchor = lastState?.b
                    if (lastAnchor != null) {
                        state = previous?.b
                    }
                }
                val refreshKey: Int?
                if (state == null) {
                    refreshKey = null
                } else {
                    val anchor = state.b
                    refreshKey = if (anchor != null) {
                        // Half of state.c.r is subtracted from the anchor, floored at 0. With
                        // anchor 50 and r 20 the key is 40; with anchor 5 and r 20 it would be -5,
                        // so it becomes 0.
                        Math.max(0, anchor - state.c.r / 2)
                    } else {
                        null
                    }
                    if (Build.ID != null && Log.isLoggable("Paging", 3)) {
                        // Only the message is built here; nothing is written to the log.
                        val message = "Refresh key $refreshKey returned from PagingSource $pagingSource"
                    }
                }
                // The previous generation is released only after its state and anchor have been
                // read above.
                if (previous != null) {
                    previous.a.i.f(null)
                }
                if (previous != null) {
                    previous.c.f(null)
                }
                val invalidator = fetcher.b
                // The cast throws ClassCastException if fetcher.d.r is not an E3.s_2.
                val retryFlow = fetcher.d.r as E3.s_2
                // A bound refresh reference on this fetcher is handed to the new snapshot.
                val refresh = E3.a0_2(0, task as E3.f0_2, E3.f0_2::class.java, "refresh", "refresh()V", 0, 0)
                val snapshot = E3.A0_2(refreshKey, pagingSource, invalidator, retryFlow, state, refresh)
                val job = g9.D_2.d()
                return E3.Y_2(snapshot, state, job)
            }
            2 -> {
                when (label) {
                    0 -> {
                        u7.a_2.f(result)
                        val collector = flow as j9.i_2
                        val generation = value as E3.Y_2
                        val snapshot = generation.a
                        val fetcher = task as E3.f0_2
                        val transform = E3.b0_2(2, null)
                        val pageEvents = snapshot.j
                        val events = E3.U0_2(pageEvents, transform, 3)
                        val retryEvents = fetcher.d
                        val receiver = i4.t_2()
                        receiver.r = fetcher
                        receiver.q = retryEvents
                        val hintReceiver = O5.d_2(8, generation.a)
                        val pagingData = E3.J0_2(events, receiver, hintReceiver, E3.I0_2.r)
                        label = 1
                        if (collector.r(pagingData, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> u7.a_2.f(result)
                    else -> throw IllegalStateException(CALL_MSG)
                }
                return unit
            }
            3 -> {
                val call: Any?
                val context: s7.e_2
                val received: Any?
                when (label) {
                    0 -> {
                        u7.a_2.f(result)
                        context = flow as s7.e_2
                        call = value
                        // Anything other than Q6.c_2 fails, and the message names both the value
                        // and its class.
                        if (call !is Q6.c_2) {
                            val text = call.toString()
                            val callClass = call!!.javaClass
                            throw IllegalStateException(
                                "Error: HttpClientCall expected, but found $text(${O7.w_2.a.b(callClass)})."
                            )
                        }
                        val pipeline = (task as P6.c_2).x
                        val response = (call as Q6.c_2).e()
                        // The context and call are saved because label 1 restores both after the
                        // pipeline resumes.
                        flow = context
                        value = call
                        label = 1
                        received = pipeline.a(unit, response, this)
                        if (received === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        call = value
                        context = flow as s7.e_2
                        u7.a_2.f(result)
                        received = result
                    }
                    2 -> {
                        u7.a_2.f(result)
                        return unit
                    }
                    else -> throw IllegalStateException(CALL_MSG)
                }
                val response = received as e7.b_2
                val clientCall = call as Q6.c_2
                // The received response is stored on the call before the pipeline proceeds with
                // it.
                clientCall.s = response
                // These references are dropped before the final suspension point because no later
                // label reads them.
                flow = null
                value = null
                label = 2
                if (context.e(this, call) !== suspended) {
                    return unit
                }
                return suspended
            }
            4 -> {
                val context: s7.e_2
                val transformed: Any?
                when (label) {
                    0 -> {
                        u7.a_2.f(result)
                        context = flow as s7.e_2
                        val response = value as e7.b_2
                        flow = context
                        label = 1
                        transformed = (task as N7.n_2).n(response, this)
                        if (transformed === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        context = flow as s7.e_2
                        u7.a_2.f(result)
                        transformed = result
                    }
                    2 -> {
                        u7.a_2.f(result)
                        return unit
                    }
                    else -> throw IllegalStateException(CALL_MSG)
                }
                // A null response ends this step without proceeding.
                val response = transformed as e7.b_2?
                if (response == null) {
                    return unit
                }
                flow = null
                label = 2
                if (context.e(this, response) !== suspended) {
                    return unit
                }
                return suspended
            }
            5 -> {
                val executed: Any?
                when (label) {
                    0 -> {
                        u7.a_2.f(result)
                        val sender = task as W6.f_2
                        val request = flow as d7.c_2
                        // The task field is cleared here and reused at label 2 to hold the
                        // executed call.
                        task = null
                        label = 1
                        executed = sender.q.a(request, this)
                        if (executed === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        u7.a_2.f(result)
                        executed = result
                    }
                    2 -> {
                        val call = task as Q6.c_2
                        u7.a_2.f(result)
                        return call
                    }
                    else -> throw IllegalStateException(CALL_MSG)
                }
                val call = executed as Q6.c_2
                val response = call.e()
                // The call is kept in task so that label 2 can return it after V6.B_2.b resumes.
                task = call
                label = 2
                // The call is returned whatever V6.B_2.b produces.
                if (V6.B_2.b(value as List<Any?>, response, this) !== suspended) {
                    return call
                }
                return suspended
            }
            6 -> {
                val request: d7.c_2
                val sender: W6.f_2
                val executed: Any?
                when (label) {
                    0 -> {
                        u7.a_2.f(result)
                        sender = flow as W6.f_2
                        request = value as d7.c_2
                        // sender and request are saved so that label 1 can pass them on to
                        // V6.N_2.a.
                        flow = sender
                        value = request
                        label = 1
                        executed = sender.q.a(request, this)
                        if (executed === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        request = value as d7.c_2
                        sender = flow as W6.f_2
                        u7.a_2.f(result)
                        executed = result
                    }
                    2 -> {
                        u7.a_2.f(result)
                        return result
                    }
                    else -> throw IllegalStateException(CALL_MSG)
                }
                val call = executed as Q6.c_2
                // Only calls whose d().g() value is in V6.N_2.a_3 get further handling; all others
                // are returned unchanged.
                if (!V6.N_2.a_3.contains(call.d().g())) {
                    return call
                }
                val client = (task as W6.b_2).a
                flow = null
                value = null
                label = 2
                // This result is returned directly. If it suspends, resumption enters label 2,
                // which returns the resumed result.
                return V6.N_2.a(sender, request, call, client, this)
            }
            7 -> {
                val job: g9.s_2
                val failure: Throwable?
                if (label == 0) {
                    u7.a_2.f(result)
                    val request = value as d7.c_2
                    val block = flow as N7.k_2
                    val parent = request.e
                    val requestJob = g9.x0_2(parent)
                    // The !! throws NullPointerException when the client context has no element
                    // for g9.y_2.r.
                    val clientJob = (task as W6.b_2).a.t.u(g9.y_2.r)!!
                    // Ties the request job to the client job in both directions.
                    val parentHandle = (clientJob as g9.h0_2).G(S5.e_2(5, requestJob))
                    requestJob.G(S5.e_2(6, parentHandle))
                    job = requestJob
                    failure = try {
                        // The request's e is swapped to the new job before the block runs, so the
                        // block sees the linked job.
                        request.e = requestJob
                        value = requestJob
                        label = 1
                        if (block.e(this) === suspended) {
                            return suspended
                        }
                        null
                    } catch (e: Throwable) {
                        e
                    }
                } else if (label == 1) {
                    job = value as g9.s_2
                    failure = try {
                        u7.a_2.f(result)
                        null
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    throw IllegalStateException(CALL_MSG)
                }
                // B0 runs on both paths. On failure, n0 receives the failure first, and the
                // original throwable is rethrown after B0.
                if (failure != null) {
                    try {
                        (job as g9.j0_2).n0(g9.u_2(failure, false))
                        throw failure
                    } finally {
                        (job as g9.j0_2).B0()
                    }
                }
                (job as g9.j0_2).B0()
                return unit
            }
            8 -> {
                val context: s7.e_2
                val typeInfo: t7.a_2
                val transformed: Any?
                when (label) {
                    0 -> {
                        u7.a_2.f(result)
                        context = value as s7.e_2
                        val container = context.b() as e7.c_2
                        typeInfo = container.a
                        val body = container.b
                        // Only a body of type io.ktor.utils.io.p_2 is transformed; any other body
                        // leaves the pipeline untouched.
                        if (body !is io.ktor.utils.io.p_2) {
                            return unit
                        }
                        val transformContext = W6.i_2()
                        val response = (context.q as Q6.c_2).e()
                        // The context and typeInfo are saved for the type check and the proceed
                        // call after resumption.
                        value = context
                        flow = typeInfo
                        label = 1
                        transformed = (task as N7.q_2).o(transformContext, response, body, typeInfo, this)
                        if (transformed === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        typeInfo = flow as t7.a_2
                        context = value as s7.e_2
                        u7.a_2.f(result)
                        transformed = result
                    }
                    2 -> {
                        u7.a_2.f(result)
                        return unit
                    }
                    else -> throw IllegalStateException(CALL_MSG)
                }
                // A null transform result ends this step without proceeding.
                if (transformed == null) {
                    return unit
                }
                // Values of type k7.b_2 skip the type check; any other value must satisfy
                // typeInfo.a.q.
                if (transformed !is k7.b_2 && !typeInfo.a.q(transformed)) {
                    throw IllegalStateException(
                        "transformResponseBody returned $transformed but expected value of type $typeInfo"
                    )
                }
                val container = e7.c_2(typeInfo, transformed)
                value = null
                flow = null
                label = 2
                if (context.e(this, container) !== suspended) {
                    return unit
                }
                return suspended
            }
            9 -> {
                when (label) {
                    0 -> {
                        u7.a_2.f(result)
                        val collector = flow as j9.i_2
                        val pair = value as z7.k_2
                        val settings = pair.q as ContinueWatchingSettings
                        val now = (pair.r as Number).toLong()
                        // 86400000 ms is one day; a non-positive day count disables the cutoff.
                        val otherDays = settings.otherDays
                        // Multiplying by a Long literal keeps the product in Long. For example, 7
                        // days gives now minus 604,800,000 ms.
                        val otherSince = if (otherDays <= 0) Long.MIN_VALUE else now - otherDays * 86400000L
                        val seriesDays = settings.seriesDays
                        val seriesSince = if (seriesDays > 0) now - seriesDays * 86400000L else Long.MIN_VALUE
                        val owner = task as ContinueWatchingViewModel
                        val repository = owner.repository
                        val cache = owner.cache
                        val dao = repository.dao
                        // The query returns at most 40 unfinished rows, newest updatedAt first.
                        val query = S7.F_2.j(
                            "\n        SELECT * FROM watch_progress\n        WHERE isCompleted = 0\n          AND (\n              (streamType = 'series' AND updatedAt >= ?)\n              OR (streamType != 'series' AND updatedAt >= ?)\n          )\n        ORDER BY updatedAt DESC\n        LIMIT 40\n    ",
                            2
                        )
                        // The first placeholder belongs to the series branch of the WHERE clause
                        // and the second to the non-series branch, so these bind indexes must
                        // follow the SQL text order.
                        query.w(1, seriesSince)
                        query.w(2, otherSince)
                        val tables = arrayOf("watch_progress")
                        val callable = DaoQueryCallable(dao, query, 6)
                        val progressFlow = Q4.a_2.l(dao.database, false, tables, callable)
                        label = 1
                        // This runs on the collector before collection starts.
                        j9.d0_2.n(collector)
                        var collected = progressFlow.b(WatchProgressCollector(collector, repository, cache), this)
                        if (collected !== suspended) {
                            // Any result that is not the suspension marker counts as completion.
                            collected = unit
                        }
                        if ((if (collected !== suspended) unit else collected) === suspended) {
                            return suspended
                        }
                    }
                    1 -> u7.a_2.f(result)
                    else -> throw IllegalStateException(CALL_MSG)
                }
                return unit
            }
            10 -> {
                val collector: j9.i_2
                val mapped: Any?
                when (label) {
                    0 -> {
                        u7.a_2.f(result)
                        collector = flow as j9.i_2
                        val item = value
                        // The collector is kept in flow because label 1 reads it back before
                        // emitting.
                        flow = collector
                        label = 1
                        mapped = (task as N7.n_2).n(item, this)
                        if (mapped === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        collector = flow as j9.i_2
                        u7.a_2.f(result)
                        mapped = result
                    }
                    2 -> {
                        u7.a_2.f(result)
                        return unit
                    }
                    else -> throw IllegalStateException(CALL_MSG)
                }
                flow = null
                label = 2
                if (collector.r(mapped, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                val collector: j9.i_2
                val combined: Any?
                when (label) {
                    0 -> {
                        u7.a_2.f(result)
                        collector = flow as j9.i_2
                        val values = value as Array<Any?>
                        // Exactly five leading entries are expected, in the order pair, filter,
                        // flag, query, flag. A shorter array throws
                        // ArrayIndexOutOfBoundsException, and a wrong type throws
                        // ClassCastException.
                        val first = values[0]
                        val second = values[1]
                        val third = values[2]
                        val fourth = values[3]
                        val fifth = values[4]
                        // The collector is kept in flow because label 1 reads it back before
                        // emitting the combined value.
                        flow = collector
                        label = 1
                        val source = task as CombineStateTask
                        val pair = first as z7.k_2
                        val filter = second as ListFilter
                        val firstFlag = third as Boolean
                        val query = fourth as String
                        val secondFlag = fifth as Boolean
                        val owner = source.owner
                        val combineTask = CombineStateTask(owner, this)
                        combineTask.pair = pair
                        combineTask.filter = filter
                        combineTask.firstFlag = firstFlag
                        combineTask.query = query
                        combineTask.secondFlag = secondFlag
                        combined = combineTask.x(unit)
                        if (combined === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        collector = flow as j9.i_2
                        u7.a_2.f(result)
                        combined = result
                    }
                    2 -> {
                        u7.a_2.f(result)
                        return unit
                    }
                    else -> throw IllegalStateException(CALL_MSG)
                }
                flow = null
                label = 2
                if (collector.r(combined, this) !== suspended) {
                    return unit
                }
                return suspended
            }
        }
    }
}
