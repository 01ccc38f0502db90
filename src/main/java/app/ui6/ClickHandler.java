package app.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click lambdas of the track pickers merged into one class; kind selects the body. Kind 5 hands
 * the row's audio track to onClick, kind 6 its video quality track, kind 7 its subtitle track;
 * kind 23 (a provider group's header in the categories tab) hands its provider's credential id.
 */
public final class ClickHandler implements Function0 {
    public final int kind;
    public final Function1 onClick;
    public final Object track;

    public ClickHandler(int kind, Function1 onClick, Object track) {
        this.kind = kind;
        this.onClick = onClick;
        this.track = track;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                this.onClick.invoke(this.track);
                return Unit.INSTANCE;
            case 23:
                this.onClick.invoke(((app.cache.dao.CachedProvider) this.track).credentialId);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.track);
                return Unit.INSTANCE;
        }
    }
}
