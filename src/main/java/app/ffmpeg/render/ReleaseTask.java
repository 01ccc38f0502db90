/*
 * Wraps a release callback and a timestamp as a Runnable; running it calls the callback with the
 * timestamp boxed as a Long.
 */
package app.ffmpeg.render;

public final class ReleaseTask implements Runnable {
   public final kotlin.jvm.functions.Function1 release;
   public final long timestampMs;

   public ReleaseTask(long timestampMs, kotlin.jvm.functions.Function1 release) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(release, "release");
      this.timestampMs = timestampMs;
      this.release = release;
   }

   @Override
   public void run() {
      Long boxed = this.timestampMs;
      this.release.invoke(boxed);
   }
}
