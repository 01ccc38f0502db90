/*
 * OkHttp interceptor that sends each request down the chain as a rebuilt copy without a User-Agent
 * header and returns the chain's response.
 */
package app.player2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UserAgentInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // Drop the User-Agent header from outgoing requests
        requestBuilder.removeHeader("User-Agent");
        return chain.proceed(requestBuilder.build());
    }
}
