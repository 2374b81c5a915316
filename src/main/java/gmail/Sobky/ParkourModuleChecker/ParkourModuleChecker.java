/*
 * Runs once at server start to report whether the server can host Parkour. It checks the server
 * version against the Version enum and probes for ProfileStorage, the SQLite and MySQL drivers,
 * Vault and PlayerPoints by loading known class names. Each check prints a coloured heading and
 * result to the console and returns a flag. onEnable then combines the flags into required,
 * storage, economy and overall verdicts, and disables the plugin.
 */
package gmail.Sobky.ParkourModuleChecker;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class ParkourModuleChecker extends JavaPlugin {

    @Override
    public void onEnable() {
        // Every check runs and prints its section before any flag is combined, so the log always
        // shows all six sections even when an early check fails.
        boolean version = checkVersion();
        boolean profile = checkProfileStorage();
        boolean sqlite = checkSQLite();
        boolean mysql = checkMySQL();
        boolean vault = checkVault();
        boolean points = checkPlayerPoints();
        printLogMessage("");
        printLogMessage("&9Summary");
        if (version && profile) {
            printLogMessage("  &7Required parts of Parkour were found!");
        } else {
            printLogMessage("  &cRequired parts of Parkour are missing or are unsupported!");
        }
        // One driver of either kind is enough for storage to count as supported.
        if (sqlite || mysql) {
            printLogMessage("  &7Storage driver is supported!");
        } else {
            printLogMessage("  &cStorage drivers are not supported! Plugin won't be loaded!");
        }
        if (vault || points) {
            printLogMessage("  &eEconomy can be integrated with Parkour!");
        } else {
            printLogMessage("  &cEconomy cannot be linked with Parkour!");
        }
        printLogMessage("");
        printLogMessage("&9TotalSummary");
        // Economy is left out of the overall verdict, so a server without Vault or PlayerPoints
        // can still be reported as suitable.
        if (version && profile && (sqlite || mysql)) {
            printLogMessage("  &aThis server is suitable for Parkour!");
        } else {
            printLogMessage("  &cThis server is not suitable for Parkour!");
        }
        // The plugin only reports, so it disables itself after this single pass.
        Bukkit.getPluginManager().disablePlugin(this);
    }

    private String colorMessage(String message) {
        // Turns '&' codes into Bukkit colour codes, so "&9Summary" shows as blue text.
        return ChatColor.translateAlternateColorCodes('&', message);
    }

    private void printLogMessage(String message) {
        getServer().getConsoleSender().sendMessage(colorMessage(message));
    }

    private boolean checkVersion() {
        printLogMessage("&9Version compatibility");
        // For a CraftBukkit package such as org.bukkit.craftbukkit.v1_12_R1, splitting on dots
        // gives the fourth segment v1_12_R1.
        String v = Bukkit.getServer().getClass().getPackage().getName().split("\\.")[3];
        try {
            // valueOf needs an exact, case-sensitive match with a Version constant and throws
            // IllegalArgumentException otherwise, which marks the version as unsupported.
            Version version = Version.valueOf(v);
            printLogMessage("  &7Plugin is compatible with version &a{version}".replace("{version}", version.name()));
            if (version == Version.v1_8_R3) {
                printLogMessage("  &cBossBar MeanTime is not supported on this version!");
            }
            return true;
        } catch (IllegalArgumentException e) {
            printLogMessage("  &cUnsupported version! Plugin is not compatible with version &a{version}".replace("{version}", v));
            return false;
        }
    }

    private boolean checkProfileStorage() {
        printLogMessage("&9ProfileStorage");
        try {
            // Detection rests only on whether the class can be loaded from this plugin's class
            // loader, not on whether that plugin is enabled.
            Class.forName("gmail.Sobky.ProfileStorage.ProfileStorage");
            printLogMessage("  &7ProfileStorage plugin was found!");
            return true;
        } catch (ClassNotFoundException e) {
            printLogMessage("  &cProfileStorage plugin was not found!");
            return false;
        }
    }

    private boolean checkSQLite() {
        printLogMessage("&9SQLite");
        try {
            Class.forName("org.sqlite.JDBC");
            printLogMessage("  &7Driver found!");
            return true;
        } catch (ClassNotFoundException e) {
            printLogMessage("  &cDriver was not found!");
            return false;
        }
    }

    private boolean checkMySQL() {
        printLogMessage("&9MySQL");
        try {
            Class.forName("com.mysql.jdbc.Driver");
            printLogMessage("  &7Driver found!");
            return true;
        } catch (ClassNotFoundException e) {
            printLogMessage("  &cDriver was not found!");
            return false;
        }
    }

    private boolean checkVault() {
        printLogMessage("&9Vault");
        try {
            Class.forName("net.milkbowl.vault.economy.Economy");
            printLogMessage("  &7Plugin was found!");
        } catch (ClassNotFoundException e) {
            printLogMessage("  &cPlugin was not found!");
            return false;
        }
        return true;
    }

    private boolean checkPlayerPoints() {
        printLogMessage("&9PlayerPoints");
        try {
            Class.forName("org.black_ixx.playerpoints.PlayerPoints");
            printLogMessage("  &7Plugin was found!");
        } catch (ClassNotFoundException e) {
            printLogMessage("  &cPlugin was not found!");
            return false;
        }
        return true;
    }
}
