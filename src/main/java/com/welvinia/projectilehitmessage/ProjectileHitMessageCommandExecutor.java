/*
 * Handles the plugin's command. With no arguments or "help" it prints help lines from the
 * HelpMessages config section; otherwise it dispatches on the first argument to a debug toggle or
 * a config reload. Debug sets the static DEBUG flag on the main class, and reload goes through the
 * plugin's PluginHandle.
 */
package com.welvinia.projectilehitmessage;

import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permissible;

public class ProjectileHitMessageCommandExecutor implements CommandExecutor {

	private ProjectileHitMessage plugin;

	public ProjectileHitMessageCommandExecutor(ProjectileHitMessage plugin) {
		this.plugin = plugin;
	}

	//	一応パーミッションチェック
	private static boolean hasPermission(Permissible p, String perm) {
		if (p.hasPermission(perm)) {
			return true;
		} else {
			return false;
		}
	}
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {


		//Help
		if (args == null || args.length == 0 || (args.length == 1 && args[0].equalsIgnoreCase("help"))) {
			final CommandSender s = sender;
			final ProjectileHitMessageCommandExecutor ph = this;
			plugin.getConfig().addDefault("HelpMessages", null);
			// Each child key under HelpMessages is one help line, with a msg string and an
			// optional permission that limits who sees it.
			ConfigurationSection cs = plugin.getConfig().getConfigurationSection("HelpMessages");
			if (cs != null) {
				for(String key : cs.getKeys(false) ) {
					String perm = cs.getString(key + ".permission", null);
					if (perm != null) {
						if(hasPermission(s, perm)){
							// Color codes written with & are translated first, then %version% is
							// filled from plugin.yml.
							s.sendMessage(ChatColor.translateAlternateColorCodes('&', cs.getString(key + ".msg")).replace("%version%", ph.plugin.getDescription().getVersion()));
						}
					} else {
						s.sendMessage(ChatColor.translateAlternateColorCodes('&', cs.getString(key + ".msg")).replace("%version%", ph.plugin.getDescription().getVersion()));
					}
				}
			} else {


				s.sendMessage("=== " + ChatColor.YELLOW + "[" + ChatColor.GREEN + "ProjectileHitMessage Commands List (" + ph.plugin.getDescription().getVersion() +")" + ChatColor.YELLOW + "] " + ChatColor.RESET + "===");
			}
			return true;
		}

		// Subcommands other than debug and reload match no case and do nothing.
		switch (args[0].toLowerCase()) {
		case "debug":
			if ((sender instanceof Player && sender.isOp()) || sender instanceof ConsoleCommandSender) {
				if (args.length > 1 && args[0].equalsIgnoreCase("debug")) {
					// parseBoolean gives true only for "true" in any letter case, so a word such
					// as "on" turns debug off.
					ProjectileHitMessage.DEBUG = Boolean.parseBoolean(args[1]);
					ProjectileHitMessage.LOGGER.info("[ProjectileHitMessage] turned the DEBUG mode " + ProjectileHitMessage.DEBUG);
				}
			}
			break;
		case "reload":
			if ((sender instanceof Player && hasPermission(sender, "projectilehitmessage.reload")) || sender instanceof ConsoleCommandSender) {

				PluginHandle handle = plugin.handle;
				// Rereads the config from disk, so the listener's next getConfig call sees the new
				// messages.
				handle.plugin.reloadConfig();
				handle.plugin.getConfig();
				sender.sendMessage(ChatColor.AQUA + "[ProjectileHitMessage] Success: config file is reloaded.");
			}
		}

		// Returning true, even for denied or unknown subcommands, keeps Bukkit from printing the
		// command's usage text.
		return true;
	}
}
