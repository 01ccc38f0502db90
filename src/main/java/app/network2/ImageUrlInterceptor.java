package app.network2;

import app.ui.AppProvider;

import java.net.URI;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ImageUrlInterceptor implements t4.i_2 {
    public final AppProvider settings;

    public ImageUrlInterceptor(AppProvider appProvider) {
        this.settings = appProvider;
    }

    @Override
    public final Object a(t4.k_2 chain, kotlin.coroutines.Continuation continuation) {
        y4.h_2 request = (y4.h_2) chain.d;
        Object obj = request.b;
        if (!(obj instanceof String)) return chain.b(request, (kotlin.coroutines.jvm.internal.ContinuationImpl) continuation);

        String str = (String) obj;
        List<String> list = this.settings.app.providerBaseUrls;
        String trimmed = kotlin.text.StringsKt.trim(str).toString();
        if (trimmed.length() == 0) {
            return new y4.d_2(null, request, new SecurityException("Refused image URL: only http(s) on a trusted host may load"));
        }
        Object obj2;
        try {
            obj2 = new URI(trimmed);
        } catch (Throwable th) {
            obj2 = u7.a_2.b(th);
        }
        if (obj2 instanceof z7.m_2) {
            obj2 = null;
        }
        URI uri = (URI) obj2;
        if (uri == null) {
            return new y4.d_2(null, request, new SecurityException("Refused image URL: only http(s) on a trusted host may load"));
        }
        String scheme = uri.getScheme();
        if (scheme != null) {
            String lowerCase = scheme.toLowerCase(Locale.ROOT);
            if (lowerCase.equals("http") || lowerCase.equals("https")) {
                String rawUserInfo = uri.getRawUserInfo();
                if (rawUserInfo == null || rawUserInfo.length() == 0) {
                    String hostname = uri.getHost();
                    if (hostname == null || NetworkUrls.isPrivateHost(hostname)) {
                        return new y4.d_2(null, request, new SecurityException("Refused image URL: only http(s) on a trusted host may load"));
                    }
                    Object obj3;
                    try {
                        obj3 = new URI(trimmed).getHost();
                    } catch (Throwable th2) {
                        obj3 = u7.a_2.b(th2);
                    }
                    String str2 = (String) (obj3 instanceof z7.m_2 ? null : obj3);
                    if (str2 != null) {
                        if (str2.equals("image.tmdb.org") || kotlin.text.StringsKt.endsWith(str2, "", false)) {
                            return chain.b(request, (kotlin.coroutines.jvm.internal.ContinuationImpl) continuation);
                        }
                        // hosts of the configured providers are trusted as well
                        if (!list.isEmpty()) {
                            Iterator<String> it = list.iterator();
                            while (it.hasNext()) {
                                String next = it.next();
                                Object obj4;

                                try {
                                    obj4 = new URI(next).getHost();
                                } catch (Throwable th3) {
                                    obj4 = u7.a_2.b(th3);
                                }
                                String str3 = (String) (obj4 instanceof z7.m_2 ? null : obj4);
                                if (str3 != null && str2.equalsIgnoreCase(str3)) {
                                    return chain.b(request, (kotlin.coroutines.jvm.internal.ContinuationImpl) continuation);
                                }
                            }
                        }
                    }
                    if (!NetworkUrls.isPrivateHost(hostname)) {
                        return chain.b(request, (kotlin.coroutines.jvm.internal.ContinuationImpl) continuation);
                    }
                }
            }
        }
        return new y4.d_2(null, request, new SecurityException("Refused image URL: only http(s) on a trusted host may load"));

    }

}
