/*
 * Opens one of two fixed web pages with an ACTION_VIEW intent, chosen by kind: 0 opens one page
 * and any other value opens the other. If no activity can handle the intent, the
 * ActivityNotFoundException is caught and errorState is set instead. The two kinds store different
 * types in errorState: kind 0 stores Boolean TRUE, and every other kind stores a StreamUiMessage.
 * Whoever holds that state must read it to match the kind it was built with.
 */
package app.settings.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ui.compose.StreamUiMessage;

public final class OpenLinkAction implements Function0 {
    public final int kind;
    public final Context context;
    public final MutableState errorState;

    public OpenLinkAction(Context context, MutableState mutableState, int i) {
        this.kind = i;
        this.context = context;
        this.errorState = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.errorState;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                Uri uri = Uri.parse("https://www.app-vendor.example/account/settings/delete_account");
                Intent intent2 = new Intent("android.intent.action.VIEW", uri);
                try {
                    context.startActivity(intent2);
                } catch (ActivityNotFoundException unused) {
                    mutableState.setValue(Boolean.TRUE);
                }
                break;
            default:
                String str = "https://www.app-vendor.example/privacy";
                Uri uri2 = Uri.parse(str);
                Intent intent = new Intent("android.intent.action.VIEW", uri2);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException unused2) {
                    // A string resource is formatted with the page address as its argument, then
                    // wrapped in a StreamUiMessage whose second field is null and whose flag is
                    // false.
                    String string = context.getString(2131755592, str);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                    mutableState.setValue(new StreamUiMessage(string, null, false));
                }
                break;
        }
        return unit;
    }
}
