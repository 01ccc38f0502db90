package app.http.plugins;

import N7.k_2;

import V6.C_2;

import java.util.LinkedHashMap;
import java.util.Map;

import o7.t_2;

public final class PluginRegistry {
    public boolean allowReinstall;
    public final LinkedHashMap attributes;
    public boolean debugEnabled;
    public final LinkedHashMap handlers;
    public final LinkedHashMap installers;
    public k_2 responseHandler;

    public PluginRegistry() {
        this.installers = new LinkedHashMap();
        this.handlers = new LinkedHashMap();
        this.attributes = new LinkedHashMap();
        // The default response handler only checks its argument and does nothing else.
        this.responseHandler = new ConfigAction(1);
        this.allowReinstall = true;
        this.debugEnabled = true;
        int value = t_2.a;
    }

    /**
     * Installing the same key again chains handlers in call order, earlier ones first. Only the
     * first installer for a key is kept.
     */
    public final void install(C_2 plugin, k_2 function1) {
        O7.k_2.e("plugin", plugin);
        LinkedHashMap linkedHashMap = this.handlers;
        // Null on the first install; ComposedAction kind 0 skips it.
        k_2 function12 = (k_2) linkedHashMap.get(plugin.getKey());
        linkedHashMap.put(plugin.getKey(), new ComposedAction(function12, function1, 0));
        Map map = this.installers;
        if (map.containsKey(plugin.getKey())) {
            return;
        }
        map.put(plugin.getKey(), new A7.a_2(23, plugin));
    }
}
