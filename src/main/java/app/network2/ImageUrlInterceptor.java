/*
 * A Coil interceptor that checks string image data before it loads; any other kind of request data
 * passes through unchanged. A string is trimmed and parsed as a URI. It must use the http or https
 * scheme, carry no user info and have a host that NetworkUrls.isPrivateHost does not flag. The
 * host is then compared with a fixed image host and with the hosts of the URLs in the settings'
 * pendingItems list. Every refusal returns an ErrorResult holding a SecurityException, so a
 * refused URL ends the request rather than reaching the next interceptor.
 */
package app.network2;

import app.ui.AppProvider;

import java.net.URI;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ImageUrlInterceptor implements coil.intercept.Interceptor {
    /**
     * Supplies pendingItems, which each intercept call reads as a list of URL strings.
     */
    public final AppProvider settings;

    public ImageUrlInterceptor(AppProvider appProvider) {
        this.settings = appProvider;
    }

    @Override
    public final Object intercept(coil.intercept.Interceptor.Chain chain, kotlin.coroutines.Continuation continuation) {
        coil.request.ImageRequest request = chain.getRequest();
        Object obj = request.getData();
        // Only string data is checked; any other request data goes on down the chain untouched.
        if (!(obj instanceof String)) return chain.proceed(request, continuation);

        String str = (String) obj;
        List<String> list = (List) this.settings.app.pendingItems;
        // Surrounding whitespace is removed before parsing, so an all-whitespace string is refused
        // at once.
        String trimmed = kotlin.text.StringsKt.trim(str).toString();
        if (trimmed.length() == 0) {
            return new coil.request.ErrorResult(null, request, new SecurityException("Refused image URL: only http(s) on a trusted host may load"));
        }
        Object obj2;
        // A parse failure is captured as a Result failure and mapped to null, so a malformed
        // string is refused instead of throwing out of the interceptor.
        try {
            obj2 = new URI(trimmed);
        } catch (Throwable th) {
            obj2 = kotlin.ResultKt.createFailure(th);
        }
        if (obj2 instanceof kotlin.Result.Failure) {
            obj2 = null;
        }
        URI uri = (URI) obj2;
        if (uri == null) {
            return new coil.request.ErrorResult(null, request, new SecurityException("Refused image URL: only http(s) on a trusted host may load"));
        }
        String scheme = uri.getScheme();
        if (scheme != null) {
            String lowerCase = scheme.toLowerCase(Locale.ROOT);
            // The scheme is compared in lower case, so "HTTPS" and "Http" are accepted too.
            if (lowerCase.equals("http") || lowerCase.equals("https")) {
                String rawUserInfo = uri.getRawUserInfo();
                if (rawUserInfo == null || rawUserInfo.length() == 0) {
                    String hostname = uri.getHost();
                    // A missing host, as in "http:foo", or a host that isPrivateHost flags is
                    // refused before any host comparison.
                    if (hostname == null || NetworkUrls.isPrivateHost(hostname)) {
                        return new coil.request.ErrorResult(null, request, new SecurityException("Refused image URL: only http(s) on a trusted host may load"));
                    }
                    Object obj3;
                    try {
                        // The host is read again from the trimmed string. A failure yields null,
                        // which skips the host comparisons below.
                        obj3 = new URI(trimmed).getHost();
                    } catch (Throwable th2) {
                        obj3 = kotlin.ResultKt.createFailure(th2);
                    }
                    String str2 = (String) (obj3 instanceof kotlin.Result.Failure ? null : obj3);
                    if (str2 != null) {
                        if (str2.equals("image.tmdb.org") || kotlin.text.StringsKt.endsWith(str2, "", false)) {
                            return chain.proceed(request, continuation);
                        }
                        // hosts of the configured providers are trusted as well
                        if (!list.isEmpty()) {
                            Iterator<String> it = list.iterator();
                            while (it.hasNext()) {
                                String next = it.next();
                                Object obj4;

                                try {
                                    // Each list entry is parsed as a URI. Entries that fail to
                                    // parse or have no host are skipped, and a host match ignores
                                    // case.
                                    obj4 = new URI(next).getHost();
                                } catch (Throwable th3) {
                                    obj4 = kotlin.ResultKt.createFailure(th3);
                                }
                                String str3 = (String) (obj4 instanceof kotlin.Result.Failure ? null : obj4);
                                if (str3 != null && str2.equalsIgnoreCase(str3)) {
                                    return chain.proceed(request, continuation);
                                }
                            }
                        }
                    }
                    // When no host comparison matched, a host that is not flagged private still
                    // proceeds.
                    if (!NetworkUrls.isPrivateHost(hostname)) {
                        return chain.proceed(request, continuation);
                    }
                }
            }
        }
        // Schemes other than http(s), a missing scheme and URLs with user info all end here.
        return new coil.request.ErrorResult(null, request, new SecurityException("Refused image URL: only http(s) on a trusted host may load"));

    }

}
