package app.player2;

public final class UserAgentInterceptor implements J9.s_2 {
    @Override
    public final J9.B_2 a(G.t_2 chain) {
        E3.i_2 requestBuilder = ((J9.x_2) chain.i).b();
        // Drop the User-Agent header from outgoing requests
        ((D0.g_2) requestBuilder.t).x("User-Agent");
        // Proceeds with the rebuilt request instead of the one it received.
        return chain.f(requestBuilder.z());
    }
}
