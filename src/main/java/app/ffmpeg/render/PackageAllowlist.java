/*
 * Decides whether a package name is accepted. The name is trimmed first. A null or blank name is
 * refused. A name equal to ownPackage is accepted. Any other name must exactly match one of a
 * fixed set of system and Google TV package names.
 */
package app.ffmpeg.render;

import java.util.Set;

public abstract class PackageAllowlist {
   public static final Set<String> allowlistedPackages = kotlin.collections.ArraysKt.toSet(new String[]{"com.android.systemui", "com.android.bluetooth", "com.android.settings", "com.google.android.apps.mediashell", "com.google.android.tvlauncher", "com.google.android.katniss", "com.google.android.gms", "com.google.android.googlequicksearchbox", "com.google.android.tv"});

   public static boolean isAllowed(final String packageName, final String ownPackage) {
      String trimmed;
      if (packageName != null) {
         trimmed = kotlin.text.StringsKt.trim(packageName).toString();
      } else {
         trimmed = null;
      }

      String candidate = trimmed;
      if (trimmed == null) {
         candidate = "";
      }

      if (candidate.length() == 0) {
         return false;
      } else if (candidate.equals(ownPackage)) {
         return true;
      } else {
         return allowlistedPackages.contains(candidate);
      }
   }
}
