package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.datastore.preferences.core.MutablePreferences;

import kotlinx.coroutines.sync.Mutex;

/**
 * Holds the editor and Mutex across suspension so resetRemoteButtonMap can continue from where it
 * stopped.
 */
public final class ResumeRStateB extends ContinuationImpl {
    public Object input;
    public MutablePreferences editor;
    public Mutex flow;
    public Object savedState;
    public int resumeState;
    public final UserPrefsRepo owner;

    public ResumeRStateB(UserPrefsRepo cloudSyncService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cloudSyncService;
    }

    /**
     * Stores the resumed value and sets resumeState's sign bit, leaving the lower bits intact,
     * then re-enters resetRemoteButtonMap.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedState = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.resetRemoteButtonMap(this);
    }
}
