/*
 * Holds three untyped fields that each method casts to its own types. A method works only on an
 * instance whose fields hold those types; a field holding another type fails with
 * ClassCastException. Network methods read a ConnectivityManager from database. init and consume
 * write timestamped samples using a Format. formatMessage joins text pieces with formatted
 * numbers. The query, insert and delete methods run Room work on a PlaylistCacheDatabase_Impl
 * through CoroutinesRoom, and dispose edits a list in a SimpleArrayMap.
 */
package app.watchprogress;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.CancellationSignal;

import android.net.ConnectivityManager.NetworkCallback;

import androidx.collection.SimpleArrayMap;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.ts.SectionPayloadReader;
import androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import app.cache.dao.CacheWriteCallable;
import app.text.TextFormatter;
import coil.network.NetworkObserver;
import coil.util.SystemCallbacks;
import kotlin.coroutines.Continuation;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.DisposableHandle;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holder with three untyped slots ([database], [state], [sink]) whose
 * meaning depends on the constructor used: network observation,
 * sample output with a format, message templating, the pending
 * watch delete query, or removal from a keyed list.
 */
public final class PendingWatchDaoImpl implements SectionPayloadReader, NetworkObserver, DisposableHandle {

    /**
     * Depending on construction, holds a ConnectivityManager, a Format, an ArrayList of text
     * pieces, a PlaylistCacheDatabase_Impl, a SimpleArrayMap or an IntRange. consume may replace
     * the Format with an updated one.
     */
    public Object database;

    /**
     * A SystemCallbacks for refreshNetworkStatus, the TimestampAdjuster set in init, an ArrayList
     * of Integer kinds for formatMessage, or the String key for dispose.
     */
    public Object state;

    /**
     * The TrackOutput from init, an ArrayList of format templates, the NetworkCallback for
     * shutdown, an Iterable for verifyJoins, or the element dispose removes.
     */
    public Object sink;

    public PendingWatchDaoImpl(Object database, Object state, Object sink) {
        this.database = database;
        this.state = state;
        this.sink = sink;
    }

    /**
     * Scans the networks and stops at the first one that counts as usable, so an empty array
     * reports false. The result goes to SystemCallbacks.onConnectivityChange, which is reported
     * false only when no network qualifies.
     */
    public static final void refreshNetworkStatus(PendingWatchDaoImpl pendingWatchDaoImpl, Network network, boolean available) {
        Network[] allNetworks = ((ConnectivityManager) pendingWatchDaoImpl.database).getAllNetworks();
        boolean anyValidated = false;
        int i = 0;
        int length = allNetworks.length;
        while (i < length) {
            Network network2 = allNetworks[i];
            boolean validated;
            // The changed network counts as given; others are asked for internet capability
            if (Intrinsics.areEqual(network2, network)) {
                validated = available;
            } else {
                NetworkCapabilities networkCapabilities = ((ConnectivityManager) pendingWatchDaoImpl.database).getNetworkCapabilities(network2);
                // A network whose capabilities come back null counts as not usable.
                validated = networkCapabilities != null && networkCapabilities.hasCapability(12);
            }
            if (validated) {
                anyValidated = true;
                break;
            }
            i++;
        }

        // The online flag is taken only while the image loader is still alive; once it is gone the
        // callbacks shut down instead.
        SystemCallbacks networkState = (SystemCallbacks) pendingWatchDaoImpl.state;
        networkState.onConnectivityChange(anyValidated);
    }

    /**
     * Writes the whole remaining buffer as one sample at the adjuster's last adjusted time, with
     * flags 1 and offset 0. init must run first, because state and sink are set there.
     */
    @Override
    public void consume(ParsableByteArray sampleBuffer) {
        // Throws IllegalStateException when init has not yet stored the adjuster.
        Assertions.checkStateNotNull(this.state);
        Util.castNonNull(this.sink);

        TimestampAdjuster playbackClock = (TimestampAdjuster) this.state;
        // The last adjusted time is read under the adjuster's lock; until a time exists, the first
        // sample time is used.
        long currentTimeUs = playbackClock.getLastAdjustedTimestampUs();
        long positionUs = ((TimestampAdjuster) this.state).getTimestampOffsetUs();

        // If either value is still the sentinel -9223372036854775807, no timestamp can be given,
        // so the method returns without output and the buffer position is not advanced.
        if (currentTimeUs == -9223372036854775807L || positionUs == -9223372036854775807L) {
            return;
        }

        Format format = (Format) this.database;
        // The Format is rebuilt only when the adjuster's offset differs from the stored
        // subsampleOffsetUs, so TrackOutput.format is called again only on a change. The new
        // Format replaces database, so later samples compare against it.
        if (positionUs != format.subsampleOffsetUs) {
            Format.Builder formatBuilder = format.buildUpon();
            formatBuilder.setSubsampleOffsetUs(positionUs);
            Format _format = formatBuilder.build();
            this.database = _format;
            ((TrackOutput) sink).format(_format);
        }

        // bytesLeft is read before sampleData consumes the buffer, and the same size is then
        // passed to sampleMetadata.
        int sampleSize = sampleBuffer.bytesLeft();

        ((TrackOutput) sink).sampleData(sampleBuffer, sampleSize);
        ((TrackOutput) sink).sampleMetadata(currentTimeUs, 1, sampleSize, 0, null);
    }

