// Stand-in for a Spigot server; its package names the version, as a real server's does.
package org.bukkit.craftbukkit.v1_14_R1;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Properties;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class CraftServer implements Server, ConsoleCommandSender, PluginManager {

    // Arguments: the plugin's jar or class folder, then those of any other installed plugins.
    public static void main(String[] args) throws Exception {
        URL[] urls = new URL[args.length];
        for (int i = 0; i < args.length; i++) {
            urls[i] = new File(args[i]).toURI().toURL();
        }
        new CraftServer().start(new URLClassLoader(urls, CraftServer.class.getClassLoader()));
    }

    public void start(ClassLoader plugins) throws Exception {
        Bukkit.setServer(this);
        Properties description = new Properties();
        // Parses plugin.yml as Java properties, so only flat key: value lines work; Spigot parses
        // YAML.
        description.load(plugins.getResourceAsStream("plugin.yml"));
        enablePlugin((JavaPlugin) plugins.loadClass(description.getProperty("main")).newInstance());
    }

    public ConsoleCommandSender getConsoleSender() {
        return this;
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }

    public void enablePlugin(JavaPlugin plugin) {
        System.out.println("Enabling " + plugin.getClass().getSimpleName());
        plugin.onEnable();
    }

    /**
     * Always calls onDisable; Bukkit skips a plugin that is not enabled.
     */
    public void disablePlugin(JavaPlugin plugin) {
        System.out.println("Disabling " + plugin.getClass().getSimpleName());
        plugin.onDisable();
    }
}
