/*
 * Runs one of many small actions chosen by the integer kind, each working on the receiver and
 * argument captured at construction, so one Function0 class serves as many click handlers,
 * callbacks and lookups. Most branches return Unit after calling into a view model, a callback, a
 * state holder or a coroutine launch. Branches 3, 9, 12 and 16 instead return a computed value: a
 * URL path, a list index or null, a composition stack trace, or a pixel width. Branches that reach
 * library internals go through the reflective helpers at the end, which turn any lookup failure
 * into IllegalStateException.
 */
package app.player2;

import app.cache.dao.CachedEpisode;
import app.cache.dao.CachedLiveStream;
import app.cache.dao.CachedProvider;
import app.epg.ChannelProgram;
import app.search.SearchFilter;
import app.settings.ui.CredentialsViewModel;
import app.settings.ui.RetentionSweepCoroutine;
import app.settings.DeleteProvider;
import app.settings.DeleteProviderTask;
import app.settings.ProviderMutationUiState;
import app.settings.SettingsViewModel;
import app.subtitles.model.ProviderDialog;
import app.trending.TrendingItem;
import app.ui.AuthViewModel;
import app.ui.CloudLicenseLoader;
import app.ui.DeviceInfoLoader;
import app.ui.LoadIsPremium;
import app.ui3.ScreenFocusCallbacks;
import app.xtream.models.XtreamCategory;
import app.xtream.models.XtreamLiveStream;
import com.dradevex.DradeVexApp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The three fields are final, so invoking the same instance again repeats the same action on the
 * same captured objects.
 */
