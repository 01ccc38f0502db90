package app.ui3;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * sessionId is computed once, when the class loads, from a random UUID. It therefore differs on
 * every process start.
 */
public abstract class SessionIds {
   public static final String sessionId;
   public static final AtomicBoolean initialized;

   static {
      String uuid = UUID.randomUUID().toString();
      Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
      sessionId = StringsKt.take(uuid, 8);
      initialized = new AtomicBoolean(false);
   }
}
