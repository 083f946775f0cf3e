// Bukkit API stand-in.
package org.bukkit.permissions;

public interface Permissible {
	boolean isOp();

	/**
	 * Only op status decides here; Bukkit also checks assigned permissions.
	 */
	default boolean hasPermission(String name) { return isOp(); }
}