    @Override
    public void init(TimestampAdjuster playbackClock, ExtractorOutput factory, TrackIdGenerator trackSetup) {
        this.state = playbackClock;

        trackSetup.generateNewId();
        TrackOutput trackOutput = factory.track(trackSetup.getTrackId(), 5);

        this.sink = trackOutput;
        trackOutput.format((Format) this.database);
    }

    /**
     * Interleaves database pieces with values chosen by state's kinds. For each index i it appends
     * piece i; then kind 1 appends _format, kinds 2, 3 and 4 format sink template i with gap,
     * retryCount or requestDuration, and any other kind adds nothing. For example, pieces
     * ["a","b"], kinds [2], templates ["%d ms"] and gap 5 yield "a5 msb".
     */
    public String formatMessage(String _format, long gap, int retryCount, long requestDuration) {
        StringBuilder stringBuilder = new StringBuilder();

        int i = 0;

        while (true) {
            ArrayList list = (ArrayList) state;
            if (i >= list.size()) {
                break;
            }

            stringBuilder.append(((java.util.ArrayList) this.database).get(i));

            int number = i;
            int type = ((Integer) ((ArrayList) state).get(number)).intValue();

            if (type == 1) {
                stringBuilder.append(_format);
            } else {
                int _type2 = ((Integer) ((ArrayList) state).get(number)).intValue();

                if (_type2 == 2) {
                    ArrayList sinkList = (ArrayList) this.sink;
                    Object template = sinkList.get(number);

                    // Locale.US keeps digits and separators fixed whatever the device locale is.
                    Locale us = Locale.US;

                    String formatted = String.format(us, (String) template, Long.valueOf(gap));
                    stringBuilder.append(formatted);
                } else {
                    int number2 = 3;

                    int type2 = ((Integer) ((ArrayList) state).get(number)).intValue();

                    if (type2 == number2) {
                        ArrayList sinkList2 = (ArrayList) this.sink;
                        Object template2 = sinkList2.get(number);

                        Locale us2 = Locale.US;

                        Integer _intValue2 = Integer.valueOf(retryCount);
                        String formatted2 = String.format(us2, (String) template2, new Object[]{_intValue2});

                        stringBuilder.append(formatted2);
                    } else {
                        int number3 = 4;

                        int type3 = ((Integer) ((ArrayList) state).get(number)).intValue();

                        if (type3 == number3) {
                            ArrayList sinkList3 = (ArrayList) this.sink;
                            Object templateObj = sinkList3.get(number);
                            String template3 = (String) templateObj;

                            Locale usLocale = Locale.US;

                            Long longValue = Long.valueOf(requestDuration);
                            String formatted3 = String.format(usLocale, template3, longValue);

                            stringBuilder.append(formatted3);
                        }
                    }
                }

            }
            i++;
        }

        // The closing piece is taken from index state.size(), so database needs one more entry
        // than state has kinds; otherwise get throws IndexOutOfBoundsException.
        String result = stringBuilder.append(((ArrayList) this.database).get(((ArrayList) state).size())).toString();

        return result;
    }

