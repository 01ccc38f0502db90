/*
 * Handles phx_error realtime messages by logging one ERROR line that names the message topic and
 * mentions an invalid access token as a possible cause. It changes no client state and returns
 * Unit.
 */
package app.realtime.events;

import realtime.RealtimeClient;
import realtime.RealtimeLog;
import realtime.RealtimeLogging;
import io.github.jan.supabase.realtime.RealtimeMessage;

import kotlin.coroutines.Continuation;

import text.TextFormatter;

import config.ClientDefaults;
import config.LogConfig;

import logging.Logger;

import levels.LogLevel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ErrorEvent implements RealtimeEventHandler {

    public static final ErrorEvent INSTANCE = new ErrorEvent();


    public final Object handle(final RealtimeClient client, final RealtimeMessage message, final Continuation __continuation) {
        final RealtimeLog getResult = RealtimeLogging.INSTANCE;

        final Logger logger = RealtimeLog.logger;
        final LogLevel error = LogLevel.ERROR;
        final StringBuilder getResult3 = new StringBuilder("Received an error in channel ");
        final String topic = message.topic;
        final String getResult4 = ". That could be as a result of an invalid access token";

        final ClientDefaults getResult5 = ClientDefaults.INSTANCE;

        // The line is logged only when ERROR compares at or above LogConfig.minLevel, and the
        // message text is only assembled in that case.
        if (error.compareTo(LogConfig.minLevel) >= 0) {
            logger.log(error, null, TextFormatter.appendAndBuild(getResult3, topic, getResult4));
        }

        return Unit.INSTANCE;
    }

    public final boolean matches(final RealtimeMessage message) {
        // Selection is by the message's event field alone; the payload is not inspected.
        return Intrinsics.areEqual(message.event, "phx_error");
    }

    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ErrorEvent)) {
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Every instance equals every other, so a fixed hash agrees with equals.
        return -121911875;
    }

    public final String toString() {
        return "RErrorEvent";
    }
}
