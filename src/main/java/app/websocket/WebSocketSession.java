/*
 * Sends and receives RowConverter messages over a wrapped client WebSocket session, converting
 * them with a content converter taken from the session's HTTP call. Both methods build the same
 * type description, fetch an entry keyed by c7.i_2.d from the call's q property through V6.D_2.b,
 * and take that entry's field c as the converter. With a converter, they delegate to v7.b_2.
 * Without one, they throw l7.g_2.
 */
package app.websocket;

import app.realtime.CacheRepository;
import app.realtime.RowConverter;
import app.realtime.TypeInfo;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class WebSocketSession {
    /**
     * This is the wrapped session; its r field supplies the HTTP call that both methods consult.
     */
    public final c7.b_2 webSocket;

    public WebSocketSession(c7.b_2 clientWebSocketSession) {
        this.webSocket = clientWebSocketSession;
    }

    public final Object receive(TypeInfo continuation) throws l7.g_2 {
        KClass messageClass = Reflection.getOrCreateKotlinClass(RowConverter.class);
        KType messageType = null;
        try {
            messageType = Reflection.typeOf(RowConverter.class);
        } catch (Throwable e) {
            // The Kotlin type is optional; the class alone is used when it cannot be built.
        }
        // Pairs the RowConverter class with its optional Kotlin type to describe the expected
        // message type to the converter.
        t7.a_2 messageTypeInfo = new t7.a_2(messageClass, messageType);
        c7.b_2 clientWebSocketSession = this.webSocket;
        io.ktor.client.call.HttpClientCall httpClientCall = clientWebSocketSession.r;
        c7.i_2 plugin = (c7.i_2) V6.D_2.b(httpClientCall.q, c7.i_2.d);
        m7.k_2 contentConverter = plugin != null ? plugin.c : null;
        // A missing entry and an entry without a converter both end in the same exception.
        if (contentConverter != null) {
            // The delegate's result is returned unchanged, which may be the coroutine suspension
            // marker.
            return v7.b_2.g(clientWebSocketSession, messageTypeInfo, contentConverter, R9.l_2.m0(httpClientCall.d().a()), continuation);
        }
        throw new l7.g_2("No converter was found for websocket");
    }

    public final Object send(RowConverter rowConverter, CacheRepository continuation) throws l7.g_2 {
        KClass messageClass = Reflection.getOrCreateKotlinClass(RowConverter.class);
        KType messageType = null;
        try {
            messageType = Reflection.typeOf(RowConverter.class);
        } catch (Throwable e) {
            // The Kotlin type is optional; the class alone is used when it cannot be built.
        }
        t7.a_2 messageTypeInfo = new t7.a_2(messageClass, messageType);
        c7.b_2 clientWebSocketSession = this.webSocket;
        io.ktor.client.call.HttpClientCall httpClientCall = clientWebSocketSession.r;
        c7.i_2 plugin = (c7.i_2) V6.D_2.b(httpClientCall.q, c7.i_2.d);
        m7.k_2 contentConverter = plugin != null ? plugin.c : null;
        if (contentConverter != null) {
            R9.l_2.m0(httpClientCall.d().a());
            Object objSendSession = v7.b_2.h(clientWebSocketSession, rowConverter, messageTypeInfo, contentConverter, continuation);
            // A suspended send passes the marker through; otherwise the call completes with Unit.
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            Unit unit = Unit.INSTANCE;
            if (objSendSession != coroutineSingletons) {
                objSendSession = unit;
            }
            // The caller sees either the suspension marker or Unit, never any other value the
            // delegate returns.
            return objSendSession == coroutineSingletons ? objSendSession : unit;
        }
        throw new l7.g_2("No converter was found for websocket");
    }
}
