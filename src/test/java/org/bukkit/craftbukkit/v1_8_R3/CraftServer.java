/*
 * Only the package differs, marking v1_8_R3; all behaviour comes from the v1_14_R1 stub.
 */
package org.bukkit.craftbukkit.v1_8_R3;

public class CraftServer extends org.bukkit.craftbukkit.v1_14_R1.CraftServer {
}
