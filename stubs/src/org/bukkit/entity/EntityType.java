// Bukkit API stand-in.
package org.bukkit.entity;

public enum EntityType { ARROW, PLAYER, SKELETON, ZOMBIE }
