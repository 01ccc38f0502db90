/*
 * Builds a Tink KeysetInfo summary from a Keyset. It copies the key count, then for each key entry
 * builds a KeyInfo from four fields and appends it. Fields not read here are not carried into the
 * result.
 */
package keyset;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder;

import java.nio.charset.Charset;
import java.util.List;

import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.Keyset.Key;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.KeysetInfo.KeyInfo;
import com.google.crypto.tink.proto.KeysetInfo;

public abstract class ProtoConverter {
    public static final int UNSET = 0;

    static {
        Charset.forName("UTF-8");
    }

    /**
     * Entries are appended in source order, so the result lists keys in the same order as the
     * keyset; an empty keyset yields just the count with no entries.
     */
    public static KeysetInfo convert(Keyset source) {
        Builder builder = KeysetInfo.newBuilder();
        int count = source.getCount();
        builder.e();
        KeysetInfo.setCount((KeysetInfo) builder.r, count);
        for (Key item : (List<Key>) source.getEntries()) {
            Builder child = KeyInfo.newBuilder();
            // Only the value string taken from the name field is kept, not the whole name object.
            String name = item.getName().getValue();
            child.e();
            KeyInfo.setName((KeyInfo) child.r, name);
            KeyStatusType progress = item.getProgress();
            child.e();
            KeyInfo.setProgress((KeyInfo) child.r, progress);
            OutputPrefixType helper = item.getHelper();
            child.e();
            KeyInfo.setHelper((KeyInfo) child.r, helper);
            int level = item.getLevel();
            child.e();
            KeyInfo.setLevel((KeyInfo) child.r, level);
            KeyInfo store = (KeyInfo) child.a();
            builder.e();
            KeysetInfo.addStores((KeysetInfo) builder.r, store);
        }
        return (KeysetInfo) builder.a();
    }
}
