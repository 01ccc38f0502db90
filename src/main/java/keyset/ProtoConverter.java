package keyset;

import com.google.crypto.tink.shaded.protobuf.t_2;

import java.nio.charset.Charset;
import java.util.List;

import proto.PlayerCacheHelper;
import proto.WatchProgressRow;
import proto.VisibilityMode;
import proto.ProtoSource;
import proto.LocalStore;
import proto.ProtoResult;

public abstract class ProtoConverter {
    public static final int UNSET = 0;

    static {
        Charset.forName("UTF-8");
    }

    /**
     * Copies the count, then turns each entry, in order, into a store holding its name, progress,
     * helper and level.
     */
    public static ProtoResult convert(ProtoSource source) {
        t_2 builder = ProtoResult.newBuilder();
        int count = source.getCount();
        // Every write through r follows an e() call on the same builder; keep each pair together
        // when adding fields.
        builder.e();
        ProtoResult.setCount((ProtoResult) builder.r, count);
        for (VisibilityMode item : (List<VisibilityMode>) source.getEntries()) {
            t_2 child = LocalStore.newBuilder();
            String name = item.getName().getValue();
            child.e();
            LocalStore.setName((LocalStore) child.r, name);
            WatchProgressRow progress = item.getProgress();
            child.e();
            LocalStore.setProgress((LocalStore) child.r, progress);
            PlayerCacheHelper helper = item.getHelper();
            child.e();
            LocalStore.setHelper((LocalStore) child.r, helper);
            int level = item.getLevel();
            child.e();
            LocalStore.setLevel((LocalStore) child.r, level);
            LocalStore store = (LocalStore) child.a();
            builder.e();
            ProtoResult.addStores((ProtoResult) builder.r, store);
        }
        return (ProtoResult) builder.a();
    }
}
