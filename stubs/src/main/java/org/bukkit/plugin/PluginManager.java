// Bukkit API stand-in: called members only.
package org.bukkit.plugin;

import org.bukkit.plugin.java.JavaPlugin;

public interface PluginManager {
    void disablePlugin(JavaPlugin plugin);
}
