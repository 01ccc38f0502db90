package app.http.plugins;

import kotlin.jvm.functions.Function1;

import io.ktor.client.HttpClient;

import g9.D_2;

import kotlin.Unit;

/**
 * Kind 0 releases through D_2.j, kind 1 signals through z; the marker argument only selects kind 1
 * and is not stored.
 */
public final class ReleaseHandler implements Function1 {
    public final int kind;
    public final HttpClient owner;

    public ReleaseHandler(HttpClient httpClient) {
        this.kind = 0;
        this.owner = httpClient;
    }

    public ReleaseHandler(HttpClient httpClient, e7.b_2 marker) {
        this.kind = 1;
        this.owner = httpClient;
    }

    @Override
    public final Object e(Object cause) {
        int i = this.kind;
        Throwable th = (Throwable) cause;
        HttpClient httpClient = this.owner;
        switch (i) {
            case 0:
                // A null cause means normal completion, so nothing is released or signalled.
                if (th != null) {
                    D_2.j(httpClient.q, null);
                    break;
                }
                break;
            default:
                if (th != null) {
                    httpClient.z.z(f7.a_2.e);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
