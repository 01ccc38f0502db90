/*
 * Click handler that maps an action item's key to one or two of three captured callbacks, with the
 * mapping chosen by the classId given at construction. Case 0 matches two keys, case 1 matches
 * four keys and skips null callbacks, and any other classId matches three further keys. An
 * unmatched key does nothing, and every path returns Unit.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class MenuActionHandler implements Function0 {
    public final int classId;
    public final Function0 $onDelete;
    public final Function0 $onOpen;
    public final Function0 $onPlay;
    public final ActionItem action;

    public MenuActionHandler(ActionItem action, Function0 onPlay, Function0 onOpen, Function0 onDelete, int classId) {
        this.classId = classId;
        this.action = action;
        this.$onPlay = onPlay;
        this.$onOpen = onOpen;
        this.$onDelete = onDelete;
    }

    @Override
    public final Object invoke() {
        String actionId = this.action.getKey();
        switch (this.classId) {
            case 0:
                // 'record' runs onPlay and then onOpen; 'adjusted_record' runs onDelete and then
                // onOpen. In both, onOpen comes second. areEqual also accepts a null key here
                // without throwing.
                if (!Intrinsics.areEqual(actionId, "record")) {
                    if (Intrinsics.areEqual(actionId, "adjusted_record")) {
                        this.$onDelete.invoke();
                        this.$onOpen.invoke();
                    }
                } else {
                    this.$onPlay.invoke();
                    this.$onOpen.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                // Keys are matched by hashCode first and confirmed with equals, so a different
                // string that shares a hash falls through to no action. Unlike case 0, this calls
                // hashCode on the key, so a null key would throw NullPointerException.
                int hash = actionId.hashCode();
                if (hash != -934610812) {
                    if (hash != 3443508) {
                        if (hash != 1050790300) {
                            if (hash == 1557721666 && actionId.equals("details")) {
                                // Callbacks are null-checked only in this branch. In the other
                                // branches a matched key invokes its callback directly, so those
                                // callbacks must be non-null.
                                Function0 callback = this.$onPlay;
                                if (callback != null) {
                                    callback.invoke();
                                }
                            }
                        } else if (actionId.equals("favorite")) {
                            Function0 callback2 = this.$onOpen;
                            if (callback2 != null) {
                                callback2.invoke();
                            }
                        }
                    } else if (actionId.equals("play")) {
                    }
                } else if (actionId.equals("remove")) {
                    Function0 callback3 = this.$onDelete;
                    if (callback3 != null) {
                        callback3.invoke();
                    }
                }
                return Unit.INSTANCE;
            default:
                int hash2 = actionId.hashCode();
                if (hash2 != -2077457917) {
                    if (hash2 != -1335458389) {
                        if (hash2 == 1111910972 && actionId.equals("mark_watched")) {
                            this.$onPlay.invoke();
                        }
                    } else if (actionId.equals("delete")) {
                        this.$onDelete.invoke();
                    }
                } else if (actionId.equals("mark_unwatched")) {
                    this.$onOpen.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
