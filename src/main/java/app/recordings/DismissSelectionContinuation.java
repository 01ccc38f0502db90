/*
 * A coroutine body that may move focus to a stored FocusRequester and then lowers a Boolean flag,
 * so it acts at most once each time the flag is raised. create copies the three captured values
 * unchanged into each new instance, and invoke starts the body at once without suspending. Despite
 * their names, the state in $selectedParentNav$delegate holds the Boolean flag and the state in
 * $filterExpanded$delegate holds the FocusRequester.
 */
package app.recordings;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.cache.recording.Recording;
import java.util.List;

/**
 * Acts only while the stored flag is true and the list is non-empty. It calls a() on the stored
 * FocusRequester, if there is one, and then clears the flag.
 */
public final class DismissSelectionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $filterExpanded$delegate;
    public final List<Recording> $items;
    public final MutableState $selectedParentNav$delegate;

    public DismissSelectionContinuation(List<Recording> list, MutableState selectedParentNav, MutableState filterExpanded, Continuation continuation) {
        super(2, continuation);
        this.$items = list;
        this.$selectedParentNav$delegate = selectedParentNav;
        this.$filterExpanded$delegate = filterExpanded;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissSelectionContinuation(this.$items, this.$selectedParentNav$delegate, this.$filterExpanded$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DismissSelectionContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableState pending = this.$selectedParentNav$delegate;
        List filterLabels = RecordingsScreenKt.getFilterLabels();
        // The cast unboxes the flag, so a null value in that state throws. If the flag is true but
        // the list is empty, nothing happens and the flag stays true, so a later run that has
        // items can still act.
        if ((Boolean) pending.getValue() && !this.$items.isEmpty()) {
            FocusRequester requester = (FocusRequester) this.$filterExpanded$delegate.getValue();
            if (requester != null) {
                FocusRequester defaultRequester = FocusRequester.Companion.getDefault();
                ComposeInterop.requestFocus(requester);
            }
            // The flag is cleared even when no requester was stored, so it does not stay raised
            // after a run with a non-empty list.
            pending.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
