/*
 * Starts the plugin built under target/classes in the stub server and checks the console report it
 * prints. During each start, System.out is swapped for a UTF-8 buffer, so all runs share that
 * global stream. Each test varies either the server subclass, whose package gives the version, or
 * the class names made unloadable. Each fragment keeps its § codes and line breaks, so it fixes
 * wording, color and the order of neighbouring sections.
 */
package gmail.Sobky.ParkourModuleChecker;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import org.bukkit.craftbukkit.v1_14_R1.CraftServer;
import org.junit.Test;

// Other plugins are empty types among the tests; hiding a class name makes its part absent.
public class ParkourModuleCheckerTest {

    // No server: through main. Else the plugin gets a loader of its own, whose parent hides names.
    private static String run(CraftServer server, String... hidden) throws Exception {
        // The parent is the stub server's loader, so JavaPlugin resolves to the class that start
        // casts to, and the test's placeholder plugins stay visible unless hidden.
        ClassLoader hiding = new ClassLoader(CraftServer.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Plugin classes are refused because the parent classpath holds them too;
                // otherwise parent-first delegation would define them outside the URLClassLoader,
                // and their lookups would bypass this hiding.
                if (Arrays.asList(hidden).contains(name) || name.startsWith("gmail.Sobky.ParkourModuleChecker.")) {
                    throw new ClassNotFoundException(name);
                }
                return super.loadClass(name, resolve);
            }
        };
        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        // Using UTF-8 here and when decoding keeps § intact.
        System.setOut(new PrintStream(console, true, "UTF-8"));
        try {
            if (server == null) {
                CraftServer.main(new String[] {"target/classes"});
            } else {
                server.start(new URLClassLoader(new URL[] {new File("target/classes").toURI().toURL()}, hiding));
            }
        } finally {
            // Restored in finally so that a failing start does not swallow later output.
            System.setOut(out);
        }
        return console.toString("UTF-8");
    }

    /**
     * Fragments may appear in any order; the failure message shows the whole report.
     */
    private static void assertReport(String report, String... parts) {
        for (String part : parts) {
            assertTrue(report, report.contains(part));
        }
    }

    @Test
    public void startPrintsTheReportAndDisablesThePlugin() throws Exception {
        assertReport(run(null), "Enabling ParkourModuleChecker\n§9Version compatibility\n"
                + "  §7Plugin is compatible with version §av1_14_R1\n§9ProfileStorage\n  §7ProfileStorage plugin was found!",
                "§7Required parts",
                "§9TotalSummary\n  §aThis server is suitable for Parkour!\nDisabling ParkourModuleChecker\n");
    }

    @Test
    public void versionComesFromTheServerPackage() throws Exception {
        // These subclasses differ only in package, so the reported version must come from the
        // runtime server class's package.
        assertReport(run(new org.bukkit.craftbukkit.v1_8_R3.CraftServer()),
                "§av1_8_R3\n  §cBossBar MeanTime is not supported on this version!\n§9ProfileStorage");
        assertReport(run(new org.bukkit.craftbukkit.v1_15_R1.CraftServer()),
                "  §cUnsupported version! Plugin is not compatible with version §av1_15_R1\n§9ProfileStorage",
                "§cRequired parts", "§cThis server");
    }

    @Test
    public void eachPartIsFoundOrNotAndOnlyRequiredOnesDecide() throws Exception {
        // Missing ProfileStorage alone fails the summary, so it is a required part.
        assertReport(run(new CraftServer(), "gmail.Sobky.ProfileStorage.ProfileStorage"),
                "§cProfileStorage plugin was not found!", "§cRequired parts", "§cThis server");
        // With only MySQL and no economy plugin, storage still passes and the server stays
        // suitable, so economy is optional.
        assertReport(run(new CraftServer(), "org.sqlite.JDBC", "net.milkbowl.vault.economy.Economy",
                "org.black_ixx.playerpoints.PlayerPoints"), "§9SQLite\n  §cDriver was not found!\n§9MySQL\n  §7Driver found!\n"
                + "§9Vault\n  §cPlugin was not found!\n§9PlayerPoints\n  §cPlugin", "§7Storage driver", "§cEconomy cannot", "§aThis server");
        // SQLite alone is enough for storage, and PlayerPoints without Vault gives the yellow
        // partial economy line.
        assertReport(run(new CraftServer(), "com.mysql.jdbc.Driver", "net.milkbowl.vault.economy.Economy"),
                "§7Driver found!\n§9MySQL\n  §cDriver was not found!\n§9Vault\n  §cPlugin was not found!\n§9PlayerPoints\n  §7",
                "§7Storage driver", "§eEconomy can", "§aThis server");
        // With no driver the server fails even though Vault is found, so storage is required.
        assertReport(run(new CraftServer(), "org.sqlite.JDBC", "com.mysql.jdbc.Driver", "org.black_ixx.playerpoints.PlayerPoints"),
                "§9Vault\n  §7Plugin was found!", "§cStorage drivers are not supported!", "§eEconomy can", "§cThis server");
    }
}
