/*
 * OkHttp interceptor that lets the request proceed and then inspects the response body. A body is
 * swapped for one reporting an unknown length when its content type matches a listed media type or
 * its declared length exceeds 10 MB. Other responses, and responses without a body, are returned
 * untouched.
 */
package app.network2;

import java.util.Iterator;
import java.util.Set;

public final class LargeMediaInterceptor implements okhttp3.Interceptor {
    public static final Set<String> allowedMediaTypes;

    @Override
    public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        okhttp3.Request request = chain.request();
        okhttp3.Response response = chain.proceed(request);
        okhttp3.ResponseBody body = response.body();
        if (body != null) {
            long contentLength = body.contentLength();  // content length
            okhttp3.MediaType contentType = body.contentType();  // content type

            // A missing content type becomes the empty string, which matches no entry in the set.
            String contentTypeStr = (contentType != null && contentType.toString() != null) ? contentType.toString() : "";
            boolean isAllowedType = false;

            // Check if media type is allowed
            Iterator<String> iterator = allowedMediaTypes.iterator();
            while (iterator.hasNext()) {
                String mediaType = iterator.next();
                // The match is a case-insensitive substring test, so video/ accepts Video/MP4 and
                // application/xml accepts application/xml; charset=utf-8.
                if (kotlin.text.StringsKt.contains(contentTypeStr, mediaType, true)) {
                    isAllowedType = true;
                    break;
                }
            }

            // Only wrap large bodies or listed media types
            long maxSize = 10 * 1024 * 1024; // 10MB
            // An unknown length is reported as -1, so an unlisted type with no declared length is
            // never wrapped; 10 MB here is 10485760 bytes.
            if (isAllowedType || contentLength > maxSize) {
                if (contentLength >= 0 && contentLength >= 1024) {
                    long sizeInUnit = (contentLength < 1024 * 1024) ?
                            contentLength / 1024 :
                            contentLength / (1024 * 1024);
                }

                // Wrap the response body so its length is reported as unknown
                UnknownLengthResponseBody wrappedBody = new UnknownLengthResponseBody(body);

                // Create a new response with the wrapped body
                okhttp3.Response.Builder builder = response.newBuilder();
                // Only the body is replaced; newBuilder copies the rest of the response.
                builder.body(wrappedBody);
                return builder.build();
            }
        }

        return response;
    }

    static {
        String[] types =
                {"video/", "audio/", "application/vnd.apple.mpegurl",
                        "application/x-mpegurl", "video/mp2t", "application/octet-stream",
                        "text/xml", "application/xml"};
        allowedMediaTypes = kotlin.collections.ArraysKt.toSet(types);
    }


}
