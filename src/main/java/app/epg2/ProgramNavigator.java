/*
 * Moves focus vertically into a program row of the EPG. Given a target row and a time, it finds
 * that row's stream, its programs and its block focus requesters, picks the block that best
 * matches the time, and requests focus on it. Program lists come from programsState keyed by
 * EpgChannelRef, while requesters come from programsByStreamId keyed by the stream's stable key.
 * The result is true only when a focus request was made and succeeded. An out-of-range row, or a
 * row with no registered requesters, logs a potential focus loss and returns false.
 */
package app.epg2;

import android.support.v4.media.session.MediaSessionUtils;
import app.epg.ChannelProgram;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.network2.FocusLogger;
import app.xtream.models.XtreamLiveStream;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class ProgramNavigator implements Function2 {

    public final List streams;

    public final SnapshotStateMap programsByStreamId;

    public final long windowStart;

    public final long windowEnd;

    public final MutableState programsState;

    public ProgramNavigator(List streams, SnapshotStateMap programsByStreamId, long windowStart, long windowEnd, MutableState programsState) {
        this.streams = streams;
        this.programsByStreamId = programsByStreamId;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
        this.programsState = programsState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is the target row index and p2 the reference time in milliseconds that the chosen
        // block should match.
        int targetRow = (Integer) p1;
        long nearestStartMs = (Long) p2;
        List streams = this.streams;
        boolean focused;
        // Rows outside 0..size-1, such as -1 or size, are rejected before any list access.
        if(targetRow >= 0 && targetRow < streams.size()) {
            XtreamLiveStream stream = (XtreamLiveStream) streams.get(targetRow);
            String epgChannelId = stream.epgChannelId;
            // A stream with no EPG channel id is looked up under an empty id, and a missing map
            // entry becomes an empty program list rather than null.
            String channelId = epgChannelId == null ? "" : epgChannelId;
            List channelPrograms = (List) ((Map) this.programsState.getValue()).get(new EpgChannelRef(channelId, stream.credentialId));
            if(channelPrograms == null) {
                channelPrograms = EmptyList.INSTANCE;
            }
            // Requesters are found under the stream's stable key for this row, so this must
            // produce the same key the row used when registering them.
            String streamId = MediaSessionUtils.streamStableKey(stream, targetRow);
            SnapshotStateList focusRequesters = (SnapshotStateList) this.programsByStreamId.get(streamId);
            String channelName = stream.name;
            if(focusRequesters != null && !focusRequesters.isEmpty()) {
                long windowEnd = this.windowEnd;
                long windowStart = this.windowStart;
                // Lays out the programs over the visible window. The fourth argument is the window
                // length in minutes; for example, a 3-hour window of 10,800,000 ms gives 180.
                Object segments = AppUtils.Companion.layoutPrograms(channelPrograms, windowStart, windowEnd, (int) ((windowEnd - windowStart) / 60000L), nearestStartMs).descriptors;
                ProgramLayoutDescriptor best;
                if(!((List) segments).isEmpty()) {
                    // Prefer the program airing at the requested time
                    Iterator iterator = ((List) segments).iterator();
                    int airingIndex = 0;
                    while(true) {
                        if(!iterator.hasNext()) {
                            airingIndex = -1;
                            break;
                        }
                        ChannelProgram candidateProgram = ((ProgramLayoutDescriptor) iterator.next()).program;
                        if(candidateProgram.startTime <= nearestStartMs && nearestStartMs < candidateProgram.endTime) {
                            break;
                        }
                        airingIndex++;
                    }
                    if(airingIndex >= 0) {
                        best = (ProgramLayoutDescriptor) ((List) segments).get(airingIndex);
                    }
                    else {
                        // Otherwise take the program whose start is closest to the requested time
                        Iterator closestIterator = ((Iterable) segments).iterator();
                        Object closest;
                        if(!closestIterator.hasNext()) {
                            closest = null;
                        }
                        else {
                            closest = closestIterator.next();
                            if(closestIterator.hasNext()) {
                                long closestDistance = Math.abs(((ProgramLayoutDescriptor) closest).program.startTime - nearestStartMs);
                                do {
                                    Object candidate = closestIterator.next();
                                    long distance = Math.abs(((ProgramLayoutDescriptor) candidate).program.startTime - nearestStartMs);
                                    if(closestDistance > distance) {
                                        closest = candidate;
                                        closestDistance = distance;
                                    }
                                }
                                while(closestIterator.hasNext());
                            }
                        }
                        best = (ProgramLayoutDescriptor) closest;
                        if(best == null) {
                            best = (ProgramLayoutDescriptor) CollectionsKt.last((List) segments);
                        }
                    }
                }
                else {
                    best = null;
                }
                int bestIdx;
                if(best != null) {
                    // The descriptor's programIndex selects the requester to focus. With no
                    // descriptors, index 0, the first block, is used.
                    bestIdx = best.programIndex;
                }
                else {
                    bestIdx = 0;
                }
                ChannelProgram bestProgram;
                if(best != null) {
                    bestProgram = best.program;
                }
                else {
                    bestProgram = null;
                }
                FocusRequester focusRequester = (FocusRequester) CollectionsKt.getOrNull(focusRequesters, bestIdx);
                // If the chosen index is past the end of the requester list, the first requester
                // is used instead, so a shorter list still receives a focus request.
                focused = app.compose.interop.ComposeInterop.requestFocus(focusRequester == null ? (FocusRequester) focusRequesters.get(0) : focusRequester);
                boolean loggingEnabled = FocusLogger.enabled;
                String program = "none";
                String title;
                // Logs show "none" when no program was chosen or its title is null.
                if(bestProgram == null || (title = bestProgram.title) == null) {
                    title = "none";
                }
                FocusLogger.logDpadKeyDown("navigateToProgram", "UP/DOWN", "targetRow=" + targetRow + " channel=" + channelName + " program=" + title + " bestIdx=" + bestIdx, "EPG_PROGRAM", focused);
                // A failed request is logged as a potential focus loss, naming the channel and
                // program.
                if(!focused) {
                    String str = "tryRequestFocus failed for targetRow=" + targetRow + " bestIdx=" + bestIdx;
                    if(bestProgram != null) {
                        String programTitle = bestProgram.title;
                        if(programTitle != null) {
                            program = programTitle;
                        }
                    }
                    FocusLogger.logPotentialFocusLoss(str, "navigateToProgram", "channel=" + channelName + " program=" + program, "EPG_PROGRAM");
                }
            }
            else {
                boolean loggingEnabled = FocusLogger.enabled;
                // The missing-requester case logs the stable key it looked up, so a mismatch with
                // the registered key can be traced.
                FocusLogger.logPotentialFocusLoss("no programFocusRequesters for streamId=" + MediaSessionUtils.streamStableKey(stream, targetRow) + " (channel=" + channelName + ')', "navigateToProgram", "targetRow=" + targetRow + " nearestStartMs=" + nearestStartMs, "EPG_PROGRAM");
                focused = false;
            }
        }
        else {
            boolean loggingEnabled = FocusLogger.enabled;
            // The log includes the list size alongside the rejected index.
            FocusLogger.logPotentialFocusLoss("targetRowIndex out of bounds: " + targetRow + " (streams.size=" + streams.size() + ')', "navigateToProgram", "nearestStartMs=" + nearestStartMs, "EPG_PROGRAM");
            focused = false;
        }
        return focused;
    }
}
