/*
 * Collects per-plugin configuration, keyed by each plugin's key in insertion order. install chains
 * a new configuration block after any block already stored for that key through ComposedAction
 * kind 0, so installing a plugin twice runs both blocks in order.
 */
package app.http.plugins;

import kotlin.jvm.functions.Function1;

import io.ktor.client.plugins.HttpClientPlugin;

import java.util.LinkedHashMap;
import java.util.Map;

import io.ktor.util.PlatformUtils;

public final class PluginRegistry {
    public boolean allowReinstall;
    public final LinkedHashMap attributes;
    public boolean debugEnabled;
    public final LinkedHashMap handlers;
    public final LinkedHashMap installers;
    public Function1 responseHandler;

    public PluginRegistry() {
        this.installers = new LinkedHashMap();
        this.handlers = new LinkedHashMap();
        this.attributes = new LinkedHashMap();
        this.responseHandler = new ConfigAction(1);
        this.allowReinstall = true;
        this.debugEnabled = true;
        boolean value = PlatformUtils.INSTANCE.getIS_DEVELOPMENT_MODE();
    }

    public final void install(HttpClientPlugin plugin, Function1 function1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(plugin, "plugin");
        LinkedHashMap linkedHashMap = this.handlers;
        Function1 function12 = (Function1) linkedHashMap.get(plugin.getKey());
        linkedHashMap.put(plugin.getKey(), new ComposedAction(function12, function1, 0));
        Map map = this.installers;
        // The installer entry is created only on the first install of a key. Later installs add
        // configuration but keep the first installer.
        if (map.containsKey(plugin.getKey())) {
            return;
        }
        map.put(plugin.getKey(), new A7.a_2(23, plugin));
    }
}
