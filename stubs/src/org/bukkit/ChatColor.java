// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	YELLOW, GREEN, AQUA, RESET;

	@Override public String toString() { return "§" + "eabr".charAt(ordinal()); }

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// Bukkit also lowercases the code letter; this stub keeps its case.
		return text.replaceAll(java.util.regex.Pattern.quote("" + altColorChar) + "(?=[0-9a-fk-orxA-FK-ORX])", "§");
	}
}
