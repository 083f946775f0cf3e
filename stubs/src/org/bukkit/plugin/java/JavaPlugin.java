// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	private final Map<String, Command> commands = new HashMap<>();
	private Server server;
	private File configFile;
	private FileConfiguration config;

	public abstract void onEnable();

	public void enable(Server server, File pluginsFolder) {
		this.server = server;
		configFile = new File(pluginsFolder, yml.get("name") + "/config.yml");
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) commands.put((String) name, new Command());
		onEnable();
	}

	public Server getServer() { return server; }
	public PluginDescriptionFile getDescription() { return () -> String.valueOf(yml.get("version")); }
	public Command getCommand(String name) { return commands.get(name); }

	public void saveDefaultConfig() {
		try {
			configFile.getParentFile().mkdirs();
			if (!configFile.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		try {
			// Unlike Bukkit, the jar's config.yml is not set as defaults, and a missing or
			// unreadable file throws instead of giving an empty config.
			config = new FileConfiguration(new Yaml().load(Files.readString(configFile.toPath())));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
