package app.watchprogress;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.CancellationSignal;

import app.client.AppHelpers;
import app.db.RoomSqlQuery;
import app.ui.composables.UiHelpers;
import app.media.clock.ClockLogger;
import app.media.clock.PlaybackClock;
import app.media.format.FormatBuilder;
import app.media.format.MediaFormat;
import app.media.output.ExtractorOutputFactory;
import app.media.sample.SampleBuffer;
import app.media.sample.SampleConsumer;
import app.media.setup.TrackSetup;
import app.network.ActiveListener;
import app.network.NetworkCallbackListener;
import app.network.NetworkState;
import app.slots.SlotCollection;
import app.text.TextFormatter;
import app.util.ArgumentRange;
import app.util.ConnectivityProbe;
import app.util.KeyedListStore;
import app.util.Releasable;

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
public final class PendingWatchDaoImpl implements SampleConsumer, ConnectivityProbe, Releasable {

    public Object database;

    public Object state;

    public Object sink;

    public PendingWatchDaoImpl(Object database, Serializable state, Object sink) {
        this.database = database;
        this.state = state;
        this.sink = sink;
    }

    /**
     * Recomputes connectivity after a change to one network. That network takes the given
     * availability, every other network is checked for capability 12, and the scan stops at the
     * first positive. No networks gives false.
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
                validated = networkCapabilities != null && networkCapabilities.hasCapability(12);
            }
            if (validated) {
                anyValidated = true;
                break;
            }
            i++;
        }

        // hasNetwork is written only while the listener reference still holds a listener. Once it
        // is cleared, the flag is left as it is and notifyChanged runs instead.
        NetworkState networkState = (NetworkState) pendingWatchDaoImpl.state;
        ActiveListener activeListener = (ActiveListener) networkState.listenerRef.get();
        Unit unit;
        if (activeListener != null) {
            networkState.hasNetwork = anyValidated;
            unit = Unit.INSTANCE;
        } else unit = null;
        if (unit == null) networkState.notifyChanged();
    }

    @Override
    public void emitSample(SampleBuffer sampleBuffer) {
        ((PlaybackClock) this.state).getClass();
        String logTag = ClockLogger.TAG;

        PlaybackClock playbackClock = (PlaybackClock) this.state;
        long currentTimeUs;
        // lastTimeUs and offsetUs are read under the clock's lock, so the pair stays consistent.
        // Until a time exists, the first time is used.
        synchronized (playbackClock) {
            long lastTimeUs = playbackClock.lastTimeUs;
            currentTimeUs = lastTimeUs != -9223372036854775807L ? lastTimeUs + playbackClock.offsetUs : playbackClock.getFirstTimeUs();
        }
        long positionUs = ((PlaybackClock) this.state).getPositionUs();

        // If either time equals the sentinel, no sample is written and the format is left as it
        // is.
        if (currentTimeUs == -9223372036854775807L || positionUs == -9223372036854775807L) {
            return;
        }

        MediaFormat format = (MediaFormat) this.database;
        // database holds the last format sent. A new format is built and sent only when the
        // position differs from its subsampleOffsetUs.
        if (positionUs != format.subsampleOffsetUs) {
            FormatBuilder formatBuilder = format.buildUpon();
            formatBuilder.subsampleOffsetUs = positionUs;
            MediaFormat _format = new MediaFormat(formatBuilder);
            this.database = _format;
            ((L2.J_2) sink).g(_format);
        }

        int sampleSize = sampleBuffer.size();

        ((L2.J_2) sink).f(sampleSize, sampleBuffer);
        ((L2.J_2) sink).a(currentTimeUs, 1, sampleSize, 0, null);
    }

    @Override
    public void initialize(PlaybackClock playbackClock, ExtractorOutputFactory factory, TrackSetup trackSetup) {
        this.state = playbackClock;

        trackSetup.prepare();
        trackSetup.commit();
        L2.J_2 trackOutput = factory.createTrackOutput(trackSetup.trackId, 5);

        this.sink = trackOutput;
        trackOutput.g((MediaFormat) this.database);
    }

    /**
     * database holds literal pieces, and needs state.size() + 1 of them. state holds a type code
     * for each slot and sink holds a template for each slot. Codes 1 to 4 insert format, gap,
     * retryCount or requestDuration, and any other code inserts nothing. For example, pieces [a,
     * b] with codes [1] and format X give aXb.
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

                    Locale us = Locale.US;

                    // Locale.US keeps the digits ASCII, whatever the device locale.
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

        // The trailing piece sits at index state.size(), after the last slot.
        String result = stringBuilder.append(((ArrayList) this.database).get(((ArrayList) state).size())).toString();

        return result;
    }

    /**
     * Uses query kind 2, which falls through to the default branch and maps by column position to
     * PendingDeleteKey. The query has no bound arguments.
     */
    public Object findPendingWatchDeletes(SuspendLambda continuation) {
        TreeMap treeMap = RoomSqlQuery.queryPool;
        RoomSqlQuery roomSqlQuery = UiHelpers.obtainQuery("SELECT credentialId, streamId, streamType FROM pending_watch_deletes", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();

        int i = 2;

        PendingWatchQuery pendingWatchQuery = new PendingWatchQuery(this, roomSqlQuery, i);

        Object executeCancellable = AppHelpers.executeCancellable((PlaylistCacheDatabase_Impl) database, cancellationSignal, pendingWatchQuery, continuation);
        return executeCancellable;
    }

    public void verifyJoins(Map map, Map map2) {
        Intrinsics.checkNotNullParameter(map, "joins");
        ArrayList arrayList = new ArrayList();
        Object result = sink;

        java.util.Iterator iterator = ((SlotCollection) result).iterator();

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

    @Override
    public boolean hasInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ((PendingWatchDaoImpl) this).database;

        Network[] networks = connectivityManager.getAllNetworks();

        for (Network network : networks) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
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
     * emptied list is not put back.
     */
    public void removePendingItem() {
        KeyedListStore keyedListStore = (KeyedListStore) database;
        java.util.List items = (java.util.List) keyedListStore.get((String) state);

        if (items != null) {
            items.remove(sink);
        }

        if (items != null) {
            boolean empty = items.isEmpty();

            if (empty == false) {
                keyedListStore.put((String) state, items);
            }
        }
    }

    @Override
    public void shutdown() {
        ((ConnectivityManager) database).unregisterNetworkCallback((NetworkCallbackListener) sink);
    }

    /**
     * Only database is set here. state and sink stay null until initialize. Both MIME types go
     * through the same conversion.
     */
    public PendingWatchDaoImpl(String mimeType) {
        FormatBuilder formatBuilder = new FormatBuilder();

        formatBuilder.sampleMimeType = c2.L_2.p("video/mp2t");
        formatBuilder.containerMimeType = c2.L_2.p(mimeType);

        MediaFormat _format = new MediaFormat(formatBuilder);

        this.database = _format;
    }

    public PendingWatchDaoImpl(ArgumentRange argumentRange, List[] possibleNextIds, Method lambda) {
        Intrinsics.checkNotNullParameter(argumentRange, "argumentRange");
        this.database = argumentRange;
        this.state = possibleNextIds;
        this.sink = lambda;
    }

    /**
     * All three slots start null and must be assigned before any method that casts them.
     */
    public PendingWatchDaoImpl() {
    }

}
