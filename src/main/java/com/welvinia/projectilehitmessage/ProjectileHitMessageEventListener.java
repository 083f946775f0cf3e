/*
 * Tells a player how much health a living target has left after the player's projectile hits it.
 * The handler reads the hit message template from the current config on every hit, so a reload
 * takes effect without re-registering.
 */
package com.welvinia.projectilehitmessage;

import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class ProjectileHitMessageEventListener implements Listener {

	private ProjectileHitMessage plugin;

	public ProjectileHitMessageEventListener(ProjectileHitMessage plugin) {
		this.plugin = plugin;
	}

	/**
	 * MONITOR with ignoreCancelled runs after other handlers have settled the damage and skips
	 * cancelled hits.
	 */
	@EventHandler(priority=EventPriority.MONITOR, ignoreCancelled=true)
	public void onEntityDamageByEntity(final EntityDamageByEntityEvent event) {
		Entity damager = event.getDamager();
		//ダメージの与えた人
		Entity damagee = event.getEntity();
		//ダメージを受けた人

		if (damager instanceof Projectile) {
			try {
				// Shooters that are not entities, such as block sources, fail this cast; they are
				// logged and skipped.
				damager = (Entity)((Projectile)damager).getShooter();
			}catch(Exception e){
				ProjectileHitMessage.LOGGER.info("Could not get shooter");
				return;
			}
			if (damager instanceof Player) {
				if (damagee instanceof LivingEntity) {
					Player player = (Player)damager;
					PluginHandle handle = plugin.handle;

					String msg = ChatColor.translateAlternateColorCodes('&', handle.plugin.getConfig().getString("Messages.HitMessage", "&aYou hit &e%entity%&a and its health is now &c%health%&a!") );
					// %entity% と %health% を置き換える
					String name;
					if (damagee instanceof Player) {
						name = ((Player)damagee).getName();
					} else {
						// Non-player targets are named by their entity type constant, such as
						// ZOMBIE.
						name = damagee.getType().name();
					}
					// Final damage is subtracted from the current health and truncated, e.g. 20.0
					// - 6.5 gives 13, while a lethal hit such as 3 - 7 gives -4 and is clamped to
					// 0.
					int newhealth = (int) (((LivingEntity)damagee).getHealth() - event.getFinalDamage());
					if(newhealth < 0){
						newhealth = 0;
					}
					msg = msg.replace("%entity%", name);
					msg = msg.replace("%health%", newhealth + "");
					player.sendMessage(msg);
				}
			}
		}
	}

}
