package app.sync3;

/**
 * Reads and writes SupabaseFavorite as seven elements whose indices follow the order of the b
 * calls below.
 */
public final class SupabaseFavoriteSerializer implements F9.D_2 {
    public static final SupabaseFavoriteSerializer INSTANCE;
    private static final D9.g_2 descriptor;

    static {
        SupabaseFavoriteSerializer supabaseFavoriteSerializer = new SupabaseFavoriteSerializer();
        INSTANCE = supabaseFavoriteSerializer;
        // The second argument of b is true for user_id, title, thumbnail_url and updated_at. These
        // are the elements that take defaults when absent.
        F9.e0_2 pluginGeneratedSerialDescriptor = new F9.e0_2("com.dradevex.data.remote.SupabaseFavorite", supabaseFavoriteSerializer, 7);
        pluginGeneratedSerialDescriptor.b("user_id", true);
        pluginGeneratedSerialDescriptor.b("credential_id", false);
        pluginGeneratedSerialDescriptor.b("content_id", false);
        pluginGeneratedSerialDescriptor.b("content_type", false);
        pluginGeneratedSerialDescriptor.b("title", true);
        pluginGeneratedSerialDescriptor.b("thumbnail_url", true);
        pluginGeneratedSerialDescriptor.b("updated_at", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final D9.g_2 a() {
        return descriptor;
    }

    @Override
    public final B9.a_2[] b() {
        F9.q0_2 stringSerializer = F9.q0_2.a;
        // Element serializers are listed in index order. Only 5 and 6 are wrapped, matching their
        // q reads in c and their null checks in e.
        return new B9.a_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, m2.a_2.w(stringSerializer), m2.a_2.w(stringSerializer)};
    }

    @Override
    public final Object c(E9.c_2 decoder) {
        D9.g_2 serialDescriptor = descriptor;
        E9.a_2 beginStructure = decoder.c(serialDescriptor);
        String userId = null;
        String credentialId = null;
        String contentId = null;
        String contentType = null;
        String title = null;
        String thumbnailUrl = null;
        String updatedAt = null;
        boolean decoding = true;
        // Bit n is set once element n has been read.
        int seen = 0;
        while (decoding) {
            // Index -1 ends the structure. Any index outside 0 to 6 throws B9.m_2.
            int decodeElementIndex = beginStructure.k(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    userId = beginStructure.f(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    credentialId = beginStructure.f(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    contentId = beginStructure.f(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    contentType = beginStructure.f(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    title = beginStructure.f(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    // q receives the previous value in case the element appears more than once.
                    thumbnailUrl = (String) beginStructure.q(serialDescriptor, 5, F9.q0_2.a, thumbnailUrl);
                    seen |= 32;
                    break;
                case 6:
                    updatedAt = (String) beginStructure.q(serialDescriptor, 6, F9.q0_2.a, updatedAt);
                    seen |= 64;
                    break;
                default:
                    throw new B9.m_2(decodeElementIndex);
            }
        }
        beginStructure.a(serialDescriptor);
        // seen lets the constructor reject a missing credential_id, content_id or content_type,
        // and give defaults to the rest.
        return new SupabaseFavorite(seen, userId, credentialId, contentId, contentType, title, thumbnailUrl, updatedAt);
    }

    @Override
    public final B9.a_2[] d() {
        return F9.c0_2.b;
    }

    @Override
    public final void e(E9.d_2 encoder, Object value) {
        SupabaseFavorite supabaseFavorite = (SupabaseFavorite) value;
        O7.k_2.e("value", supabaseFavorite);
        D9.g_2 serialDescriptor = descriptor;
        E9.b_2 beginStructure = encoder.c(serialDescriptor);
        // user_id is left out when it equals its default "", unless v asks for defaults to be
        // written. Decoding restores it as "".
        if (beginStructure.v(serialDescriptor, 0) || !O7.k_2.a(supabaseFavorite.userId, "")) {
            beginStructure.E(serialDescriptor, 0, supabaseFavorite.userId);
        }
        // Required elements are always written.
        beginStructure.E(serialDescriptor, 1, supabaseFavorite.credentialId);
        beginStructure.E(serialDescriptor, 2, supabaseFavorite.contentId);
        beginStructure.E(serialDescriptor, 3, supabaseFavorite.contentType);
        if (beginStructure.v(serialDescriptor, 4) || !O7.k_2.a(supabaseFavorite.title, "")) {
            beginStructure.E(serialDescriptor, 4, supabaseFavorite.title);
        }
        // A null thumbnail_url or updated_at is omitted unless v asks for it. Decoding then yields
        // null again.
        if (beginStructure.v(serialDescriptor, 5) || supabaseFavorite.thumbnailUrl != null) {
            beginStructure.g(serialDescriptor, 5, F9.q0_2.a, supabaseFavorite.thumbnailUrl);
        }
        if (beginStructure.v(serialDescriptor, 6) || supabaseFavorite.updatedAt != null) {
            beginStructure.g(serialDescriptor, 6, F9.q0_2.a, supabaseFavorite.updatedAt);
        }
        beginStructure.a(serialDescriptor);
    }
}
