package app.http.plugins;

import kotlin.jvm.functions.Function1;

import io.ktor.client.HttpClient;

import io.ktor.client.statement.HttpResponse;
import io.ktor.client.utils.ClientEventsKt;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.Unit;

/**
 * Kind 0 cancels the client's engine, kind 1 raises HttpResponseCancelled for the response it was
 * made for; both only when the job completed with a cause.
 */
public final class ReleaseHandler implements Function1 {
    public final int kind;
    public final HttpClient owner;
    public final HttpResponse response;

    public ReleaseHandler(HttpClient httpClient) {
        this.kind = 0;
        this.owner = httpClient;
        this.response = null;
    }

    public ReleaseHandler(HttpClient httpClient, HttpResponse marker) {
        this.kind = 1;
        this.owner = httpClient;
        this.response = marker;
    }

    @Override
    public final Object invoke(Object cause) {
        int i = this.kind;
        Throwable th = (Throwable) cause;
        HttpClient httpClient = this.owner;
        switch (i) {
            case 0:
                // A null cause means normal completion, so nothing is cancelled or signalled.
                if (th != null) {
                    CoroutineScopeKt.cancel(httpClient.getEngine(), null);
                    break;
                }
                break;
            default:
                if (th != null) {
                    httpClient.getMonitor().raise(ClientEventsKt.getHttpResponseCancelled(), this.response);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
