// Stand-in for the Bukkit API: only what the plugin and the stand-in server call.
package org.bukkit.plugin;

import org.bukkit.plugin.java.JavaPlugin;

public interface PluginManager {
    void enablePlugin(JavaPlugin plugin);

    void disablePlugin(JavaPlugin plugin);
}
