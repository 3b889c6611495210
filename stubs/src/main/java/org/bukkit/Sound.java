// Stand-in for the Bukkit 1.8 API (not Bukkit's code): only what the plugin and the console call.
package org.bukkit;

public enum Sound {
	NOTE_BASS_GUITAR, NOTE_PLING
}
