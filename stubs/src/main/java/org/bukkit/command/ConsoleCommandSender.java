// Bukkit API stand-in: called members only.
package org.bukkit.command;

public interface ConsoleCommandSender {
    void sendMessage(String message);
}