    /**
     * Acquires a pooled query with no bind arguments and runs it through CoroutinesRoom.execute
     * outside a transaction, with a new CancellationSignal. PendingWatchQuery kind 2 falls to its
     * default branch, which maps the three selected columns by position into PendingDeleteKey
     * objects and releases the query when done.
     */
    public Object findPendingWatchDeletes(Continuation continuation) {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery roomSqlQuery = RoomSQLiteQuery.acquire("SELECT credentialId, streamId, streamType FROM pending_watch_deletes", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();

        int i = 2;

        PendingWatchQuery pendingWatchQuery = new PendingWatchQuery(this, roomSqlQuery, i);

        Object executeCancellable = CoroutinesRoom.execute((PlaylistCacheDatabase_Impl) database, false, cancellationSignal, pendingWatchQuery, continuation);
        return executeCancellable;
    }

    /** Queues one local delete for the cloud push, replacing a queued one of the same key. */
    public Object insert(PendingWatchDelete row, Continuation continuation) {
        // The true flag makes Room run the write inside a transaction. CacheWriteCallable receives
        // 22, this DAO and the row.
        return CoroutinesRoom.execute((PlaylistCacheDatabase_Impl) database, true, new CacheWriteCallable(22, this, row), continuation);
    }

    /** Queues several local deletes in one transaction. */
    public Object insert(List rows, Continuation continuation) {
        // rows is copied into a new ArrayList before being handed over, so adding to or removing
        // from the caller's list afterwards does not change what is written.
        return CoroutinesRoom.execute((PlaylistCacheDatabase_Impl) database, true, new CacheWriteCallable(23, this, new ArrayList(rows)), continuation);
    }

    /** Drops pushed deletes (PendingDeleteKey) from the queue in one transaction, through sink's adapter. */
    public Object delete(List keys, Continuation continuation) {
        // keys is handed over as is, without the copy that the list insert makes.
        return CoroutinesRoom.execute((PlaylistCacheDatabase_Impl) database, true, new CacheWriteCallable(24, this, keys), continuation);
    }

    public void verifyJoins(Map map, Map map2) {
        // A null joins map throws before sink is read; map2 is not checked.
        Intrinsics.checkNotNullParameter(map, "joins");
        ArrayList arrayList = new ArrayList();
        Object result = sink;

        java.util.Iterator iterator = ((Iterable) result).iterator();

        while (true) {
            boolean _result = iterator.hasNext();
            if (!_result) {
                break;
            }
            Object item = iterator.next();
        }

        Iterator _iterator = ((java.util.List) arrayList).iterator();
        boolean _result = _iterator.hasNext();
        if (!_result) {
            return;
        }

        throw TextFormatter.createError(_iterator);
    }

    /**
     * Returns true at the first network whose capabilities report capability 12. Unlike
     * refreshNetworkStatus, no network is exempt from the lookup, and an empty network array gives
     * false.
     */
    @Override
    public boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ((PendingWatchDaoImpl) this).database;

        Network[] networks = connectivityManager.getAllNetworks();

        for (Network network : networks) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            // A network whose capabilities come back null is skipped instead of failing the whole
            // check.
            if (capabilities != null) {
                boolean hasValidated = capabilities.hasCapability(12);
                if (hasValidated) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * A key with no list does nothing. The list is stored back only while it still has entries; an
     * emptied list has its key removed.
     */
    @Override
    public void dispose() {
        SimpleArrayMap keyedListStore = (SimpleArrayMap) database;
        java.util.List items = (java.util.List) keyedListStore.get((String) state);

        if (items != null) {
            // List.remove(Object) removes only the first element equal to sink, so duplicates of
            // it stay in the list.
            items.remove(sink);
        }

        if (items != null) {
            boolean empty = items.isEmpty();

            if (empty == false) {
                keyedListStore.put((String) state, items);
            } else {
                keyedListStore.remove((String) state);
            }
        }
    }

    @Override
    public void shutdown() {
        ((ConnectivityManager) database).unregisterNetworkCallback((NetworkCallback) sink);
    }

    /**
     * Only database is set here. state and sink stay null until init. Both MIME types go
     * through the same conversion.
     */
    public PendingWatchDaoImpl(String mimeType) {
        Format.Builder formatBuilder = new Format.Builder();

        // The sample MIME type comes from the caller, and the container type is always MPEG
        // transport stream; both are normalized before the Format is built.
        formatBuilder.setSampleMimeType(MimeTypes.normalizeMimeType(mimeType));
        formatBuilder.setContainerMimeType(MimeTypes.normalizeMimeType("video/mp2t"));

        Format _format = formatBuilder.build();

        this.database = _format;
    }

    public PendingWatchDaoImpl(IntRange argumentRange, List[] possibleNextIds, Method lambda) {
        // argumentRange must be non-null; possibleNextIds and lambda are stored without checks.
        Intrinsics.checkNotNullParameter(argumentRange, "argumentRange");
        this.database = argumentRange;
        this.state = possibleNextIds;
        this.sink = lambda;
    }

    /**
     * Leaves all three fields null. They are public, so they must be assigned before any method
     * that casts them is called.
     */
    public PendingWatchDaoImpl() {
    }

}
