package app.cache.dao;

import androidx.room.EntityUpsertionAdapter;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.graphics.drawable.IconCompat;

import app.bubbles.Api29Calls;
import app.channels.Api26Calls;
import app.check.StateChecks;
import app.client.AppHelpers;
import app.collect.ArrayFrozenList;
import app.collect.CollectUtils;
import app.collect.FrozenList;
import app.collect.FrozenListBuilder;
import app.collect.FrozenListIterator;
import app.common.FontCallback;
import app.common.UnmatchedBranchException;
import app.compat.Api24Calls;
import app.compat.Api28Calls;
import app.core.XtreamApiService;
import kotlin.coroutines.Continuation;
import app.crypto.AesKeyParameters;
import app.crypto.KeyVariant;
import app.draw.ContextTransform;
import app.extractor.ReaderFactory;
import app.extractor.StreamInput;
import app.extractor.StreamReader;
import app.font.FontLoader;
import app.func.ItemMapper;
import app.holder.TypedHolder;
import app.io.ByteSource;
import app.io.IteratorErrors;
import app.layout.Node;
import app.layout.NodeSet;
import app.layout.NodeState;
import app.media.Bitrate;
import app.media.DataSourceInfo;
import app.notify.ActionSpec;
import app.notify.Api31Calls;
import app.notify.NotificationSpec;
import app.platform.Api36Calls;
import app.playback.PlaybackScope;
import app.query.QueryFactory;
import app.registry.Registry;
import app.res.ResourceLoader;
import app.resolve.Resolver;
import androidx.room.RoomSQLiteQuery;
import app.sets.CompactSet;
import app.source.OutputSink;
import app.source.UnrecognizedFormatException;
import app.stream.StreamInfo;
import app.text.TextJoiner;
import app.threads.MainThread;
import app.threads.ThreadIds;
import app.threads.ThreadMap;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.EOFException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One class serving several unrelated roles, chosen by kind. The three untyped slots mean
 * different things per role, and each method casts them to the types of its own role. Calling a
 * method from another role fails with a ClassCastException or a NullPointerException.
 */
public final class AttributeHolder {
    public Object first;
    public Object second;
    public Object third;
    // selects which of the combined roles this instance plays
    public final int kind;

    /**
     * Kind 5 holds a registry, a resolver and a concurrent map that starts empty.
     */
    public AttributeHolder(Registry registry, Resolver resolver) {
        this.kind = 5;
        this.first = registry;
        this.second = resolver;
        this.third = new ConcurrentHashMap();
    }

