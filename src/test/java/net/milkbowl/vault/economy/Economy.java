/*
 * Empty placeholder for Vault's economy type; hiding it simulates Vault missing.
 */
package net.milkbowl.vault.economy;

public interface Economy {
}
