package app.settings;

public abstract class IptvKeys {
    public static final Q1.e_2 iptvEpgUrlKey;
    public static final Q1.e_2 iptvM3uUrlKey;
    public static final Q1.e_2 iptvPasswordKey;
    public static final Q1.e_2 iptvUsernameKey;

    static {
        // These strings are the stored key names. Renaming one stops matching values saved under
        // the old name.
        iptvM3uUrlKey = T5.J_2.L("IPTV_M3U_URL");
        iptvEpgUrlKey = T5.J_2.L("IPTV_EPG_URL");
        iptvUsernameKey = T5.J_2.L("IPTV_USERNAME");
        iptvPasswordKey = T5.J_2.L("IPTV_PASSWORD");
    }

    public static Object clearStoredCredentials(M1.h_2 dataStore, ClearCredentialsContinuation continuation) {
        Object objWithEditor = Y3.a_2.H(dataStore, new ClearPasswordCoroutine(2, null), continuation);
        // Passes the suspended marker back so the caller suspends. Otherwise it returns Unit.
        return objWithEditor == E7.a_2.COROUTINE_SUSPENDED ? objWithEditor : z7.B_2.a;
    }
}
