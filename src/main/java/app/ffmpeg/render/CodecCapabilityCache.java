package app.ffmpeg.render;

import android.content.Context;
import android.util.Log;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Arrays;

public abstract class CodecCapabilityCache {
   public static final ConcurrentHashMap<String, Integer> cache = new ConcurrentHashMap<>();

   /**
    * Builds the cache key. Formats with equal keys share one result, so any field that can change
    * the answer must be included. Null fields print as "-" or "null".
    */
   public static String describeFormat(final c2.p_2 format) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(format, "format");
      String codecs = "-";
      String mimeType = format.n;
      if (mimeType == null) {
         mimeType = "-";
      }

      String formatCodecs = format.k;
      if (formatCodecs != null) {
         codecs = formatCodecs;
      }

      Integer hdrInfoHash = null;
      c2.h_2 colorInfo = format.D;
      Integer colorSpace = colorInfo != null ? Integer.valueOf(colorInfo.a) : null;
      Integer colorRange = colorInfo != null ? Integer.valueOf(colorInfo.c) : null;
      Integer colorTransfer = colorInfo != null ? Integer.valueOf(colorInfo.b) : null;
      if (colorInfo != null) {
         byte[] hdrStaticInfo = colorInfo.d;
         if (hdrStaticInfo != null) {
            // HDR metadata enters the key only as its array hash, so different metadata with equal
            // hashes share one entry.
            hdrInfoHash = Arrays.hashCode(hdrStaticInfo);
         }
      }

      StringBuilder description = new StringBuilder(mimeType).append("|");
      description = description.append(format.u).append("x").append(format.v).append("|");
      description = description.append(codecs).append("|").append(format.y).append("|color=");
      description = description.append(colorSpace).append("/").append(colorRange).append("/").append(colorTransfer).append("/").append(hdrInfoHash);
      return description.append("|rotation=").append(format.z).append("|par=").append(format.A).toString();
   }

   /**
    * Returns the cached value for the format's key and queries the platform only on a miss.
    */
   public static int queryCapability(Context context, w2.h_2 mediaCodecSelector, c2.p_2 format) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaCodecSelector, "mediaCodecSelector");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(format, "format");
      String key = describeFormat(format);
      // Lookup and put are separate steps, so concurrent misses for one key may each run the
      // query; the last put wins.
      Number cached = cache.get(key);
      if (cached != null) {
         return cached.intValue();
      }

      int support;
      try {
         if (false) {
            throw (w2.t_2) null;
         }
         support = J2.l_2.R0(context, mediaCodecSelector, format);
      } catch (w2.t_2 queryFailure) {
         String mime = format.n;
         String mimeOrDash = mime == null ? "-" : mime;
         String causeName = w2.t_2.class.getSimpleName();
         Log.w("PlatformVideoCapability", "P676 platform_capability_query_failed mime=" + mimeOrDash + " " + format.u + "x" + format.v + " cause=" + causeName);
         // A failed query is cached as 4 like any other result, so it is not retried until the
         // cache is next cleared.
         support = 4;
      }

      // Keep the cache bounded.
      if (cache.size() >= 64) {
         // The whole map is dropped before the new key is added, so every format queries again
         // afterwards.
         cache.clear();
      }

      cache.put(key, support);
      return support;
   }
}
