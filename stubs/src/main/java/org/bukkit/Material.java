// Stand-in for the Bukkit 1.8 API (not Bukkit's code): only what the plugin and the console call.
package org.bukkit;

public enum Material {
	AIR, CHEST, COMPASS, PAPER, WOOD_SWORD, STONE_SWORD, BOW, ARROW, APPLE, BREAD, COOKED_BEEF,
	LEATHER_HELMET, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS
}
