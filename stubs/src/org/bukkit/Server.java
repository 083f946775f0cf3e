// Server stand-in: its own plugin manager and the README's example host.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final List<Listener> listeners = new ArrayList<>();

	/**
	 * Bukkit returns a separate PluginManager; here the server acts as its own.
	 */
	public Server getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	record Living(EntityType getType, double getHealth) implements LivingEntity {}

	record Arrow(Object getShooter) implements Projectile {
		public EntityType getType() { return EntityType.ARROW; }
	}

	record Named(String getName, double getHealth) implements Player {
		public EntityType getType() { return EntityType.PLAYER; }
		public boolean isOp() { return getName.equals("op"); }
		public void sendMessage(String message) { System.out.println("[" + getName + "] " + message); }
	}

	static LivingEntity entity(String name, double health) {
		try { return new Living(EntityType.valueOf(name), health); } catch (IllegalArgumentException e) { return new Named(name, health); }
	}

	public static void main(String[] args) throws Exception {
		Map<String, String> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		var plugin = (JavaPlugin) Class.forName(yml.get("main")).getConstructor().newInstance();
		var server = new Server();
		plugin.enable(server, new File(args[0]));
		var in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			if (words.length == 5 && words[1].equals("shoots")) {
				var event = new EntityDamageByEntityEvent(new Arrow(words[0].equals("dispenser") ? new Object() : entity(words[0], 20)),
						entity(words[2], Double.parseDouble(words[3])), Double.parseDouble(words[4]));
				for (var listener : server.listeners)
					for (var method : listener.getClass().getMethods())
						if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
				System.out.println(words[2] + " takes " + event.getFinalDamage());
			} else if (words.length > 1) {
				CommandSender sender = words[0].equals("console") ? (ConsoleCommandSender) System.out::println : new Named(words[0], 20);
				plugin.getCommand(words[1]).execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}
}
