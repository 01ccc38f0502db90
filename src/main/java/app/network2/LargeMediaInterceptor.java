package app.network2;

import java.util.Iterator;
import java.util.Set;

public final class LargeMediaInterceptor implements okhttp3.Interceptor {
    public static final Set<String> allowedMediaTypes;

    @Override
    public final okhttp3.Response a(okhttp3.internal.http.RealInterceptorChain chain) {
        okhttp3.Request request = (okhttp3.Request) chain.i;
        okhttp3.Response response = chain.f(request);
        okhttp3.ResponseBody body = response.w;
        if (body != null) {
            long contentLength = body.b();  // content length
            okhttp3.MediaType contentType = body.c();  // content type

            String contentTypeStr = (contentType != null && contentType.a != null) ? contentType.a : "";
            boolean isAllowedType = false;

            // Check if media type is allowed
            Iterator<String> iterator = allowedMediaTypes.iterator();
            while (iterator.hasNext()) {
                String mediaType = iterator.next();
                if (kotlin.text.StringsKt.contains(contentTypeStr, mediaType, true)) {
                    isAllowedType = true;
                    break;
                }
            }

            // Only wrap large bodies or listed media types
            long maxSize = 10 * 1024 * 1024; // 10MB
            if (isAllowedType || contentLength > maxSize) {
                if (contentLength >= 0 && contentLength >= 1024) {
                    long sizeInUnit = (contentLength < 1024 * 1024) ?
                            contentLength / 1024 :
                            contentLength / (1024 * 1024);
                }

                // Wrap the response body so its length is reported as unknown
                UnknownLengthResponseBody wrappedBody = new UnknownLengthResponseBody(body);

                // Create a new response with the wrapped body
                J9.A builder = response.f();
                builder.g = wrappedBody;
                return builder.a();
            }
        }

        return response;
    }

    static {
        String[] types =
                {"video/", "audio/", "application/vnd.apple.mpegurl",
                        "application/x-mpegurl", "video/mp2t", "application/octet-stream",
                        "text/xml", "application/xml"};
        allowedMediaTypes = kotlin.collections.ArraysKt.Z0(types);
    }


}
