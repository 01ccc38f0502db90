package app.forms;

import androidx.compose.runtime.MutableState;

import app.settings.ui.ProviderFormResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Save action of the provider form (FormContent): with the name, server, username or password
 * blank it turns showErrors on, which makes the form show its field errors; otherwise it hands the
 * five field values (the EPG URL may be blank) to onSave.
 */
public final class FormSubmitAction implements Function0 {
    public final Function1 onSave;
    public final MutableState showErrors;
    public final MutableState nameState;
    public final MutableState serverUrlState;
    public final MutableState usernameState;
    public final MutableState passwordState;
    public final MutableState epgUrlState;

    public FormSubmitAction(Function1 onSave, MutableState showErrors, MutableState nameState, MutableState serverUrlState,
            MutableState usernameState, MutableState passwordState, MutableState epgUrlState) {
        this.onSave = onSave;
        this.showErrors = showErrors;
        this.nameState = nameState;
        this.serverUrlState = serverUrlState;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.epgUrlState = epgUrlState;
    }

    @Override
    public final Object invoke() {
        String name = (String) this.nameState.getValue();
        String serverUrl = (String) this.serverUrlState.getValue();
        String username = (String) this.usernameState.getValue();
        String password = (String) this.passwordState.getValue();
        if (kotlin.text.StringsKt.isBlank(name) || kotlin.text.StringsKt.isBlank(serverUrl)
                || kotlin.text.StringsKt.isBlank(username) || kotlin.text.StringsKt.isBlank(password)) {
            this.showErrors.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        this.onSave.invoke(new ProviderFormResult(name, serverUrl, username, password, (String) this.epgUrlState.getValue()));
        return Unit.INSTANCE;
    }
}
