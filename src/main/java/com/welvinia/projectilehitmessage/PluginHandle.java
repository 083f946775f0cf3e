package com.welvinia.projectilehitmessage;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Holds a reference to the plugin's main class for config access.
 */
final class PluginHandle {

	/**
	 * Only the plugin reference is kept; configuration is read through it.
	 */
	ProjectileHitMessage plugin;

	@SuppressWarnings("unused")
	PluginHandle(ProjectileHitMessage plugin, FileConfiguration config) {
		this.plugin = plugin;

		
	}

}
