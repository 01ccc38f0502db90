/*
 * Packs several unrelated helpers into one object with three untyped slots, first, second and
 * third, filled by whichever constructor ran and tagged by kind. Each method casts the slots to
 * the types its own role needs, so it works only on an instance from the matching constructor:
 * node queues, AES-CMAC sizes, per-thread values, a Room database, a CanvasDrawScope, styled
 * attributes, media extractors or a notification builder. The private reflection helpers at the
 * end read, write and call library members that are not public.
 */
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.collection.ArraySet;
import androidx.compose.runtime.internal.ThreadMap;
import androidx.compose.runtime.internal.Thread_androidKt;
import androidx.compose.runtime.internal.Thread_jvmKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.node.DepthSortedSet;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.media3.common.DataReader;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.SniffFailure;
import androidx.room.CoroutinesRoom;
import app.compose.interop.ComposeInterop;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.UnmodifiableListIterator;
import com.google.crypto.tink.mac.AesCmacParameters;
import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;

import app.core.XtreamApiService;
import kotlin.coroutines.Continuation;
import app.draw.ContextTransform;
import app.func.ItemMapper;
import app.holder.TypedHolder;
import app.io.IteratorErrors;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import android.database.Cursor;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;


import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class AttributeHolder {
    /**
     * The first slot holds something different for each constructor, for example the database, the
     * Context, the ExtractorsFactory, the AtomicReference of a ThreadMap, the Notification.Builder
     * or the key size.
     */
    public Object first;
    /**
     * The second slot holds, among others, the TypedArray, the selected Extractor, the lock object
     * for thread values or the NotificationCompat.Builder, and buildKeyParameters reads it as the
     * tag size.
     */
    public Object second;
    /**
     * The third slot holds state built in the constructor or later, such as the current extractor
     * input, the reusable TypedValue of loadFont, the main thread's value, the CanvasDrawScope or
     * the variant read by buildKeyParameters.
     */
    public Object third;
    // selects which of the combined roles this instance plays
    public final int kind;

    /**
     * Kind 5 stores the resolver pair and puts an empty ConcurrentHashMap in third.
     */
    public AttributeHolder(DeserializedDescriptorResolver registry, ReflectKotlinClassFinder resolver) {
        this.kind = 5;
        this.first = registry;
        this.second = resolver;
        this.third = new ConcurrentHashMap();
    }

    /**
     * Resolves attrs from attributeSet with defStyleAttr and no default style resource (the 0). It
     * keeps the resulting TypedArray with the context as a kind 7 holder, and the caller must
     * later call recycleAttributes.
     */
    public static AttributeHolder obtain(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr) {
        return new AttributeHolder(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0));
    }

    /**
     * Queues node by the ordinal of state. Ordinal 0 goes to first and third, and 1 goes to second
     * and third. Ordinal 2 goes to third when the node has a parent, or else to first, and 3 goes
     * to third with a parent, or else to second. Any other ordinal throws
     * NoWhenBranchMatchedException. The casts need a kind 3 instance, and a parentless node in
     * ordinal 3, for example, lands only in second.
     */
    public void dispatchToSinks(LayoutNode node, LayoutNode.LayoutState state) {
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
                if (node.getParent$ui() != null) {
                    thirdHolder.addNode(node);
                } else {
                    firstHolder.addNode(node);
                }
                break;
            case 3: {
                TypedHolder secondHolder = (TypedHolder) this.second;
                if (node.getParent$ui() != null) {
                    thirdHolder.addNode(node);
                } else {
                    secondHolder.addNode(node);
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Checks key size, tag size and variant in that order, and each null slot throws
     * GeneralSecurityException with its own message. It then builds the parameters through the
     * non-public three-argument constructor of AesCmacParameters. setKeySize fills first, while
     * second and third must hold an Integer and a Variant or the casts fail.
     */
    public AesCmacParameters buildKeyParameters() throws GeneralSecurityException {
        Integer keySize = (Integer) this.first;
        if (keySize == null) {
            throw new GeneralSecurityException("key size not set");
        }
        if (((Integer) this.second) == null) {
            throw new GeneralSecurityException("tag size not set");
        }
        AesCmacParameters.Variant variant = (AesCmacParameters.Variant) this.third;
        if (variant == null) {
            throw new GeneralSecurityException("variant not set");
        }
        return (AesCmacParameters) newHidden(AesCmacParameters.class, keySize, (Integer) this.second, variant);
    }

    /**
     * True only for a node that has a parent and sits in the first or second queue. The third
     * queue is not consulted, and a parentless node gives false.
     */
    public boolean isPending(LayoutNode node) {
        return (node.getParent$ui() != null) && (((DepthSortedSet) ((TypedHolder) this.first).value).contains(node) || ((DepthSortedSet) ((TypedHolder) this.second).value).contains(node));
    }

    /**
     * The main thread reads third directly with no lock. Any other thread looks up its id through
     * the non-public find of the ThreadMap currently held in first. A negative index means nothing
     * was stored for that thread, which gives null. Needs a kind 6 instance.
     */
    public Object getThreadLocalValue() {
        long threadId = Thread_jvmKt.currentThreadId();
        if (threadId == Thread_androidKt.getMainThreadId()) {
            return this.third;
        }
        ThreadMap map = (ThreadMap) ((AtomicReference) this.first).get();
        int index = (Integer) callHidden(map, "find", threadId);
        if (index >= 0) {
            // The index from find addresses the map's values array directly.
            return ((Object[]) hidden(map, "values"))[index];
        }
        return null;
    }

    /**
     * Runs the provider query, ordered by sortOrder and then name, through CoroutinesRoom.execute
     * outside a transaction with a fresh CancellationSignal. The PlaylistQueryTask, built from
     * this holder, the acquired query and 4, produces the result delivered to continuation.
     */
    public Object queryProviders(Continuation continuation) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // The 0 means the statement has no bind arguments.
        RoomSQLiteQuery roomSqlQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM providers ORDER BY sortOrder ASC, name ASC", 0);
        return CoroutinesRoom.execute((PlaylistCacheDatabase_Impl) this.first, false, new CancellationSignal(), new PlaylistQueryTask(this, roomSqlQueryAcquire, 4), continuation);
    }

    /**
     * Counts the stored providers. It reads the database directly, so callers run it off the main
     * thread.
     */
    public int getProviderCount() {
        RoomSQLiteQuery roomSqlQueryAcquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM providers", 0);
        // Runs the query without copying the cursor (the false) and with no cancellation signal.
        Cursor cursor = DBUtil.query((PlaylistCacheDatabase_Impl) this.first, roomSqlQueryAcquire, false, null);
        try {
            // An empty result gives 0. The finally closes the cursor and returns the query to
            // RoomSQLiteQuery's pool even when reading throws.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            roomSqlQueryAcquire.release();
        }
    }

    /**
     * Returns the canvas held by the draw params of the CanvasDrawScope in third. This method and
     * the other draw-param getters and setters need a kind 10 instance.
     */
    public Canvas getStreamInfo() {
        return ((CanvasDrawScope) this.third).getDrawParams().getCanvas();
    }

    /**
     * A non-zero resource id is resolved against context through AppCompatResources first. The
     * method falls back to TypedArray.getColorStateList when the attribute is absent, when it
     * holds no resource id, or when AppCompatResources returns null. A literal color value, for
     * example, yields resource id 0 from getResourceId and takes the fallback.
     */
    public ColorStateList getColorStateList(int id) {
        TypedArray typedArray = (TypedArray) this.second;
        if (typedArray.hasValue(id)) {
            int resourceId = typedArray.getResourceId(id, 0);
            if (resourceId != 0) {
                Context context = (Context) this.first;
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(id);
    }

    /**
     * Reports the read position of the input created by the latest load, or -1 when load has not
     * run on this instance.
     */
    public long getPosition() {
        DefaultExtractorInput input = (DefaultExtractorInput) this.third;
        if (input != null) {
            return input.getPosition();
        }
        return -1L;
    }

    /**
     * Returns the density from the draw params.
     */
    public Density getDataSourceInfo() {
        return ((CanvasDrawScope) this.third).getDrawParams().getDensity();
    }

    /**
     * Resolves like getColorStateList, except that a null from AppCompatResources is returned as
     * is. Only a missing attribute or a zero resource id reaches TypedArray.getDrawable.
     */
    public Drawable getDrawable(int id) {
        TypedArray typedArray = (TypedArray) this.second;
        if (typedArray.hasValue(id)) {
            int resourceId = typedArray.getResourceId(id, 0);
            if (resourceId != 0) {
                Context context = (Context) this.first;
                return AppCompatResources.getDrawable(context, resourceId);
            }
        }
        return typedArray.getDrawable(id);
    }

    /**
     * Returns null when the attribute holds no font resource id or when the context is restricted.
     * Otherwise it calls the non-public loadFont of ResourcesCompat with this resource id, the
     * style and callback, a null handler and the flags true and false. It passes one TypedValue
     * that is created on first use and kept in third for later calls.
     */
    public Typeface loadFont(int id, int style, ResourcesCompat.FontCallback callback) {
        int resourceId = ((TypedArray) this.second).getResourceId(id, 0);
        if (resourceId != 0) {
            if ((TypedValue) this.third == null) {
                this.third = new TypedValue();
            }
            TypedValue typedValue = (TypedValue) this.third;
            ThreadLocal valueCache = (ThreadLocal) hidden(null, "sTempTypedValue", ResourcesCompat.class);
            Context context = (Context) this.first;
            if (!context.isRestricted()) {
                return (Typeface) callHidden(ResourcesCompat.class, "loadFont", context, resourceId, typedValue, style, callback, null, true, false);
            }
        }
        return null;
    }

    /**
     * Returns the layout direction from the draw params.
     */
    public LayoutDirection getBitrate() {
        return ((CanvasDrawScope) this.third).getDrawParams().getLayoutDirection();
    }

    /**
     * Reads the size of the draw params as a long through ComposeInterop.
     */
    public long getDuration() {
        return ComposeInterop.drawParamsSize(((CanvasDrawScope) this.third).getDrawParams());
    }

    /**
     * Each call wraps source in a fresh DefaultExtractorInput starting at position for length and
     * stores it in third, so getPosition tracks the newest input. The extractor is chosen only
     * while second is still null. Later calls just swap the input and skip both selection and
     * init. A single extractor is taken without sniffing. With several, each is sniffed in turn,
     * and the first to recognise the stream is kept and initialised with output.
     */
    public void load(DataReader source, Uri uri, Map map, long position, long length, ExtractorOutput output) throws IOException {
        DefaultExtractorInput input = new DefaultExtractorInput(source, position, length);
        this.third = input;
        if ((Extractor) this.second != null) {
            return;
        }
        Extractor[] readers = ((ExtractorsFactory) this.first).createExtractors(uri, map);
        int count = readers.length;
        UnmodifiableListIterator emptyIterator = (UnmodifiableListIterator) hidden(null, "EMPTY_ITR", ImmutableList.class);
        callHidden(hiddenClass("com.google.common.collect.CollectPreconditions"), "checkNonnegative", count, "expectedSize");
        ImmutableList.Builder<SniffFailure> failures = ImmutableList.builderWithExpectedSize(count);
        if (readers.length == 1) {
            this.second = readers[0];
        } else {
            // try each reader in turn until one recognises the stream
            for (int index = 0; index < readers.length; index++) {
                Extractor reader = readers[index];
                try {
                    // A successful sniff resets the peek position, so the chosen extractor starts
                    // reading from position.
                    if (reader.sniff(input)) {
                        this.second = reader;
                        input.resetPeekPosition();
                        break;
                    }
                    // Each reader that declines adds its failure details, which are attached to
                    // the exception if no reader matches.
                    failures.addAll(reader.getSniffFailureDetails());
                } catch (EOFException e) {
                    // running out of data only means this reader cannot read the stream
                } catch (Throwable th) {
                    // Before rethrowing, checks that sniffing only peeked: either a reader was
                    // chosen or the read position still equals position.
                    Assertions.checkState(this.second != null || input.getPosition() == position);
                    input.resetPeekPosition();
                    throw th;
                }
                // The same check runs after every attempt that ended normally or at end of data.
                // The peek position is then rewound so the next reader sniffs from the start.
                Assertions.checkState(this.second != null || input.getPosition() == position);
                input.resetPeekPosition();
            }
            // Second is null here when every reader declined or ran out of data. This also happens
            // when the factory returned no readers, and then the parentheses in the message are
            // empty.
            if (this.second == null) {
                Joiner joiner = Joiner.on(", ");
                ImmutableList readerList = ImmutableList.copyOf(readers);
                // Each reader is mapped through ItemMapper with 2, and the results are joined with
                // a comma and a space.
                String message = "None of the available extractors (" + joiner.join(Lists.transform(readerList, new ItemMapper(2))) + ") could read the stream.";
                // A null uri throws NullPointerException here, before the exception is built.
                uri.getClass();
                ImmutableList<SniffFailure> sniffFailures = failures.build();
                throw new UnrecognizedInputFormatException(message, uri, sniffFailures);
            }
        }
        ((Extractor) this.second).init(output);
    }

    /**
     * True when any of the three queues is non-empty, and false only when first, third and second
     * are all empty.
     */
    public boolean hasPendingItems() {
        return !(((DepthSortedSet) ((TypedHolder) this.first).value).isEmpty() && ((DepthSortedSet) ((TypedHolder) this.third).value).isEmpty() && ((DepthSortedSet) ((TypedHolder) this.second).value).isEmpty());
    }

    /**
     * Recycles the TypedArray, after which the attribute getters must not be used.
     */
    public void recycleAttributes() {
        ((TypedArray) this.second).recycle();
    }

    /**
     * The main thread writes third without locking. Other threads lock the object in second, so
     * two writers cannot each build a new map from the same snapshot. An existing entry is
     * overwritten in the values array of the current map. A new thread id gets a map from newWith,
     * which replaces the map in first.
     */
    public void setThreadLocalValue(Object value) {
        long threadId = Thread_jvmKt.currentThreadId();
        if (threadId == Thread_androidKt.getMainThreadId()) {
            this.third = value;
            return;
        }
        synchronized (this.second) {
            ThreadMap map = (ThreadMap) ((AtomicReference) this.first).get();
            int index = (Integer) callHidden(map, "find", threadId);
            if (index >= 0) {
                ((Object[]) hidden(map, "values"))[index] = value;
                return;
            }
            ((AtomicReference) this.first).set(map.newWith(threadId, value));
        }
    }

    /**
     * Replaces the canvas in the draw params.
     */
    public void setStreamInfo(Canvas streamInfo) {
        ((CanvasDrawScope) this.third).getDrawParams().setCanvas(streamInfo);
    }

    /**
     * Replaces the density in the draw params.
     */
    public void setOrigin(Density dataSourceInfo) {
        ((CanvasDrawScope) this.third).getDrawParams().setDensity(dataSourceInfo);
    }

    /**
     * For kind 4, prints the name from first and then, inside braces, the values of the node chain
     * that follows the head in second, separated by a comma and a space. Other kinds use
     * Object.toString. A name Foo with values 1 and int[]{2, 3}, for example, gives Foo{1, [2,
     * 3]}.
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
                    // Wrapping the array in an Object[] lets deepToString print primitive arrays
                    // too, and the substring drops the wrapper's own brackets.
                    if (obj != null && obj.getClass().isArray()) {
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
     * Accepts only 16 or 32 bytes. Any other size is rejected with its bit count in the message,
     * so 24 reports 192.
     */
    public void setKeySize(int i) throws InvalidAlgorithmParameterException {
        if (i != 16 && i != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", Integer.valueOf(i * 8)));
        }
        this.first = Integer.valueOf(i);
    }

    /**
     * Sets the layout direction in the draw params.
     */
    public void setBitrate(LayoutDirection bitrate) {
        ((CanvasDrawScope) this.third).getDrawParams().setLayoutDirection(bitrate);
    }

    /**
     * Writes a long size into the draw params through ComposeInterop.
     */
    public void setDuration(long duration) {
        ComposeInterop.setDrawParamsSize(((CanvasDrawScope) this.third).getDrawParams(), duration);
    }

    /**
     * Kind 0 keeps the database in first, where queryProviders and getProviderCount read it, plus
     * a WriteStatement and an EntityUpsertionAdapter built on the same database.
     */
    public AttributeHolder(PlaylistCacheDatabase_Impl playlistCacheDatabase_Impl) {
        this.kind = 0;
        this.first = playlistCacheDatabase_Impl;
        this.second = new WriteStatement(playlistCacheDatabase_Impl, 19);
        this.third = new EntityUpsertionAdapter(new EntityUpserter(playlistCacheDatabase_Impl, 4), new CacheRepository(playlistCacheDatabase_Impl, 2));
    }

    /**
     * Kind 1 starts with no extractor in second and no input in third. The first load therefore
     * selects an extractor, and getPosition returns -1 until then.
     */
    public AttributeHolder(ExtractorsFactory readerFactory) {
        this.kind = 1;
        this.first = readerFactory;
    }

    /**
     * Kind 10 keeps the draw scope in third, and first holds a ContextTransform given 5 and this
     * holder.
     */
    public AttributeHolder(CanvasDrawScope scope) {
        this.kind = 10;
        this.third = scope;
        this.first = new ContextTransform(5, this);
    }

    /**
     * Kind 7 pairs the context used for resource lookups with the TypedArray that the attribute
     * getters read.
     */
    public AttributeHolder(Context context, TypedArray typedArray) {
        this.kind = 7;
        this.first = context;
        this.second = typedArray;
    }

    /**
     * Kind 9 translates spec into a platform Notification.Builder kept in first, with spec in
     * second and the collected extras Bundle in third. It copies the base notification's fields,
     * each action with its extras, the people, the invisible actions for the car extensions and
     * the settings tied to API levels. It reads spec's non-public fields by reflection. Each step
     * that tests an API level runs only at or above that level.
     */
    public AttributeHolder(NotificationCompat.Builder spec) {
        this.kind = 9;
        new ArrayList();
        this.third = new Bundle();
        this.second = spec;
        Context context = spec.mContext;
        if (Build.VERSION.SDK_INT >= 26) {
            // On API 26 and up, the builder is created through the library's Api26Impl with the
            // channel id of spec.
            this.first = callHidden(hiddenClass("androidx.core.app.NotificationCompatBuilder$Api26Impl"), "createBuilder", context, hidden(spec, "mChannelId"));
        } else {
            this.first = new Notification.Builder(spec.mContext);
        }
        Notification notification = (Notification) hidden(spec, "mNotification");
        // The flag bits of the base notification are tested one by one to drive setOngoing,
        // setOnlyAlertOnce and setAutoCancel.
        Notification.Builder notificationBuilder = ((Notification.Builder) this.first).setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView).setTicker(notification.tickerText, null).setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS).setOngoing((notification.flags & 2) != 0).setOnlyAlertOnce((notification.flags & 8) != 0).setAutoCancel((notification.flags & 16) != 0).setDefaults(notification.defaults).setContentTitle((CharSequence) hidden(spec, "mContentTitle")).setContentText((CharSequence) hidden(spec, "mContentText")).setContentInfo(null).setContentIntent((PendingIntent) hidden(spec, "mContentIntent")).setDeleteIntent(notification.deleteIntent);
        notificationBuilder.setFullScreenIntent(null, (notification.flags & 128) != 0).setNumber(0).setProgress(0, 0, false);
        Notification.Builder builder = (Notification.Builder) this.first;
        IconCompat iconCompat = (IconCompat) hidden(spec, "mLargeIcon");
        builder.setLargeIcon(iconCompat == null ? null : iconCompat.toIcon(context));
        ((Notification.Builder) this.first).setSubText(null).setUsesChronometer((Boolean) hidden(spec, "mUseChronometer")).setPriority((Integer) hidden(spec, "mPriority"));
        Iterator it = spec.mActions.iterator();
        while (it.hasNext()) {
            NotificationCompat.Action action = (NotificationCompat.Action) it.next();
            // An action with no IconCompat but a non-zero icon resource id gets one created and
            // stored back into the action, so later reads of mIcon see it.
            if (hidden(action, "mIcon") == null) {
                int iconResId = action.icon;
                if (iconResId != 0) {
                    setHidden(action, "mIcon", IconCompat.createWithResource(null, "", iconResId));
                }
            }
            IconCompat actionIcon = (IconCompat) hidden(action, "mIcon");
            Icon icon = actionIcon != null ? actionIcon.toIcon(null) : null;
            CharSequence charSequence = action.title;
            PendingIntent pendingIntent = action.actionIntent;
            Notification.Action.Builder actionBuilder = new Notification.Action.Builder(icon, charSequence, pendingIntent);
            Bundle actionExtras = (Bundle) hidden(action, "mExtras");
            // The action's extras are copied so that the flags added below do not change the
            // action's own Bundle.
            Bundle bundle = actionExtras != null ? new Bundle(actionExtras) : new Bundle();
            boolean allowGeneratedReplies = (Boolean) hidden(action, "mAllowGeneratedReplies");
            bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 24) {
                callHidden(hiddenClass("androidx.core.app.NotificationCompatBuilder$Api24Impl"), "setAllowGeneratedReplies", actionBuilder, allowGeneratedReplies);
            }
            // The semantic action is written as 0, both into the extras and, on API 28 and up,
            // onto the builder.
            bundle.putInt("android.support.action.semanticAction", 0);
            if (sdk >= 28) {
                callHidden(hiddenClass("androidx.core.app.NotificationCompatBuilder$Api28Impl"), "setSemanticAction", actionBuilder, 0);
            }
            if (sdk >= 29) {
                callHidden(hiddenClass("androidx.core.app.NotificationCompatBuilder$Api29Impl"), "setContextual", actionBuilder, false);
            }
            if (sdk >= 31) {
                callHidden(hiddenClass("androidx.core.app.NotificationCompatBuilder$Api31Impl"), "setAuthenticationRequired", actionBuilder, false);
            }
            bundle.putBoolean("android.support.action.showsUserInterface", (Boolean) hidden(action, "mShowsUserInterface"));
            actionBuilder.addExtras(bundle);
            ((Notification.Builder) this.first).addAction(actionBuilder.build());
        }
        // The extras of spec are merged into third before the car extensions are added.
        Bundle specExtras = (Bundle) hidden(spec, "mExtras");
        if (specExtras != null) {
            ((Bundle) this.third).putAll(specExtras);
        }
        int sdkVersion = Build.VERSION.SDK_INT;
        ((Notification.Builder) this.first).setShowWhen((Boolean) hidden(spec, "mShowWhen"));
        ((Notification.Builder) this.first).setLocalOnly((Boolean) hidden(spec, "mLocalOnly"));
        ((Notification.Builder) this.first).setGroup((String) hidden(spec, "mGroupKey"));
        ((Notification.Builder) this.first).setSortKey(null);
        ((Notification.Builder) this.first).setGroupSummary(false);
        ((Notification.Builder) this.first).setCategory(null);
        ((Notification.Builder) this.first).setColor(0);
        ((Notification.Builder) this.first).setVisibility((Integer) hidden(spec, "mVisibility"));
        ((Notification.Builder) this.first).setPublicVersion(null);
        ((Notification.Builder) this.first).setSound(notification.sound, notification.audioAttributes);
        ArrayList people = spec.mPeople;
        ArrayList persons = spec.mPersonList;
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
                    // Merging through an ArraySet drops duplicates across both lists, with
                    // personNames added first.
                    ArraySet merged = new ArraySet(people.size() + personNames.size());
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
        ArrayList invisibleActions = (ArrayList) hidden(spec, "mInvisibleActions");
        // Invisible actions are turned into Bundles keyed "0", "1" and so on by list position, and
        // stored under invisible_actions in the car extensions. The mExtras of spec is created
        // when absent, because both it and third receive these extensions.
        if (invisibleActions.size() > 0) {
            if (hidden(spec, "mExtras") == null) {
                setHidden(spec, "mExtras", new Bundle());
            }
            Bundle carExtensions = ((Bundle) hidden(spec, "mExtras")).getBundle("android.car.EXTENSIONS");
            if (carExtensions == null) {
                carExtensions = new Bundle();
            }
            // The copy gives third a Bundle separate from the one stored back into the extras of
            // spec, and both then receive the same actions bundle.
            Bundle carExtensionsCopy = new Bundle(carExtensions);
            Bundle actionsBundle = new Bundle();
            for (int index = 0; index < invisibleActions.size(); index++) {
                String key = Integer.toString(index);
                NotificationCompat.Action action = (NotificationCompat.Action) invisibleActions.get(index);
                Bundle actionBundle = new Bundle();
                if (hidden(action, "mIcon") == null) {
                    int iconResId = action.icon;
                    if (iconResId != 0) {
                        setHidden(action, "mIcon", IconCompat.createWithResource(null, "", iconResId));
                    }
                }
                IconCompat actionIcon = (IconCompat) hidden(action, "mIcon");
                // An action with no icon is stored with resource id 0.
                actionBundle.putInt("icon", actionIcon != null ? actionIcon.getResId() : 0);
                actionBundle.putCharSequence("title", action.title);
                actionBundle.putParcelable("actionIntent", action.actionIntent);
                Bundle sourceExtras = (Bundle) hidden(action, "mExtras");
                Bundle actionExtras = sourceExtras != null ? new Bundle(sourceExtras) : new Bundle();
                actionExtras.putBoolean("android.support.allowGeneratedReplies", (Boolean) hidden(action, "mAllowGeneratedReplies"));
                actionBundle.putBundle("extras", actionExtras);
                actionBundle.putParcelableArray("remoteInputs", null);
                actionBundle.putBoolean("showsUserInterface", (Boolean) hidden(action, "mShowsUserInterface"));
                actionBundle.putInt("semanticAction", 0);
                actionsBundle.putBundle(key, actionBundle);
            }
            carExtensions.putBundle("invisible_actions", actionsBundle);
            carExtensionsCopy.putBundle("invisible_actions", actionsBundle);
            if (hidden(spec, "mExtras") == null) {
                setHidden(spec, "mExtras", new Bundle());
            }
            ((Bundle) hidden(spec, "mExtras")).putBundle("android.car.EXTENSIONS", carExtensions);
            ((Bundle) this.third).putBundle("android.car.EXTENSIONS", carExtensionsCopy);
        }
        int version = Build.VERSION.SDK_INT;
        // From API 24, the builder's extras come from the mExtras of spec, which by now include
        // any car extensions written above.
        if (version >= 24) {
            ((Notification.Builder) this.first).setExtras((Bundle) hidden(spec, "mExtras"));
            callHidden(hiddenClass("androidx.core.app.NotificationCompatBuilder$Api24Impl"), "setRemoteInputHistory", (Notification.Builder) this.first, hidden(spec, "mRemoteInputHistory"));
        }
        if (version >= 26) {
            callHidden(hiddenClass("androidx.core.app.NotificationCompatBuilder$Api26Impl"), "setBadgeIconType", (Notification.Builder) this.first, hidden(spec, "mBadgeIcon"));
            callHidden(hiddenClass("androidx.core.app.NotificationCompatBuilder$Api26Impl"), "setSettingsText", (Notification.Builder) this.first, hidden(spec, "mSettingsText"));
            callHidden(hiddenClass("androidx.core.app.NotificationCompatBuilder$Api26Impl"), "setShortcutId", (Notification.Builder) this.first, hidden(spec, "mShortcutId"));
            callHidden(hiddenClass("androidx.core.app.NotificationCompatBuilder$Api26Impl"), "setTimeoutAfter", (Notification.Builder) this.first, hidden(spec, "mTimeout"));
            callHidden(hiddenClass("androidx.core.app.NotificationCompatBuilder$Api26Impl"), "setGroupAlertBehavior", (Notification.Builder) this.first, hidden(spec, "mGroupAlertBehavior"));
            // With a non-empty channel id on API 26 and up, the sound, defaults, lights and
            // vibration set earlier are cleared from the builder.
            if (!TextUtils.isEmpty((String) hidden(spec, "mChannelId"))) {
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
            callHidden(hiddenClass("androidx.core.app.NotificationCompatBuilder$Api29Impl"), "setAllowSystemGeneratedContextualActions", (Notification.Builder) this.first, hidden(spec, "mAllowSystemGeneratedContextualActions"));
            callHidden(hiddenClass("androidx.core.app.NotificationCompatBuilder$Api29Impl"), "setBubbleMetadata", (Notification.Builder) this.first, null);
        }
        if (version >= 31) {
            int behavior = (Integer) hidden(spec, "mFgsDeferBehavior");
            // A zero behavior leaves the builder's foreground service behavior untouched.
            if (behavior != 0) {
                callHidden(hiddenClass("androidx.core.app.NotificationCompatBuilder$Api31Impl"), "setForegroundServiceBehavior", (Notification.Builder) this.first, behavior);
            }
        }
        if (version >= 36) {
            callHidden(hiddenClass("androidx.core.app.NotificationCompatBuilder$Api36Impl"), "setShortCriticalText", (Notification.Builder) this.first, hidden(spec, "mShortCriticalText"));
        }
    }

    /**
     * Kind 4 starts a chain with one XtreamApiService node referenced from both second and third,
     * and toString begins from the node after this head.
     */
    public AttributeHolder(String name) {
        this.kind = 4;
        XtreamApiService xtreamApiService = new XtreamApiService(0);
        this.third = xtreamApiService;
        this.second = xtreamApiService;
        this.first = name;
    }

    /**
     * Sets up the slots by kind. Kind 3 gets three TypedHolder queues for the layout node methods.
     * Kind 6 gets an AtomicReference seeded with the library's empty ThreadMap, plus a plain lock
     * object in second. Kind 8 leaves all slots null, and any other value gets two LinkedHashSets.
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
                // emptyThreadMap is a static field, so it is read with a null target.
                this.first = new AtomicReference<>(hidden(null, "emptyThreadMap", hiddenClass("androidx.compose.runtime.internal.SnapshotThreadLocalKt")));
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

    /** Loads the library class [name], which its library keeps package-private. */
    private static Class<?> hiddenClass(String name) {
        // A missing class surfaces as IllegalStateException wrapping the ClassNotFoundException.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads the field [name] of [target], hidden by its library. */
    private static Object hidden(Object target, String name) {
        // Looks the field up on the runtime class of target only. getDeclaredField ignores
        // superclasses, so a field declared in a parent class fails with IllegalStateException.
        return hidden(target, name, target.getClass());
    }

    /** Reads the field [name] of [target] (or the static one of [owner]), hidden by its library. */
    private static Object hidden(Object target, String name, Class<?> owner) {
        // A null target reads the static field declared on owner.
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the field [name] of [target], hidden by its library. */
    private static void setHidden(Object target, String name, Object value) {
        try {
            // Like hidden, this searches only the runtime class of target, so the field must be
            // declared there.
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls [name] on [target] (a Class for a static member), a library member that is private there. */
    private static Object callHidden(Object target, String name, Object... args) {
        // Picks the first declared method whose name and parameter count match. Overloads with
        // equal counts are left to the order getDeclaredMethods returns, and inherited methods are
        // not searched. A Class target means a static call with a null receiver.
        Class<?> owner = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Method method : owner.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                method.setAccessible(true);
                try {
                    // invoke unboxes wrapper arguments such as Integer and Boolean for primitive
                    // parameters. Unchecked exceptions from the callee are rethrown unwrapped,
                    // while checked ones and a missing method become IllegalStateException.
                    return method.invoke(target instanceof Class ? null : target, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException(new NoSuchMethodException(name));
    }

    /** Builds [type] through its constructor hidden by its library, the one taking as many arguments. */
    private static Object newHidden(Class<?> type, Object... args) {
        // Uses the first declared constructor with as many parameters as args, whatever their
        // types. Any reflection failure, including an exception from the constructor, becomes
        // IllegalStateException.
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            if (constructor.getParameterCount() == args.length) {
                constructor.setAccessible(true);
                try {
                    return constructor.newInstance(args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException(new NoSuchMethodException(type.getName()));
    }
}
