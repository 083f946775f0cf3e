// Bukkit API stand-in.
package org.bukkit.configuration.file;

public class FileConfiguration extends org.bukkit.configuration.ConfigurationSection {
	/**
	 * Starts from a given map, a constructor Bukkit's FileConfiguration lacks.
	 */
	public FileConfiguration(java.util.Map<String, Object> map) { super(map); }
}
