/*
 * Holds the setting key and state label for readRetentionSetting while it is suspended; resuming
 * stores the delivered value, sets the label's sign bit and calls readRetentionSetting with null
 * for its first two arguments.
 */
package app.cache.recording;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadRetentionSettingContinuation extends ContinuationImpl {

    public String key;
    public Object result;
    public final RecordingRetention retention;
    public int label;


    public ReadRetentionSettingContinuation(final RecordingRetention database, final ContinuationImpl __continuation) {
        super(__continuation);
        this.retention = database;
    }


    @Override
    public final Object invokeSuspend(final Object any) {
        this.result = any;
        this.label |= 0x80000000;
        return this.retention.readRetentionSetting(null, null, this);
    }
}
