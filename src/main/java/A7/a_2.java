package A7;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.HttpClientPluginKt;
import io.ktor.util.Attributes;
import io.ktor.util.AttributesJvmKt;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8 group of Function1 lambdas; kind picks the body and captured is what it closes over.
 * 23: PluginRegistry's installer of a plugin (Ktor's HttpClientConfig.install): on the client it
 * is given, prepares the plugin from the client config's configuration block for its key,
 * installs it and records it in the client's installed-plugins attributes.
 */
public final class a_2 implements Function1 {
    public final int kind;
    public final Object captured;

    public a_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 23: {
                HttpClientPlugin plugin = (HttpClientPlugin) this.captured;
                HttpClient scope = (HttpClient) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
                Attributes attributes = (Attributes) scope.getAttributes().computeIfAbsent(HttpClientPluginKt.getPLUGIN_INSTALLED_LIST(), () -> AttributesJvmKt.Attributes(true));
                Map configurations = (Map) pluginConfigurations(scope.getConfig$ktor_client_core());
                Object config = configurations.get(plugin.getKey());
                kotlin.jvm.internal.Intrinsics.checkNotNull(config);
                Object pluginData = plugin.prepare((Function1) config);
                plugin.install(pluginData, scope);
                attributes.put(plugin.getKey(), pluginData);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown lambda kind " + this.kind);
        }
    }

    /** The configuration blocks by plugin key, which HttpClientConfig keeps private. */
    private static Object pluginConfigurations(HttpClientConfig config) {
        try {
            java.lang.reflect.Field field = HttpClientConfig.class.getDeclaredField("pluginConfigurations");
            field.setAccessible(true);
            return field.get(config);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
