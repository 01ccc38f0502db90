/*
 * Runs one three-argument suspend lambda whose type field picks one of twelve bodies: paging
 * generation steps, Ktor receive, send, redirect and body-transform interceptors, a request job
 * wrapper, a continue-watching Room query, a flow map step and a five-value combine step. invoke
 * never runs a body on its own instance; it builds a new SuspendTask of the same type, copies its
 * arguments into the task, flow and value fields and calls invokeSuspend once. Each body is a
 * state machine keyed by label. It keeps in those fields whatever must outlive a suspension, sets
 * label before each suspend call and returns COROUTINE_SUSPENDED or its result. The private
 * helpers at the end start library suspend members with this task as their continuation, and reach
 * private library fields and static methods by reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.paging

import android.os.Build
import android.util.Log
import app.browse.CombineStateTask
import app.browse.ListFilter
import app.cache.dao.DaoQueryCallable
import app.home.ContinueWatchingViewModel
import app.settings.ContinueWatchingSettings
import app.ffmpeg.render.PlaybackAction
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.HttpRedirectConfig
import io.ktor.client.plugins.Sender
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.TransformResponseBodyContext
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.http.content.NullBody
import io.ktor.util.pipeline.Pipeline
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobImpl
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ensureActive

/**
 * Thrown by every body when invokeSuspend meets a label that its own state machine never sets.
 */
private const val CALL_MSG = "call to 'resume' before 'invoke' with coroutine"

/**
 * task holds the object the chosen body works on: a captured receiver, client, plugin builder,
 * function, view model or combine task. type is fixed at construction and selects both the casts
 * in invoke and the branch in invokeSuspend. The arity 3 passed to SuspendLambda matches the
 * Function3 that invoke implements.
 */
