package app.catalog;

/**
 * Serializer for RawLiveStream. Element indexes 0 to 10 follow the order the names are added
 * below. That order must stay the same across the descriptor, b(), the decoder switch and the
 * encoder.
 */
public final class RawLiveStreamSerializer implements F9.D_2 {

    public static final RawLiveStreamSerializer INSTANCE;
    private static final D9.g_2 descriptor;

    static {
        RawLiveStreamSerializer rawLiveStreamSerializer = new RawLiveStreamSerializer();
        INSTANCE = rawLiveStreamSerializer;
        // The count 11 equals the number of names added below, so adding an element means raising
        // it.
        F9.e0_2 desc = new F9.e0_2(
                "com.dradevex.data.network.RawLiveStream", rawLiveStreamSerializer, 11);

        // Serial element names; the flag marks an optional element
        desc.b("stream_id", false);
        desc.b("num", false);
        desc.b("name", false);
        desc.b("category_id", true);
        desc.b("stream_icon_path", true);
        desc.b("epg_channel_id", true);
        desc.b("tv_archive", true);
        desc.b("tv_archive_duration", true);
        desc.b("added", true);
        desc.b("synced_at", true);
        desc.b("updated_at", true);

        descriptor = desc;
    }

    @Override
    public final D9.g_2 a() {
        return descriptor;
    }

    @Override
    public final B9.a_2[] b() {
        F9.q0_2 stringSerializer = F9.q0_2.a;
        // Entries follow descriptor order, one per element. Index 8 is the only long; the other
        // optional entries are nullable strings.
        return new B9.a_2[]{
                F9.K_2.a,                       // streamId
                F9.K_2.a,                       // num
                stringSerializer,                      // name
                m2.a_2.w(stringSerializer), // categoryId?
                m2.a_2.w(stringSerializer), // streamIconPath?
                m2.a_2.w(stringSerializer), // epgChannelId?
                F9.K_2.a,                       // tvArchive
                F9.K_2.a,                       // tvArchiveDuration
                m2.a_2.w(F9.P_2.a),  // added?
                m2.a_2.w(stringSerializer),  // syncedAt?
                m2.a_2.w(stringSerializer)   // updatedAt?
        };
    }

    @Override
    public final Object c(E9.c_2 decoder) {
        D9.g_2 serialDescriptor = descriptor;
        E9.a_2 input = decoder.c(serialDescriptor);

        // Bit n of seen is set when element n is read. For example, stream_id, num and name alone
        // give 1 | 2 | 4 = 7.
        int seen = 0;
        boolean reading = true;
        int streamId = 0;
        int num = 0;
        int tvArchive = 0;
        int tvArchiveDuration = 0;
        String name = null;
        String categoryId = null;
        String streamIconPath = null;
        String epgChannelId = null;
        String syncedAt = null;
        String updatedAt = null;
        Long added = null;

        while (reading) {
            // A result of -1 ends the loop, and any index outside 0..10 throws B9.m_2.
            int index = input.k(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    streamId = input.s(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    num = input.s(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    name = input.f(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    categoryId = (String) input.q(serialDescriptor, 3, F9.q0_2.a, categoryId);
                    seen |= 8;
                    break;
                case 4:
                    streamIconPath = (String) input.q(serialDescriptor, 4, F9.q0_2.a, streamIconPath);
                    seen |= 16;
                    break;
                case 5:
                    epgChannelId = (String) input.q(serialDescriptor, 5, F9.q0_2.a, epgChannelId);
                    seen |= 32;
                    break;
                case 6:
                    tvArchive = input.s(serialDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    tvArchiveDuration = input.s(serialDescriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    added = (Long) input.q(serialDescriptor, 8, F9.P_2.a, added);
                    seen |= 256;
                    break;
                case 9:
                    syncedAt = (String) input.q(serialDescriptor, 9, F9.q0_2.a, syncedAt);
                    seen |= 512;
                    break;
                case 10:
                    updatedAt = (String) input.q(serialDescriptor, 10, F9.q0_2.a, updatedAt);
                    seen |= 1024;
                    break;
                default:
                    throw new B9.m_2(index);
            }
        }

        // Reached only after the loop ends on -1; an exception from the switch skips it.
        input.a(serialDescriptor);
        // seen goes first so the constructor can tell an absent element from one that was read
        // with its default value.
        return new RawLiveStream(seen, streamId, num, name, categoryId, streamIconPath, epgChannelId,
                tvArchive, tvArchiveDuration, added, syncedAt, updatedAt);
    }

    @Override
    public final B9.a_2[] d() {
        return F9.c0_2.b;
    }

    @Override
    public final void e(E9.d_2 encoder, Object obj) {
        RawLiveStream rawLiveStream = (RawLiveStream) obj;
        O7.k_2.e("value", rawLiveStream);

        D9.g_2 serialDescriptor = descriptor;
        E9.b_2 output = encoder.c(serialDescriptor);

        // Elements 0 to 2 are required, so they are written unconditionally.
        output.A(0, rawLiveStream.streamId, serialDescriptor);
        output.A(1, rawLiveStream.num, serialDescriptor);
        output.E(serialDescriptor, 2, rawLiveStream.name);

        // Optional elements are written only when forced or not at their default
        boolean encodeDefault = output.v(serialDescriptor, 3);
        String categoryId = rawLiveStream.categoryId;
        if (encodeDefault || categoryId != null)
            output.g(serialDescriptor, 3, F9.q0_2.a, categoryId);

        boolean encodeDefault2 = output.v(serialDescriptor, 4);
        String streamIconPath = rawLiveStream.streamIconPath;
        if (encodeDefault2 || streamIconPath != null)
            output.g(serialDescriptor, 4, F9.q0_2.a, streamIconPath);

        boolean encodeDefault3 = output.v(serialDescriptor, 5);
        String epgChannelId = rawLiveStream.epgChannelId;
        if (encodeDefault3 || epgChannelId != null)
            output.g(serialDescriptor, 5, F9.q0_2.a, epgChannelId);

        // For the int elements the default is 0, so a tvArchive of 0 is left out unless the flag
        // is set.
        boolean encodeDefault4 = output.v(serialDescriptor, 6);
        int tvArchive = rawLiveStream.tvArchive;
        if (encodeDefault4 || tvArchive != 0)
            output.A(6, tvArchive, serialDescriptor);

        boolean encodeDefault5 = output.v(serialDescriptor, 7);
        int tvArchiveDuration = rawLiveStream.tvArchiveDuration;
        if (encodeDefault5 || tvArchiveDuration != 0)
            output.A(7, tvArchiveDuration, serialDescriptor);

        boolean encodeDefault6 = output.v(serialDescriptor, 8);
        Long added = rawLiveStream.added;
        if (encodeDefault6 || added != null)
            output.g(serialDescriptor, 8, F9.P_2.a, added);

        boolean encodeDefault7 = output.v(serialDescriptor, 9);
        String syncedAt = rawLiveStream.syncedAt;
        if (encodeDefault7 || syncedAt != null)
            output.g(serialDescriptor, 9, F9.q0_2.a, syncedAt);

        boolean encodeDefault8 = output.v(serialDescriptor, 10);
        String updatedAt = rawLiveStream.updatedAt;
        if (encodeDefault8 || updatedAt != null)
            output.g(serialDescriptor, 10, F9.q0_2.a, updatedAt);

        output.a(serialDescriptor);
    }
}
