/*
 * Coroutine body that, for the channel-list overlay only, copies the current int held in a
 * MutableState into a MutableIntState; it never suspends and returns Unit.
 */
package app.player2;

public final class ChannelListUpdateAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OverlayType $listType;
    public final androidx.compose.runtime.MutableState $listValue;
    public final androidx.compose.runtime.MutableIntState $epgListState;

    public ChannelListUpdateAction(OverlayType overlayType, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableIntState lazyListState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$listType = overlayType;
        this.$listValue = mutableState;
        this.$epgListState = lazyListState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        ChannelListUpdateAction channelListUpdateAction = (ChannelListUpdateAction) create(scope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        channelListUpdateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ChannelListUpdateAction(this.$listType, this.$listValue, this.$epgListState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.$listType == OverlayType.CHANNEL_LIST) {
            // listValue must hold a Number, otherwise this cast throws ClassCastException.
            int intValue = ((Number) this.$listValue.getValue()).intValue();
            this.$epgListState.setIntValue(intValue);
        }
        return kotlin.Unit.INSTANCE;
    }
}