@Suppress("UNCHECKED_CAST")
internal class SuspendTask(
    continuation: Continuation<Any?>?,
    @JvmField var task: Any?,
    @JvmField val type: Int,
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Resume point of the state machine. It is 0 on the first entry and is set just before each
     * suspend call, so the next invokeSuspend continues with the code after that call.
     */
    @JvmField
    var label: Int = 0

    /**
     * First spill slot, holding an argument or a value that is needed after a suspension; what it
     * holds depends on type and label. Several bodies set it back to null before their last
     * suspend call.
     */
    @JvmField
    var flow: Any? = null

    /**
     * Second spill slot. For a type 5 template it holds the validator list from the list
     * constructor, and invoke copies that list into each new task.
     */
    @JvmField
    var value: Any? = null

    /**
     * Builds a type 10 task whose task field is the mapping function.
     */
    constructor(function: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>?) : this(continuation, function, 10)

    /**
     * Same as the primary constructor, with task and continuation in the other order.
     */
    constructor(task: Any?, continuation: Continuation<Any?>?, type: Int) : this(continuation, task, type)

    /**
     * Builds a type 5 task. task starts as null and invoke later sets it to the sender; the list
     * stays in value until validateResponse needs it.
     */
    constructor(list: List<*>, continuation: Continuation<Any?>?) : this(continuation, null as Any?, 5) {
        value = list
    }

    /**
     * p3 is always the caller's continuation. Most types put p1 in flow and p2 in value. Type 1
     * and type 8 use only p1, type 7 puts p1 in value and p2 in flow, and type 5 puts p1 in task.
     * Because a fresh task is made on each call, one template instance can be invoked any number
     * of times.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val continuation = p3 as Continuation<Any?>
        when (type) {
            0 -> return SuspendTask(continuation, task as g9.B_2, 0).apply {
                flow = p1 as j9.i_2
                value = p2
            }.invokeSuspend(Result.success(Unit))
            // Type 1 ignores p2; the optional previous generation is the only argument it uses.
            1 -> return SuspendTask(task as E3.f0_2, continuation, 1).apply {
                value = p1 as E3.Y_2?
            }.invokeSuspend(Result.success(Unit))
            2 -> return SuspendTask(continuation, task as E3.f0_2, 2).apply {
                flow = p1 as j9.i_2
                value = p2
            }.invokeSuspend(Result.success(Unit))
            3 -> return SuspendTask(task as HttpClient, continuation, 3).apply {
                flow = p1 as PipelineContext<*, *>
                value = p2
            }.invokeSuspend(Result.success(Unit))
            4 -> return SuspendTask(task as Function2<Any?, Any?, Any?>, continuation, 4).apply {
                flow = p1 as PipelineContext<*, *>
                value = p2 as HttpResponse
            }.invokeSuspend(Result.success(Unit))
            // A type 5 task takes its list from this template's value, not from task. The sender
            // goes into task, which the body clears once it has read it.
            5 -> return SuspendTask(value as List<*>, continuation).apply {
                task = p1 as Send.Sender
                flow = p2 as HttpRequestBuilder
            }.invokeSuspend(Result.success(Unit))
            6 -> return SuspendTask(task as ClientPluginBuilder<*>, continuation, 6).apply {
                flow = p1 as Send.Sender
                value = p2 as HttpRequestBuilder
            }.invokeSuspend(Result.success(Unit))
            7 -> return SuspendTask(task as ClientPluginBuilder<*>, continuation, 7).apply {
                value = p1 as HttpRequestBuilder
                flow = p2 as Function1<Any?, Any?>
            }.invokeSuspend(Result.success(Unit))
            // Type 8 ignores p2. The pipeline context goes into value, because flow is kept for
            // the expected type.
            8 -> return SuspendTask(task as Function5<Any?, Any?, Any?, Any?, Any?, Any?>, continuation, 8).apply {
                value = p1 as PipelineContext<*, *>
            }.invokeSuspend(Result.success(Unit))
            9 -> return SuspendTask(continuation, task as ContinueWatchingViewModel, 9).apply {
                flow = p1 as FlowCollector<Any?>
                value = p2
            }.invokeSuspend(Result.success(Unit))
            10 -> return SuspendTask(task as Function2<Any?, Any?, Any?>, continuation).apply {
                flow = p1 as FlowCollector<Any?>
                value = p2
            }.invokeSuspend(Result.success(Unit))
            else -> return SuspendTask(continuation, task as CombineStateTask, 11).apply {
                // Every type above 10 reaches this branch, and it always builds a type 11 task.
                flow = p1 as FlowCollector<Any?>
                value = p2 as Array<Any?>
            }.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Each branch resumes with the result of the suspend call made at its current label.
     * result.throwOnFailure rethrows a failure from that call before any saved field is used.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (type) {
            // Builds E3.S_2 from task and value and hands it to collector.r. At label 1 the body
            // only checks that call's result.
            0 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val collector = flow as j9.i_2
                        val generation = value as E3.J0_2
                        val scope = task as g9.B_2
                        val page = E3.S_2(scope, generation)
                        label = 1
                        if (collector.r(page, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException(CALL_MSG)
                }
                return unit
            }
            // Has three resume points. Label 0 calls E3.f0_2.a with the previous generation's a.b,
            // or with null when there is none. Label 1 resumes with that result, and label 2
            // resumes with the result of previous.a.e. e is called only when previous is non-null;
            // otherwise state starts as null.
            1 -> {
                val fetcher = task as E3.f0_2
                val previous: E3.Y_2?
                val pagingSource: E5.I_2
                var state: E3.d1_2?
                if (label == 2) {
                    pagingSource = flow as E5.I_2
                    previous = value as E3.Y_2?
                    result.throwOnFailure()
                    state = result.value as E3.d1_2?
                } else {
                    val created: Any?
                    if (label == 0) {
                        result.throwOnFailure()
                        previous = value as E3.Y_2?
                        val previousSource = if (previous != null) previous.a.b else null
                        // previous is saved in value so that label 1 can recover it after
                        // E3.f0_2.a suspends.
                        value = previous
                        label = 1
                        created = E3.f0_2.a(fetcher, previousSource, this)
                        if (created === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        previous = value as E3.Y_2?
                        result.throwOnFailure()
                        created = result.value
                    } else {
                        throw IllegalStateException(CALL_MSG)
                    }
                    pagingSource = created as E5.I_2
                    if (previous == null) {
                        state = null
                    } else {
                        val snapshot = previous.a
                        // Both previous and the new pagingSource are needed after e returns, so
                        // they go into value and flow before label becomes 2.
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
                // When the loaded state is null or has no pages, the previous generation's b is
                // used instead, but only if b has pages.
                if ((pages == null || pages.isEmpty()) && previous != null) {
                    val lastState = previous.b
                    if (lastState != null && !lastState.a.isEmpty()) {
                        state = lastState
                    }
                }
                // When the chosen state still has no anchor in b, the previous generation's b
                // replaces it whenever that b has a non-null anchor. This can replace a state that
                // does have pages.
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
                        // Centres the key on the anchor. With anchor 57 and c.r 20 the key is
                        // max(0, 57 - 10) = 47. With anchor 5 it is max(0, 5 - 10) = 0, so the key
                        // never goes below zero. Integer division means c.r 21 also gives 10.
                        Math.max(0, anchor - state.c.r / 2)
                    } else {
                        null
                    }
                    if (Build.ID != null && Log.isLoggable("Paging", 3)) {
                        // Only the message is built here; nothing is written to the log.
                        val message = "Refresh key $refreshKey returned from PagingSource $pagingSource"
                    }
                }
                // f(null) is called on the old generation's a.i and c only after its state has
                // been read above.
                if (previous != null) {
                    previous.a.i.f(null)
                }
                if (previous != null) {
                    previous.c.f(null)
                }
                val invalidator = fetcher.b
                val retryFlow = fetcher.d.r as E3.s_2
                // The arguments name the captured fetcher's refresh method together with its JVM
                // signature.
                val refresh = E3.a0_2(0, task as E3.f0_2, E3.f0_2::class.java, "refresh", "refresh()V", 0, 0)
                val snapshot = E3.A0_2(refreshKey, pagingSource, invalidator, retryFlow, state, refresh)
                val job = g9.D_2.d()
                // The result is the new generation: the snapshot, the state it was built from and
                // the value of g9.D_2.d().
                return E3.Y_2(snapshot, state, job)
            }
            // Wraps the snapshot's j with an E3.b0_2 transform into E3.U0_2 and builds E3.J0_2
            // from those events, a receiver and a hint receiver. It then passes the result to
            // collector.r, and label 1 only checks that call's result.
            2 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val collector = flow as j9.i_2
                        val generation = value as E3.Y_2
                        val snapshot = generation.a
                        val fetcher = task as E3.f0_2
                        val transform = E3.b0_2(2, null)
                        val pageEvents = snapshot.j
                        val events = E3.U0_2(pageEvents, transform, 3)
                        val retryEvents = fetcher.d
                        val receiver = i4.t_2()
                        // The receiver is given the fetcher and the fetcher's d before it is used
                        // in E3.J0_2.
                        receiver.r = fetcher
                        receiver.q = retryEvents
                        // The hint receiver is built over the same generation's snapshot that
                        // supplied the events.
                        val hintReceiver = O5.d_2(8, generation.a)
                        val pagingData = E3.J0_2(events, receiver, hintReceiver, E3.I0_2.r)
                        label = 1
                        if (collector.r(pagingData, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException(CALL_MSG)
                }
                return unit
            }
            // Receive step of the pipeline. The subject must be an HttpClientCall; its response is
            // run through the client's receivePipeline and replaced with the result, and then the
            // pipeline proceeds with the call.
            3 -> {
                val call: Any?
                val context: PipelineContext<Any, Any>
                val received: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        context = flow as PipelineContext<Any, Any>
                        call = value
                        // A subject that is not a call throws with its text and Kotlin class. A
                        // null subject prints as null but then throws NullPointerException at the
                        // !!.
                        if (call !is HttpClientCall) {
                            val text = call.toString()
                            val callClass = call!!.javaClass
                            throw IllegalStateException(
                                "Error: HttpClientCall expected, but found $text(${Reflection.getOrCreateKotlinClass(callClass)})."
                            )
                        }
                        val pipeline = (task as HttpClient).receivePipeline
                        val response = (call as HttpClientCall).response
                        // context and call are saved because both are used after execute resumes
                        // at label 1.
                        flow = context
                        value = call
                        label = 1
                        // execute gets Unit as the pipeline context and the call's current
                        // response as the subject.
                        received = pipeline.execute(unit, response, this)
                        if (received === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        call = value
                        context = flow as PipelineContext<Any, Any>
                        result.throwOnFailure()
                        received = result.value
                    }
                    2 -> {
                        result.throwOnFailure()
                        return unit
                    }
                    else -> throw IllegalStateException(CALL_MSG)
                }
                val response = received as HttpResponse
                val clientCall = call as HttpClientCall
                clientCall.setResponse(response)
                // The fields are cleared before proceedWith. At label 2 the body only checks the
                // result and returns Unit.
                flow = null
                value = null
                label = 2
                if (context.proceedWith(call!!, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Calls the captured function with the response. A null result leaves the pipeline as
            // it is, and a non-null HttpResponse replaces the subject through proceedWith.
            4 -> {
                val context: PipelineContext<Any, Any>
                val transformed: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        context = flow as PipelineContext<Any, Any>
                        val response = value as HttpResponse
                        // Only the context is saved, because the response is not needed after the
                        // function returns.
                        flow = context
                        label = 1
                        transformed = (task as Function2<Any?, Any?, Any?>).invoke(response, this)
                        if (transformed === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        context = flow as PipelineContext<Any, Any>
                        result.throwOnFailure()
                        transformed = result.value
                    }
                    2 -> {
                        result.throwOnFailure()
                        return unit
                    }
                    else -> throw IllegalStateException(CALL_MSG)
                }
                val response = transformed as HttpResponse?
                if (response == null) {
                    return unit
                }
                flow = null
                label = 2
                if (context.proceedWith(response, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Runs the request through the sender's private httpSendSender field, then runs
            // HttpCallValidator's validateResponse with the list in value and the call's response.
            5 -> {
                val executed: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val sender = task as Send.Sender
                        val request = flow as HttpRequestBuilder
                        // task is cleared once the sender has been read, so the field is free to
                        // hold the call later.
                        task = null
                        label = 1
                        executed = (sender.getPrivate("httpSendSender") as Sender).execute(request, this)
                        if (executed === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                        executed = result.value
                    }
                    2 -> {
                        val call = task as HttpClientCall
                        result.throwOnFailure()
                        return call
                    }
                    else -> throw IllegalStateException(CALL_MSG)
                }
                val call = executed as HttpClientCall
                val response = call.response
                // The call is kept in task so that label 2 can return it after validateResponse resumes.
                task = call
                label = 2
                // The call is returned whatever validateResponse produces.
                if (callStatic("io.ktor.client.plugins.HttpCallValidatorKt", "access\$HttpCallValidator\$lambda\$0\$validateResponse", value as List<Any?>, response, this) !== suspended) {
                    return call
                }
                return suspended
            }
            // Runs the request through the private sender. Calls whose method is in
            // ALLOWED_FOR_REDIRECT are then passed to handleCall with the sender, request, call,
            // allowHttpsDowngrade setting and client.
            6 -> {
                val request: HttpRequestBuilder
                val sender: Send.Sender
                val executed: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        sender = flow as Send.Sender
                        request = value as HttpRequestBuilder
                        // sender and request are saved so that label 1 can pass them on to
                        // handleCall.
                        flow = sender
                        value = request
                        label = 1
                        executed = (sender.getPrivate("httpSendSender") as Sender).execute(request, this)
                        if (executed === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        request = value as HttpRequestBuilder
                        sender = flow as Send.Sender
                        result.throwOnFailure()
                        executed = result.value
                    }
                    2 -> {
                        result.throwOnFailure()
                        return result.value
                    }
                    else -> throw IllegalStateException(CALL_MSG)
                }
                val call = executed as HttpClientCall
                // Only calls whose request method is in ALLOWED_FOR_REDIRECT get further handling; all others
                // are returned unchanged.
                if (!(callStatic("io.ktor.client.plugins.HttpRedirectKt", "access\$getALLOWED_FOR_REDIRECT\$p") as Set<*>).contains(call.request.method)) {
                    return call
                }
                // task still holds the plugin builder here, because type 6 never overwrites it.
                val client = (task as ClientPluginBuilder<*>).client
                flow = null
                value = null
                label = 2
                // handleCall's result, or COROUTINE_SUSPENDED, is returned directly. If it
                // suspends, this task resumes at label 2 and returns the value that handleCall
                // produced.
                return callStatic("io.ktor.client.plugins.HttpRedirectKt", "access\$HttpRedirect\$lambda\$0\$handleCall", sender, request, call, ((task as ClientPluginBuilder<*>).pluginConfig as HttpRedirectConfig).allowHttpsDowngrade, client, this)
            }
            // Runs block with the request's execution context replaced by a SupervisorJob whose
            // parent is the old context. It then completes that job: with complete on success, or
            // on failure by first completing it exceptionally and then rethrowing.
            7 -> {
                val job: CompletableJob
                val failure: Throwable?
                if (label == 0) {
                    result.throwOnFailure()
                    val request = value as HttpRequestBuilder
                    val block = flow as Function1<Any?, Any?>
                    val parent = request.executionContext
                    val requestJob = SupervisorJob(parent)
                    // The !! throws NullPointerException when the client context has no element
                    // for Job.
                    val clientJob = (task as ClientPluginBuilder<*>).client.coroutineContext.get(Job)!!
                    // Ties the request job to the client job in both directions.
                    val parentHandle = (clientJob as Job).invokeOnCompletion(PlaybackAction(5, requestJob))
                    // When the request job finishes, PlaybackAction 6 receives the handle returned
                    // by the registration on the client job.
                    requestJob.invokeOnCompletion(PlaybackAction(6, parentHandle))
                    job = requestJob
                    failure = try {
                        request.executionContext = requestJob
                        // The job is kept in value so that label 1 can complete it after block
                        // resumes.
                        value = requestJob
                        label = 1
                        if (block.invoke(this) === suspended) {
                            return suspended
                        }
                        null
                    } catch (e: Throwable) {
                        e
                    }
                } else if (label == 1) {
                    job = value as CompletableJob
                    failure = try {
                        result.throwOnFailure()
                        null
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    throw IllegalStateException(CALL_MSG)
                }
                // Handles a failure whether block threw at once or delivered it on resume. The job
                // is first made to complete with failure, then failure is rethrown, and complete
                // still runs in the finally block.
                if (failure != null) {
                    try {
                        (job as JobImpl).makeCompleting(CompletedExceptionally(failure, false))
                        throw failure
                    } finally {
                        (job as JobImpl).complete()
                    }
                }
                (job as JobImpl).complete()
                return unit
            }
            8 -> {
                val context: PipelineContext<Any, Any>
                val typeInfo: TypeInfo
                val transformed: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        context = value as PipelineContext<Any, Any>
                        val container = context.subject as HttpResponseContainer
                        typeInfo = container.expectedType
                        val body = container.response
                        // Only a body of type ByteReadChannel is transformed; any other body
                        // leaves the pipeline untouched.
                        if (body !is ByteReadChannel) {
                            return unit
                        }
                        // The captured five-argument function gets a new
                        // TransformResponseBodyContext, the call's response, the channel, the
                        // expected type and this task as continuation.
                        val transformContext = TransformResponseBodyContext()
                        val response = (context.context as HttpClientCall).response
                        // The context and typeInfo are saved because the type check and
                        // proceedWith need them after the function resumes.
                        value = context
                        flow = typeInfo
                        label = 1
                        transformed = (task as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(transformContext, response, body, typeInfo, this)
                        if (transformed === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        typeInfo = flow as TypeInfo
                        context = value as PipelineContext<Any, Any>
                        result.throwOnFailure()
                        transformed = result.value
                    }
                    2 -> {
                        result.throwOnFailure()
                        return unit
                    }
                    else -> throw IllegalStateException(CALL_MSG)
                }
                // A null result leaves the subject unchanged and ends the step.
                if (transformed == null) {
                    return unit
                }
                // Values of type NullBody skip the type check; any other value must be an instance of
                // typeInfo.type.
                if (transformed !is NullBody && !typeInfo.type.isInstance(transformed)) {
                    throw IllegalStateException(
                        "transformResponseBody returned $transformed but expected value of type $typeInfo"
                    )
                }
                // An accepted value is wrapped with the same expected type and replaces the
                // subject of the pipeline.
                val container = HttpResponseContainer(typeInfo, transformed)
                value = null
                flow = null
                label = 2
                if (context.proceedWith(container, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Queries unfinished watch progress within per-type day windows and collects the Room
            // flow into a WatchProgressCollector.
            9 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val collector = flow as FlowCollector<Any?>
                        val pair = value as Pair<*, *>
                        val settings = pair.first as ContinueWatchingSettings
                        val now = (pair.second as Number).toLong()
                        // 86400000 ms is one day; a non-positive day count disables the cutoff.
                        val otherDays = settings.otherDays
                        // For example, with otherDays 7 and now 1,000,000,000,000 the bound is
                        // 1,000,000,000,000 - 604,800,000 = 999,395,200,000. The series bound is
                        // computed the same way with the test written the other way round.
                        val otherSince = if (otherDays <= 0) Long.MIN_VALUE else now - otherDays * 86400000L
                        val seriesDays = settings.seriesDays
                        val seriesSince = if (seriesDays > 0) now - seriesDays * 86400000L else Long.MIN_VALUE
                        val owner = task as ContinueWatchingViewModel
                        val repository = owner.repository
                        val cache = owner.cache
                        val dao = repository.dao
                        // The first placeholder applies to series rows and the second to all other
                        // rows. A Long.MIN_VALUE bound matches every updatedAt. At most 40 rows
                        // with isCompleted 0 are returned, newest first.
                        val query = RoomSQLiteQuery.acquire(
                            "\n        SELECT * FROM watch_progress\n        WHERE isCompleted = 0\n          AND (\n              (streamType = 'series' AND updatedAt >= ?)\n              OR (streamType != 'series' AND updatedAt >= ?)\n          )\n        ORDER BY updatedAt DESC\n        LIMIT 40\n    ",
                            2
                        )
                        query.bindLong(1, seriesSince)
                        query.bindLong(2, otherSince)
                        val tables = arrayOf("watch_progress")
                        val callable = DaoQueryCallable(dao, query, 6)
                        // createFlow runs the callable again whenever the watch_progress table
                        // changes, with inTransaction set to false.
                        val progressFlow = CoroutinesRoom.createFlow(dao.database, false, tables, callable)
                        // label is set before collect, so a collect that suspends resumes straight
                        // into the result check at label 1.
                        label = 1
                        collector.ensureActive()
                        // Each row list that Room emits goes to WatchProgressCollector together
                        // with the downstream collector, repository and cache.
                        var collected = progressFlow.collect(WatchProgressCollector(collector, repository, cache), this)
                        if (collected !== suspended) {
                            collected = unit
                        }
                        if ((if (collected !== suspended) unit else collected) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException(CALL_MSG)
                }
                return unit
            }
            // Map step: applies the captured function to the item and emits the result. flow holds
            // the collector while the function is suspended.
            10 -> {
                val collector: FlowCollector<Any?>
                val mapped: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        collector = flow as FlowCollector<Any?>
                        val item = value
                        flow = collector
                        label = 1
                        mapped = (task as Function2<Any?, Any?, Any?>).invoke(item, this)
                        if (mapped === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        collector = flow as FlowCollector<Any?>
                        result.throwOnFailure()
                        mapped = result.value
                    }
                    2 -> {
                        result.throwOnFailure()
                        return unit
                    }
                    else -> throw IllegalStateException(CALL_MSG)
                }
                // flow is cleared before emit. At label 2 the body only checks the emit result.
                flow = null
                label = 2
                if (collector.emit(mapped, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                // Reads five values from the array and casts them in order to Pair, ListFilter,
                // Boolean, String and Boolean. It runs a new CombineStateTask on them and emits
                // what that task returns.
                val collector: FlowCollector<Any?>
                val combined: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        collector = flow as FlowCollector<Any?>
                        val values = value as Array<Any?>
                        // An array shorter than five throws ArrayIndexOutOfBoundsException here,
                        // before any cast is made.
                        val first = values[0]
                        val second = values[1]
                        val third = values[2]
                        val fourth = values[3]
                        val fifth = values[4]
                        // flow is set to the collector and label to 1 before the inner task runs,
                        // so a suspension there resumes at the emit.
                        flow = collector
                        label = 1
                        val source = task as CombineStateTask
                        val pair = first as Pair<*, *>
                        val filter = second as ListFilter
                        val firstFlag = third as Boolean
                        val query = fourth as String
                        val secondFlag = fifth as Boolean
                        val owner = source.owner
                        // The new task gets this task as its continuation, and its invokeSuspend
                        // is called directly. Its result or COROUTINE_SUSPENDED comes back here,
                        // and if it suspended it later resumes this task at label 1 with the
                        // combined value.
                        val combineTask = CombineStateTask(owner, this)
                        combineTask.pair = pair
                        combineTask.filter = filter
                        combineTask.firstFlag = firstFlag
                        combineTask.query = query
                        combineTask.secondFlag = secondFlag
                        combined = combineTask.invokeSuspend(Result.success(unit))
                        if (combined === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        collector = flow as FlowCollector<Any?>
                        result.throwOnFailure()
                        combined = result.value
                    }
                    2 -> {
                        result.throwOnFailure()
                        return unit
                    }
                    else -> throw IllegalStateException(CALL_MSG)
                }
                flow = null
                label = 2
                if (collector.emit(combined, this) !== suspended) {
                    return unit
                }
                return suspended
            }
        }
    }
}

// Suspend members called with this task as their continuation: each returns COROUTINE_SUSPENDED
// or its result, as the compiled call would.
private fun FlowCollector<Any?>.emit(value: Any?, continuation: Continuation<Any?>): Any? =
    suspend { emit(value) }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * startCoroutineUninterceptedOrReturn runs the lambda on the current thread with the given
 * continuation. If the member suspends, resuming it resumes this task's invokeSuspend.
 */
private fun Flow<Any?>.collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * The Any-typed continuation lets each body call this the same way for calls, containers and
 * responses.
 */
private fun PipelineContext<Any, Any>.proceedWith(subject: Any, continuation: Continuation<Any?>): Any? =
    suspend { proceedWith(subject) }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * The context comes first, matching type 3, which passes Unit as the context and the response as
 * the subject.
 */
private fun <S : Any, C : Any> Pipeline<S, C>.execute(context: C, subject: S, continuation: Continuation<Any?>): Any? =
    suspend { execute(context, subject) }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * Used by types 5 and 6 on the Sender read from the private httpSendSender field.
 */
private fun Sender.execute(request: HttpRequestBuilder, continuation: Continuation<Any?>): Any? =
    suspend { execute(request) }.startCoroutineUninterceptedOrReturn(continuation)

// The library members these merged bodies reach that are private in the library jars.
private fun Any.getPrivate(name: String): Any? {
    // Searches from the runtime class up through its superclasses, so a field declared on a parent
    // class is found. The nearest class that declares the name wins.
    var type: Class<*>? = javaClass
    while (type != null) {
        try {
            return type.getDeclaredField(name).apply { isAccessible = true }.get(this)
        } catch (e: NoSuchFieldException) {
            type = type.superclass
        }
    }
    // Reached only when no class in the chain declares the field.
    throw NoSuchFieldException(name)
}

/**
 * Picks the first declared method with a matching name and parameter count, ignoring parameter
 * types; first throws NoSuchElementException if none matches. The receiver is null because the
 * target is static, and an exception from the method arrives wrapped in InvocationTargetException.
 */
private fun callStatic(owner: String, name: String, vararg args: Any?): Any? =
    Class.forName(owner).declaredMethods.first { it.name == name && it.parameterCount == args.size }
        .apply { isAccessible = true }.invoke(null, *args)
