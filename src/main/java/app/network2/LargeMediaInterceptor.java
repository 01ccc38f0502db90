package app.network2;

import java.util.Iterator;
import java.util.Set;

public final class LargeMediaInterceptor implements J9.s_2 {
    public static final Set<String> allowedMediaTypes;

    @Override
    public final J9.B_2 a(G.t_2 chain) {
        J9.x_2 request = (J9.x_2) chain.i;
        J9.B_2 response = chain.f(request);
        J9.D_2 body = response.w;
        if (body != null) {
            long contentLength = body.b();  // content length
            J9.t_2 contentType = body.c();  // content type

            String contentTypeStr = (contentType != null && contentType.a != null) ? contentType.a : "";
            boolean isAllowedType = false;

            // Check if media type is allowed
            Iterator<String> iterator = allowedMediaTypes.iterator();
            while (iterator.hasNext()) {
                String mediaType = iterator.next();
                if (c9.n_2.x0(contentTypeStr, mediaType, true)) {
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
        allowedMediaTypes = A7.n_2.Z0(types);
    }


}
