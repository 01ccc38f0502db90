/*
 * ContinuationImpl subclass that resumes EpgSync.parseXmltv. result holds the EpgSync whose method
 * is re-entered, and the public fields carry values across suspension. On resume, invokeSuspend
 * records the incoming value and passes this frame back to parseXmltv.
 */
package app.epg;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import epg.EpgSync;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlSyncState extends ContinuationImpl {
    public Closeable reader;
    public XmlPullParser parser;
    public long lastUpdateTime;
    public long startTime;
    public long endTime;
    public int channelCount;
    public int depth;
    public int eventType;
    public int programIndex;
    public int resultCount;
    public Object pendingValue;
    public int resumeFlags;
    public EpgSync channelDao;
    public Set channelIds;
    public String currentChannelId;
    public Function2 handler;
    public List programs;
    public Set allowedIds;
    public Ref.ObjectRef sink;
    public final EpgSync result;

    public XmlSyncState(EpgSync epgSync, ContinuationImpl continuation) {
        super(continuation);
        this.result = epgSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored on the frame before re-entry, so parseXmltv can read it from
        // here.
        this.pendingValue = obj;
        // mark this frame as being resumed
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.result.parseXmltv(null, null, 0, 0, null, null, this);
    }
}