public final class ActionLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke. Each branch casts receiver and argument to its own types, so a
     * value of the wrong type fails with ClassCastException only when invoked, not at
     * construction.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ActionLambda(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Overload for the back-stack trimming branch: it fixes kind to 17 and never reads the
     * boolean, which only tells this constructor apart from the general one.
     */
    public ActionLambda(androidx.navigation.NavigatorState navigator, androidx.navigation.NavBackStackEntry backStackEntry, boolean ignored) {
        this.kind = 17;
        this.receiver = navigator;
        this.argument = backStackEntry;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                PlayerViewModel playerViewModel = (PlayerViewModel) this.receiver;
                ChannelProgram program = (ChannelProgram) this.argument;
                playerViewModel.getClass();
                // Throws when program is null, before recordProgram is reached; the two later
                // arguments are always passed as null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(program, "program");
                playerViewModel.recordProgram(program, null, null);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.receiver;
                callback.invoke((SearchFilter) this.argument);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.receiver;
                callback.invoke((CachedEpisode) this.argument);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // Path of the URL, without query and fragment; empty when the list is empty
                ArrayList list = (ArrayList) this.receiver;
                // An empty list short-circuits to the empty string without touching the argument,
                // which is then never cast to Url.
                if (!list.isEmpty()) {
                    io.ktor.http.Url url = (io.ktor.http.Url) this.argument;
                    int pathStart = kotlin.text.StringsKt.indexOf(url.toString(), '/', url.getProtocol().getName().length() + 3, false);
                    if (pathStart != -1) {
                        String str = url.toString();
                        // The path ends at whichever of '?' or '#' comes first. In the example '?'
                        // sits at 15, giving "/a/b"; with neither present, the rest of the string
                        // is the path.
                        int pathEnd = kotlin.text.StringsKt.indexOfAny(str, new char[]{'?', '#'}, pathStart, false);
                        if (pathEnd == -1) {
                            String path = str.substring(pathStart);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "substring(...)");
                            return path;
                        }
                        String pathToQuery = str.substring(pathStart, pathEnd);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pathToQuery, "substring(...)");
                        return pathToQuery;
                    }
                }
                return "";
            }
            case 4: {
                // Only the DeleteProvider kind of dialog is accepted here; any other
                // ProviderDialog throws ClassCastException.
                CachedProvider provider = ((DeleteProvider) ((ProviderDialog) this.argument)).provider;
                SettingsViewModel viewModel = (SettingsViewModel) this.receiver;
                String credentialId = provider.credentialId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(credentialId, "credentialId");
                kotlinx.coroutines.flow.MutableStateFlow mutationState = viewModel.contentState;
                // The state is replaced with a copy whose flag is true and whose second value is
                // null before the delete starts, so observers see the new state before the task
                // runs.
                mutationState.setValue(ProviderMutationUiState.copy((ProviderMutationUiState) mutationState.getValue(), true, null));
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // The delete runs on the IO dispatcher inside the view model's scope, so it is
                // cancelled with the view model. This branch returns at once without waiting for
                // it.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteProviderTask(viewModel, credentialId));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                DradeVexApp app = (DradeVexApp) this.receiver;
                RetentionSweepCoroutine loader2 = new RetentionSweepCoroutine(app, null);
                // The sweep is launched in the application's own scope, so it is not tied to the
                // screen that triggered it. The state is set to false right after the launch,
                // without waiting for the sweep.
                kotlinx.coroutines.BuildersKt.launch(app.applicationScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, loader2);
                ((androidx.compose.runtime.MutableState) this.argument).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                AuthViewModel vm = (AuthViewModel) this.receiver;
                // Three coroutines are launched independently in the view model's scope; their
                // launch order does not fix the order in which they finish.
                LoadIsPremium loader = new LoadIsPremium(vm);
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, loader);
                String hardwareIdHash = (String) this.argument;
                // A null hash throws here, after the first loader has already been launched and
                // before the other two are.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hardwareIdHash, "hardwareIdHash");
                DeviceInfoLoader audioEncoder = new DeviceInfoLoader(vm, hardwareIdHash);
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, audioEncoder);
                CloudLicenseLoader cloudLicenseLoader = new CloudLicenseLoader(vm);
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, cloudLicenseLoader);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                CachedLiveStream copy = (CachedLiveStream) this.argument;
                CredentialsViewModel vm = (CredentialsViewModel) this.receiver;
                // Both identifiers come from the stream passed in, so the removal targets that
                // stream under its credential.
                vm.removeCredential(copy.credentialId, copy.streamId);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                TrendingItem item = (TrendingItem) this.receiver;
                // The callback runs only for items that report streams; otherwise nothing happens
                // and Unit is still returned.
                if (item.hasStreams()) {
                    kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.argument;
                    callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                // Index of the category with the given id, or null
                String search = (String) this.receiver;
                if (search != null) {
                    List list = (List) this.argument;
                    // Scans from the front and stops at the first equal id, so with duplicate ids
                    // the lowest index wins. For ids "a", "b", "c" and search "b" the result is 1;
                    // for "z" the counter is set to -1.
                    Iterator<Object> it = list.iterator();
                    int i = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i = -1;
                            break;
                        }
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((XtreamCategory) it.next()).categoryId, search)) {
                            break;
                        }
                        i++;
                    }
                    // A hit is returned boxed as an Integer, while a miss gives null rather than
                    // -1.
                    if (i >= 0) {
                        return i;
                    }
                    return null;
                }
                return null;
            }
            // Stores the captured stream as the state's current value, replacing whatever was
            // there.
            case 10: {
                ((androidx.compose.runtime.MutableState) this.argument).setValue((XtreamLiveStream) this.receiver);
                return kotlin.Unit.INSTANCE;
            }
            // The dialog is shown exactly when a category is currently selected, and hidden when
            // the state holds null.
            case 11: {
                ((ScreenFocusCallbacks) this.receiver).setCategoryDialogVisible.invoke(((XtreamCategory) ((androidx.compose.runtime.MutableState) this.argument).getValue()) != null);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                // Finds the group or slot holding the argument and collects its parents
                androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) hidden((androidx.compose.runtime.tooling.CompositionErrorContextImpl) this.receiver, androidx.compose.runtime.tooling.CompositionErrorContextImpl.class, "composer");
                // The slot table is reached through private fields of the error context and the
                // composer. If either field is missing, this branch throws IllegalStateException.
                androidx.compose.runtime.SlotTable slotTable = (androidx.compose.runtime.SlotTable) hidden(composer, androidx.compose.runtime.ComposerImpl.class, "slotTable");
                androidx.compose.runtime.SlotReader reader = slotTable.openReader();
                androidx.compose.runtime.tooling.ObjectLocation found = null;
                try {
                    int group = 0;
                    while (group < slotTable.getGroupsSize()) {
                        Object target = this.argument;
                        // Each group is checked first by its node, then by its slots. A match is
                        // either the target itself, compared by identity, or a
                        // RememberObserverHolder whose wrapped object is the target.
                        if (reader.isNode(group)) {
                            Object node = reader.node(group);
                            if (node == target || (node instanceof androidx.compose.runtime.RememberObserverHolder ? ((androidx.compose.runtime.RememberObserverHolder) node).getWrapped() : null) == target) {
                                found = new androidx.compose.runtime.tooling.ObjectLocation(group, null);
                                break;
                            }
                        }
                        int[] groups = (int[]) hidden(reader, androidx.compose.runtime.SlotReader.class, "groups");
                        // The slot count is the next group's slot start, read from groups, minus
                        // this group's start; the last group uses the reader's slotsSize instead.
                        // For a start of 10 and a next start of 13, slots 0 to 2 are checked.
                        int slotStart = slotAnchor(groups, group);
                        int nextGroup = group + 1;
                        int slotCount = (nextGroup < reader.getSize() ? groups[nextGroup * 5 + 4] : (int) hidden(reader, androidx.compose.runtime.SlotReader.class, "slotsSize")) - slotStart;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object slotValue = reader.groupGet(group, slot);
                            if (slotValue == target || (slotValue instanceof androidx.compose.runtime.RememberObserverHolder ? ((androidx.compose.runtime.RememberObserverHolder) slotValue).getWrapped() : null) == target) {
                                found = new androidx.compose.runtime.tooling.ObjectLocation(group, Integer.valueOf(slot));
                                // This break leaves only the slot loop; the check below is what
                                // stops the group loop once a slot matched.
                                break;
                            }
                        }
                        if (found != null) {
                            break;
                        }
                        group = nextGroup;
                    }
                } catch (Throwable e) {
                    reader.close();
                    throw e;
                }
                reader.close();
                if (found != null) {
                    int foundGroup = found.getGroup();
                    Integer foundSlot = found.getDataOffset();
                    androidx.compose.runtime.SlotReader reader2 = slotTable.openReader();
                    List parents;
                    try {
                        // A second reader builds the trace from the found group and slot offset,
                        // which is null when the node itself matched. This reader is always closed
                        // afterwards.
                        parents = androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt.traceForGroup(reader2, foundGroup, foundSlot);
                    } finally {
                        reader2.close();
                    }
                    // The composer's parent trace is appended after the entries for the found
                    // group, so those entries come first.
                    List list = kotlin.collections.CollectionsKt.plus(parents, composer.parentStackTrace());
                    return new androidx.compose.runtime.tooling.ComposeStackTrace(list);
                }
                // When the target is in no group or slot, an empty trace is returned rather than
                // null.
                return new androidx.compose.runtime.tooling.ComposeStackTrace(kotlin.collections.CollectionsKt.emptyList());
            }
            case 13: {
                Object input = this.argument;
                kotlinx.coroutines.channels.SendChannel channel = (kotlinx.coroutines.channels.SendChannel) this.receiver;
                // Hands the argument to the channel through the interop helper; whatever that call
                // returns is not used, and the branch yields Unit.
                app.compose.interop.ComposeInterop.trySend(channel, input);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                Object node = this.receiver; // foundation's BackgroundNode, package-private there
                // The field is looked up on the node's runtime class, and getDeclaredField sees
                // only fields declared by that exact class. A subclass of the node would therefore
                // make this throw IllegalStateException.
                androidx.compose.ui.graphics.Shape shape = (androidx.compose.ui.graphics.Shape) hidden(node, node.getClass(), "shape");
                androidx.compose.ui.graphics.drawscope.ContentDrawScope event = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) this.argument;
                // The outline is built from the shape for the current draw size and layout
                // direction. It is written back into the node's tmpOutline field, overwriting any
                // earlier outline.
                setHidden(node, node.getClass(), "tmpOutline", app.compose.interop.ComposeInterop.createOutline(shape, app.compose.interop.ComposeInterop.size(event), event.getLayoutDirection(), event));
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                androidx.compose.foundation.FocusableNode node = (androidx.compose.foundation.FocusableNode) this.argument;
                kotlin.jvm.internal.Ref.ObjectRef ref = (kotlin.jvm.internal.Ref.ObjectRef) this.receiver;
                androidx.compose.runtime.ProvidableCompositionLocal key = androidx.compose.ui.layout.PinnableContainerKt.getLocalPinnableContainer();
                // Reads the current LocalPinnableContainer value as seen from this node's position
                // in the tree.
                Object scrollBy = androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf(node, key);
                // Writing into the shared ref is how the caller receives the value, since the
                // branch itself returns Unit.
                ref.element = scrollBy;
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                Object state = this.argument; // foundation's MarqueeModifierNode, package-private there
                androidx.compose.foundation.MarqueeSpacing owner = (androidx.compose.foundation.MarqueeSpacing) this.receiver;
                androidx.compose.ui.unit.Density l = androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode((androidx.compose.ui.node.DelegatableNode) state).getDensity();
                ((androidx.compose.runtime.MutableIntState) hidden(state, state.getClass(), "contentWidth$delegate")).getIntValue();
                // Only the container width feeds the result, converted to float before scaling.
                float peekFraction = ((androidx.compose.runtime.MutableIntState) hidden(state, state.getClass(), "containerWidth$delegate")).getIntValue();
                owner.getClass();
                // The result is a third of the container width, rounded to the nearest int: a
                // width of 300 gives 100, and a width of 100 gives 33.33, rounded to 33.
                return kotlin.math.MathKt.roundToInt(peekFraction * 0.33333334f);
            }
            case 17: {
                // Keeps only the entries that come before the given one
                androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) this.argument;
                androidx.navigation.NavigatorState navigator = (androidx.navigation.NavigatorState) this.receiver;
                // Reading and replacing the back stack happen under the navigator state's
                // backStackLock, so no other holder of that lock can interleave between them.
                synchronized (hidden(navigator, androidx.navigation.NavigatorState.class, "backStackLock")) {
                    kotlinx.coroutines.flow.MutableStateFlow backStack = (kotlinx.coroutines.flow.MutableStateFlow) hidden(navigator, androidx.navigation.NavigatorState.class, "_backStack");
                    Iterable iterable = (Iterable) backStack.getValue();
                    ArrayList arrayList = new ArrayList();
                    // Copies entries up to the first one equal to the given entry, dropping it and
                    // everything after. For a stack A, B, C and entry B the new stack is just A;
                    // if the entry is absent, the whole stack is copied.
                    for (Object entry : iterable) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual((androidx.navigation.NavBackStackEntry) entry, backStackEntry)) {
                            break;
                        }
                        arrayList.add(entry);
                    }
                    backStack.getClass();
                    // A fresh list is published. When nothing was dropped it equals the old value,
                    // and a StateFlow does not emit for an equal value.
                    backStack.setValue(arrayList);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.navigation.NavBackStackEntry backStackEntry2 = (androidx.navigation.NavBackStackEntry) this.argument;
                androidx.navigation.compose.DialogNavigator navigator = (androidx.navigation.compose.DialogNavigator) this.receiver;
                // Every kind not matched above lands here and pops the entry from the dialog
                // navigator with the flag false.
                navigator.popBackStack(backStackEntry2, false);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /** Reads the field [name] that [owner] declares on [target], private in its library. */
    private static Object hidden(Object target, Class<?> owner, String name) {
        try {
            // getDeclaredField searches only owner itself, not its superclasses, so owner must be
            // the class that declares name.
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            // The checked reflection failure is rethrown unchecked, so callers in invoke need no
            // throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** SlotTableKt.slotAnchor, private in its library: the index of the group's first slot. */
    private static int slotAnchor(int[] groups, int group) {
        try {
            // The method is looked up again on every call. It is static, so invoke takes null as
            // its target, and the boxed result is unboxed to int.
            java.lang.reflect.Method method = androidx.compose.runtime.SlotTableKt.class.getDeclaredMethod("slotAnchor", int[].class, int.class);
            method.setAccessible(true);
            return (int) method.invoke(null, groups, group);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the field [name] that [owner] declares on [target], private in its library. */
    private static void setHidden(Object target, Class<?> owner, String name, Object value) {
        try {
            // As in hidden, owner must declare the field itself; setAccessible is needed because
            // the field is private in its declaring class.
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