    /**
     * Passes 0 as the default style resource, so only defStyleAttr supplies theme defaults. The
     * returned holder owns the TypedArray, which recycleAttributes releases; none of the getters
     * may be used after that.
     */
    public static AttributeHolder obtain(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr) {
        return new AttributeHolder(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0));
    }

    /**
     * Kind 3 only: the three slots are TypedHolders wrapping node sets. States 0 and 1 always add
     * to two sets. States 2 and 3 put a node with a parent into the third set, and a root node
     * into the first or second set. Any other state ordinal throws.
     */
    public void dispatchToSinks(Node node, NodeState state) {
        int ordinal = state.ordinal();
        TypedHolder firstHolder = (TypedHolder) this.first;
        TypedHolder thirdHolder = (TypedHolder) this.third;
        switch (ordinal) {
            case 0:
                firstHolder.addNode(node);
                thirdHolder.addNode(node);
                break;
            case 1: {
                TypedHolder secondHolder = (TypedHolder) this.second;
                secondHolder.addNode(node);
                thirdHolder.addNode(node);
                break;
            }
            case 2:
                if (node.parent != null) {
                    thirdHolder.addNode(node);
                } else {
                    firstHolder.addNode(node);
                }
                break;
            case 3: {
                TypedHolder secondHolder = (TypedHolder) this.second;
                if (node.parent != null) {
                    thirdHolder.addNode(node);
                } else {
                    secondHolder.addNode(node);
                }
                break;
            }
            default:
                throw new UnmatchedBranchException();
        }
    }

    /**
     * All three slots must be set before building. The checks run in the order key size, tag size,
     * variant, so the exception names the first missing one.
     */
    public AesKeyParameters buildKeyParameters() throws GeneralSecurityException {
        Integer keySize = (Integer) this.first;
        if (keySize == null) {
            throw new GeneralSecurityException("key size not set");
        }
        if (((Integer) this.second) == null) {
            throw new GeneralSecurityException("tag size not set");
        }
        KeyVariant variant = (KeyVariant) this.third;
        if (variant == null) {
            throw new GeneralSecurityException("variant not set");
        }
        return new AesKeyParameters(keySize, (Integer) this.second, variant);
    }

    /**
     * Nodes without a parent always count as not pending, even if present in a set. Only the first
     * and second sets are consulted, never the third.
     */
    public boolean isPending(Node node) {
        return (node.parent != null) && (((NodeSet) ((TypedHolder) this.first).value).contains(node) || ((NodeSet) ((TypedHolder) this.second).value).contains(node));
    }

    /**
     * Kind 6 per-thread storage. The main thread keeps its value in the third slot and never
     * touches the map or the lock.
     */
    public Object getThreadLocalValue() {
        long threadId = ThreadIds.currentId();
        if (threadId == MainThread.ID) {
            return this.third;
        }
        // Reads the current map snapshot without locking. A thread with no entry gets null.
        ThreadMap map = (ThreadMap) ((AtomicReference) this.first).get();
        int index = map.indexOf(threadId);
        if (index >= 0) {
            return map.values[index];
        }
        return null;
    }

    /**
     * Orders ties in sortOrder by name, so the provider order is stable across calls.
     */
    public Object queryProviders(Continuation continuation) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery roomSqlQueryAcquire = QueryFactory.obtainQuery("SELECT * FROM providers ORDER BY sortOrder ASC, name ASC", 0);
        return AppHelpers.executeCancellable((PlaylistCacheDatabase_Impl) this.first, new CancellationSignal(), new PlaylistQueryTask(this, roomSqlQueryAcquire, 4), continuation);
    }

    public StreamInfo getStreamInfo() {
        return ((PlaybackScope) this.third).info.streamInfo;
    }

    /**
     * A resource reference is loaded through ResourceLoader with the holder's context. An absent
     * attribute, a non-reference value (id 0) or a null from the loader falls back to the
     * TypedArray's own conversion.
     */
    public ColorStateList getColorStateList(int id) {
        TypedArray typedArray = (TypedArray) this.second;
        if (typedArray.hasValue(id)) {
            int resourceId = typedArray.getResourceId(id, 0);
            if (resourceId != 0) {
                Context context = (Context) this.first;
                ColorStateList colorStateList = ResourceLoader.getColorStateListCompat(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(id);
    }

    /**
     * Returns -1 before load has created a StreamInput.
     */
    public long getPosition() {
        StreamInput input = (StreamInput) this.third;
        if (input != null) {
            return input.position;
        }
        return -1L;
    }

    public DataSourceInfo getDataSourceInfo() {
        return ((PlaybackScope) this.third).info.dataSource;
    }

    /**
     * Unlike getColorStateList, a null from the compat loader is returned as is, with no fallback
     * to the TypedArray.
     */
    public Drawable getDrawable(int id) {
        TypedArray typedArray = (TypedArray) this.second;
        if (typedArray.hasValue(id)) {
            int resourceId = typedArray.getResourceId(id, 0);
            if (resourceId != 0) {
                Context context = (Context) this.first;
                return ResourceLoader.getDrawableCompat(context, resourceId);
            }
        }
        return typedArray.getDrawable(id);
    }

    /**
     * Returns null when the attribute holds no font resource or the context is restricted. One
     * TypedValue is created lazily in the third slot and reused across calls.
     */
    public Typeface loadFont(int id, int style, FontCallback callback) {
        int resourceId = ((TypedArray) this.second).getResourceId(id, 0);
        if (resourceId != 0) {
            if ((TypedValue) this.third == null) {
                this.third = new TypedValue();
            }
            TypedValue typedValue = (TypedValue) this.third;
            ThreadLocal valueCache = FontLoader.TYPED_VALUE_CACHE;
            Context context = (Context) this.first;
            if (!context.isRestricted()) {
                return FontLoader.loadFont(context, resourceId, typedValue, style, callback, true);
            }
        }
        return null;
    }

    public Bitrate getBitrate() {
        return ((PlaybackScope) this.third).info.bitrate;
    }

    public long getDuration() {
        return ((PlaybackScope) this.third).info.duration;
    }

    /**
     * Kind 1. Every call replaces the input with a fresh StreamInput at position. Once a reader
     * has been chosen, later calls return before attach, so the output is attached only on the
     * first call that picks a reader.
     */
    public void load(ByteSource source, Uri uri, Map map, long position, long length, OutputSink output) throws UnrecognizedFormatException {
        StreamInput input = new StreamInput(source, position, length);
        this.third = input;
        if ((StreamReader) this.second != null) {
            return;
        }
        // An empty reader array skips the loop and ends in UnrecognizedFormatException.
        StreamReader[] readers = ((ReaderFactory) this.first).create(uri, map);
        int count = readers.length;
        FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        CollectUtils.checkNonNegative("expectedSize", count);
        FrozenListBuilder failures = new FrozenListBuilder(count);
        // A single reader is taken without calling canRead.
        if (readers.length == 1) {
            this.second = readers[0];
        } else {
            // try each reader in turn until one recognises the stream
            for (int index = 0; index < readers.length; index++) {
                StreamReader reader = readers[index];
                try {
                    // The first reader that recognises the input wins. Later readers are never
                    // asked.
                    if (reader.canRead(input)) {
                        this.second = reader;
                        input.peekPosition = 0;
                        break;
                    }
                    // Only readers that answered false are recorded. A reader ending in
                    // EOFException is skipped without an entry.
                    failures.add(reader.underlying());
                } catch (EOFException e) {
                    // running out of data only means this reader cannot read the stream
                } catch (Throwable th) {
                    // Sniffing may only peek. The real read position must still equal the start
                    // unless a reader was chosen. The peek is reset before the error propagates.
                    StateChecks.checkState(this.second != null || input.position == position);
                    input.peekPosition = 0;
                    throw th;
                }
                // Resetting the peek position lets each reader sniff from the start of the stream.
                StateChecks.checkState(this.second != null || input.position == position);
                input.peekPosition = 0;
            }
            if (this.second == null) {
                TextJoiner joiner = new TextJoiner(", ", 3);
                ArrayFrozenList readerList = FrozenList.copyOf(readers);
                String message = "None of the available extractors (" + joiner.join(CollectUtils.transform(new ItemMapper(2), readerList)) + ") could read the stream.";
                uri.getClass();
                ArrayFrozenList sniffFailures = failures.build();
                throw new UnrecognizedFormatException(message, sniffFailures);
            }
        }
        ((StreamReader) this.second).attach(output);
    }

    /**
     * True when any of the three sets holds a node.
     */
    public boolean hasPendingItems() {
        return !(((NodeSet) ((TypedHolder) this.first).value).isEmpty() && ((NodeSet) ((TypedHolder) this.third).value).isEmpty() && ((NodeSet) ((TypedHolder) this.second).value).isEmpty());
    }

    public void recycleAttributes() {
        ((TypedArray) this.second).recycle();
    }

    /**
     * The main thread writes the third slot without locking. Other threads serialise on the lock
     * object in the second slot.
     */
    public void setThreadLocalValue(Object value) {
        long threadId = ThreadIds.currentId();
        if (threadId == MainThread.ID) {
            this.third = value;
            return;
        }
        synchronized (this.second) {
            ThreadMap map = (ThreadMap) ((AtomicReference) this.first).get();
            int index = map.indexOf(threadId);
            // An existing entry is overwritten in place in the map's value array.
            if (index >= 0) {
                map.values[index] = value;
                return;
            }
            ((AtomicReference) this.first).set(map.with(threadId, value));
        }
    }

    public void setStreamInfo(StreamInfo streamInfo) {
        ((PlaybackScope) this.third).info.streamInfo = streamInfo;
    }

    public void setOrigin(DataSourceInfo dataSourceInfo) {
        ((PlaybackScope) this.third).info.dataSource = dataSourceInfo;
    }

    /**
     * Only kind 4 has a custom form, for example name{a, 3, [1, 2]}. All other kinds use
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 4: {
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.first);
                sb.append('{');
                XtreamApiService holder = (XtreamApiService) ((XtreamApiService) this.second).secondary;
                String separator = "";
                while (holder != null) {
                    Object obj = holder.primary;
                    sb.append(separator);
                    if (obj != null && obj.getClass().isArray()) {
                        // Wrapping the array lets deepToString print it in full. Stripping the
                        // first and last characters removes the wrapper brackets, so an int array
                        // {1, 2} gives "[[1, 2]]" and then "[1, 2]".
                        String str = Arrays.deepToString(new Object[]{obj});
                        sb.append(str, 1, str.length() - 1);
                    } else {
                        sb.append(obj);
                    }
                    holder = (XtreamApiService) holder.secondary;
                    separator = ", ";
                }
                return sb.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * The size is in bytes: only 16 and 32 pass. The message reports bits, so 24 shows as 192.
     */
    public void setKeySize(int i) throws InvalidAlgorithmParameterException {
        if (i != 16 && i != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", Integer.valueOf(i * 8)));
        }
        this.first = Integer.valueOf(i);
    }

    public void setBitrate(Bitrate bitrate) {
        ((PlaybackScope) this.third).info.bitrate = bitrate;
    }

    public void setDuration(long duration) {
        ((PlaybackScope) this.third).info.duration = duration;
    }

    /**
     * Kind 0 holds the database plus a write statement and a category store built on that same
     * database.
     */
    public AttributeHolder(PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl) {
        this.kind = 0;
        this.first = playlistCacheDatabase_Impl;
        this.second = new WriteStatement(playlistCacheDatabase_Impl, 19);
        this.third = new EntityUpsertionAdapter(new EntityUpserter(playlistCacheDatabase_Impl, 4), new CacheRepository(playlistCacheDatabase_Impl, 2));
    }

    public AttributeHolder(ReaderFactory readerFactory) {
        this.kind = 1;
        this.first = readerFactory;
    }

    /**
     * Kind 10. The stream info, data source, bitrate and duration accessors all read and write the
     * info of this PlaybackScope.
     */
    public AttributeHolder(PlaybackScope scope) {
        this.kind = 10;
        this.third = scope;
        this.first = new ContextTransform(5, this);
    }

    public AttributeHolder(Context context, TypedArray typedArray) {
        this.kind = 7;
        this.first = context;
        this.second = typedArray;
    }

    /**
     * Kind 9 translates a NotificationSpec into a platform Notification.Builder in the first slot,
     * and collects extras in the Bundle in the third slot. Inserting or dropping calls changes the
     * produced notification.
     */
    public AttributeHolder(NotificationSpec spec) {
        this.kind = 9;
        new ArrayList();
        this.third = new Bundle();
        this.second = spec;
        Context context = spec.context;
        // From API 26 the builder is bound to the spec's channel.
        if (Build.VERSION.SDK_INT >= 26) {
            this.first = Api26Calls.createBuilder(context, spec.channelId);
        } else {
            this.first = new Notification.Builder(spec.context);
        }
        Notification notification = spec.notification;
        // The flag bits are the platform values: 2 ongoing, 8 alert once, 16 auto cancel.
        Notification.Builder notificationBuilder = ((Notification.Builder) this.first).setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView).setTicker(notification.tickerText, null).setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS).setOngoing((notification.flags & 2) != 0).setOnlyAlertOnce((notification.flags & 8) != 0).setAutoCancel((notification.flags & 16) != 0).setDefaults(notification.defaults).setContentTitle(spec.title).setContentText(spec.text).setContentInfo(null).setContentIntent(spec.contentIntent).setDeleteIntent(notification.deleteIntent);
        // Bit 128 (high priority) is passed on even though no full-screen intent is set.
        notificationBuilder.setFullScreenIntent(null, (notification.flags & 128) != 0).setNumber(0).setProgress(0, 0, false);
        Notification.Builder builder = (Notification.Builder) this.first;
        IconCompat iconCompat = spec.largeIcon;
        builder.setLargeIcon(iconCompat == null ? null : iconCompat.toIcon(context));
        ((Notification.Builder) this.first).setSubText(null).setUsesChronometer(spec.usesChronometer).setPriority(spec.priority);
        Iterator it = spec.actions.iterator();
        while (it.hasNext()) {
            ActionSpec action = (ActionSpec) it.next();
            // A missing icon is built from iconResId and stored back on the action, so the spec is
            // changed. An id of 0 leaves the action without an icon.
            if (action.icon == null) {
                int iconResId = action.iconResId;
                if (iconResId != 0) {
                    action.icon = IconCompat.createWithResource(null, "", iconResId);
                }
            }
            IconCompat actionIcon = action.icon;
            Icon icon = actionIcon != null ? actionIcon.toIcon(null) : null;
            CharSequence charSequence = action.title;
            PendingIntent pendingIntent = action.actionIntent;
            Notification.Action.Builder actionBuilder = new Notification.Action.Builder(icon, charSequence, pendingIntent);
            Bundle actionExtras = action.extras;
            // The action's extras are copied, so the keys added below never reach action.extras
            // itself.
            Bundle bundle = actionExtras != null ? new Bundle(actionExtras) : new Bundle();
            boolean allowGeneratedReplies = action.allowGeneratedReplies;
            // The support keys are written on every API level. The matching platform setters run
            // only where the platform has them.
            bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 24) {
                Api24Calls.setAllowGeneratedReplies(actionBuilder, allowGeneratedReplies);
            }
            bundle.putInt("android.support.action.semanticAction", 0);
            if (sdk >= 28) {
                Api28Calls.setSemanticAction(actionBuilder);
            }
            if (sdk >= 29) {
                Api29Calls.setContextual(actionBuilder);
            }
            if (sdk >= 31) {
                Api31Calls.setAuthenticationRequired(actionBuilder);
            }
            bundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface);
            actionBuilder.addExtras(bundle);
            ((Notification.Builder) this.first).addAction(actionBuilder.build());
        }
        // The spec extras go into the third slot before the car extensions are added to it.
        Bundle specExtras = spec.extras;
        if (specExtras != null) {
            ((Bundle) this.third).putAll(specExtras);
        }
        int sdkVersion = Build.VERSION.SDK_INT;
        ((Notification.Builder) this.first).setShowWhen(spec.showWhen);
        ((Notification.Builder) this.first).setLocalOnly(spec.localOnly);
        ((Notification.Builder) this.first).setGroup(spec.group);
        ((Notification.Builder) this.first).setSortKey(null);
        ((Notification.Builder) this.first).setGroupSummary(false);
        ((Notification.Builder) this.first).setCategory(null);
        ((Notification.Builder) this.first).setColor(0);
        ((Notification.Builder) this.first).setVisibility(spec.visibility);
        ((Notification.Builder) this.first).setPublicVersion(null);
        ((Notification.Builder) this.first).setSound(notification.sound, notification.audioAttributes);
        ArrayList people = spec.people;
        ArrayList persons = spec.persons;
        // Below API 28, names derived from persons are merged with people. CompactSet drops
        // duplicates, and the person names come first.
        if (sdkVersion < 28) {
            ArrayList personNames;
            if (persons == null) {
                personNames = null;
            } else {
                personNames = new ArrayList<>(persons.size());
                Iterator iterator = persons.iterator();
                if (iterator.hasNext()) {
                    throw IteratorErrors.unexpected(iterator);
                }
            }
            if (personNames != null) {
                if (people == null) {
                    people = personNames;
                } else {
                    CompactSet merged = new CompactSet(people.size() + personNames.size());
                    merged.addAll(personNames);
                    merged.addAll(people);
                    people = new ArrayList(merged);
                }
            }
        }
        if (people != null && !people.isEmpty()) {
            for (String person : (ArrayList<String>) people) {
                ((Notification.Builder) this.first).addPerson(person);
            }
        }
        ArrayList invisibleActions = spec.invisibleActions;
        // Invisible actions are stored under the car extensions bundle, keyed by their index as
        // text ("0", "1", …). The same actions bundle goes into both spec.extras, which is
        // modified here, and a copy kept in the third slot.
        if (invisibleActions.size() > 0) {
            if (spec.extras == null) {
                spec.extras = new Bundle();
            }
            Bundle carExtensions = spec.extras.getBundle("android.car.EXTENSIONS");
            if (carExtensions == null) {
                carExtensions = new Bundle();
            }
            Bundle carExtensionsCopy = new Bundle(carExtensions);
            Bundle actionsBundle = new Bundle();
            for (int index = 0; index < invisibleActions.size(); index++) {
                String key = Integer.toString(index);
                ActionSpec action = (ActionSpec) invisibleActions.get(index);
                Bundle actionBundle = new Bundle();
                if (action.icon == null) {
                    int iconResId = action.iconResId;
                    if (iconResId != 0) {
                        action.icon = IconCompat.createWithResource(null, "", iconResId);
                    }
                }
                IconCompat actionIcon = action.icon;
                actionBundle.putInt("icon", actionIcon != null ? actionIcon.c() : 0);
                actionBundle.putCharSequence("title", action.title);
                actionBundle.putParcelable("actionIntent", action.actionIntent);
                Bundle sourceExtras = action.extras;
                Bundle actionExtras = sourceExtras != null ? new Bundle(sourceExtras) : new Bundle();
                actionExtras.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies);
                actionBundle.putBundle("extras", actionExtras);
                actionBundle.putParcelableArray("remoteInputs", null);
                actionBundle.putBoolean("showsUserInterface", action.showsUserInterface);
                actionBundle.putInt("semanticAction", 0);
                actionsBundle.putBundle(key, actionBundle);
            }
            carExtensions.putBundle("invisible_actions", actionsBundle);
            carExtensionsCopy.putBundle("invisible_actions", actionsBundle);
            if (spec.extras == null) {
                spec.extras = new Bundle();
            }
            spec.extras.putBundle("android.car.EXTENSIONS", carExtensions);
            ((Bundle) this.third).putBundle("android.car.EXTENSIONS", carExtensionsCopy);
        }
        int version = Build.VERSION.SDK_INT;
        // This must stay after the car extensions block, because spec.extras only carries them
        // from that point.
        if (version >= 24) {
            ((Notification.Builder) this.first).setExtras(spec.extras);
            Api24Calls.applyRemoteInputHistory((Notification.Builder) this.first);
        }
        if (version >= 26) {
            Api26Calls.setBadgeIconType((Notification.Builder) this.first);
            Api26Calls.setSettingsText((Notification.Builder) this.first);
            Api26Calls.setShortcutId((Notification.Builder) this.first);
            Api26Calls.setTimeoutAfter((Notification.Builder) this.first);
            Api26Calls.setGroupAlertBehavior((Notification.Builder) this.first);
            // With a channel set, the channel governs sound, lights and vibration. This clears
            // what was set from the notification earlier, so it must come after those calls.
            if (!TextUtils.isEmpty(spec.channelId)) {
                ((Notification.Builder) this.first).setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
            }
        }
        if (version >= 28) {
            Iterator iterator = persons.iterator();
            if (iterator.hasNext()) {
                throw IteratorErrors.unexpected(iterator);
            }
        }
        if (version >= 29) {
            Api29Calls.setAllowSystemGeneratedContextualActions((Notification.Builder) this.first, spec.allowSystemActions);
            Api29Calls.setBubbleMetadata((Notification.Builder) this.first);
        }
        if (version >= 31) {
            int behavior = spec.foregroundServiceBehavior;
            // A behavior of 0 leaves the platform default in place.
            if (behavior != 0) {
                Api31Calls.setForegroundServiceBehavior((Notification.Builder) this.first, behavior);
            }
        }
        if (version >= 36) {
            Api36Calls.applyDefaults((Notification.Builder) this.first);
        }
    }

    /**
     * Kind 4: the second and third slots start at the same head node. toString begins at the node
     * after the head, so the head itself is never printed.
     */
    public AttributeHolder(String name) {
        this.kind = 4;
        XtreamApiService xtreamApiService = new XtreamApiService(0);
        this.third = xtreamApiService;
        this.second = xtreamApiService;
        this.first = name;
    }

    /**
     * Kind 3 gets three node holders. Kind 6 gets an empty thread map plus a lock object. Kind 8
     * leaves every slot null. Every other kind gets two insertion-ordered sets.
     */
    public AttributeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.first = new TypedHolder(13);
                this.second = new TypedHolder(13);
                this.third = new TypedHolder(13);
                break;
            case 6:
                this.first = new AtomicReference<>(ThreadIds.EMPTY_MAP);
                this.second = new Object();
                break;
            case 8:
                break;
            default:
                this.first = new LinkedHashSet();
                this.second = new LinkedHashSet();
                break;
        }
    }
}
