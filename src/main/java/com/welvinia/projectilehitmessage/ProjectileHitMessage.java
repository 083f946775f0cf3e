/*
 * Entry point that the server enables; it builds a PluginHandle from the loaded config.yml and
 * passes the plugin itself to the command executor and the listener.
 */
package com.welvinia.projectilehitmessage;

import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Saves config.yml and starts the command and the hit listener.
 */
public class ProjectileHitMessage extends JavaPlugin {

	static final Logger LOGGER = Logger.getLogger("Minecraft");

	static boolean DEBUG;

	PluginHandle handle;

	@Override
	public void onEnable() {
		// Must come before getConfig on the next line, so that a first start reads the bundled
		// defaults.
		saveDefaultConfig();
		handle = new PluginHandle(this, getConfig());
		getCommand("projectilehitmessage").setExecutor(new ProjectileHitMessageCommandExecutor(this));
		getServer().getPluginManager().registerEvents(new ProjectileHitMessageEventListener(this), this);
	}
}
