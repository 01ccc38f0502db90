/*
 * At class load, creates one Cleaner, checked for null, and one ConfigAction built with 7, and
 * exposes both as static finals to share.
 */
package app.ffmpeg.render;

import java.lang.ref.Cleaner;

import app.http.plugins.ConfigAction;

public abstract class CleanerHolder {
   public static final Cleaner cleaner;
   public static final ConfigAction sharedPool;

   static {
      Cleaner created = Cleaner.create();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(created, "create(...)");
      cleaner = created;
      sharedPool = new ConfigAction(7);
   }
}
