/*
 * Shows one player a hologram of their stats at the location configured under hologram.1, but only
 * when mysql.enabled is "true"; the constructor hands itself to the Bukkit scheduler, so the
 * database reads and the display happen in run on a server tick.
 */
package bravetec.sg.listener;

import bravetec.sg.main.SurvivalGames;
import bravetec.sg.misc.Holograms;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class Scheduler_Hologram implements Runnable {

	final Player player;

	public Scheduler_Hologram(final Player player) {
		this.player = player;
		String enabled = SurvivalGames.cfg1.getString("mysql.enabled");
		if (enabled.equalsIgnoreCase("true")) {
			// A zero delay still defers run to the scheduler rather than running it inside the
			// constructor.
			Bukkit.getScheduler().runTaskLater(SurvivalGames.getInstance(), this, 0L);
		}
	}

	@Override
	public void run() {
		// Checked again here, so calling run directly with MySQL off shows nothing.
		String enabled = SurvivalGames.cfg1.getString("mysql.enabled");
		if (enabled.equalsIgnoreCase("true")) {
			// Set up first location
			World w = Bukkit.getWorld(SurvivalGames.cfg.getString("hologram.1.World"));
			double x = SurvivalGames.cfg.getDouble("hologram.1.X");
			double y = SurvivalGames.cfg.getDouble("hologram.1.Y");
			double z = SurvivalGames.cfg.getDouble("hologram.1.Z");
			Location loc = new Location(w, x, y, z);

			// Set up lines
			List<String> lines = new ArrayList<String>();
			lines.add("§eSurvivalGames §6§lStats");
			lines.add(" ");
			// If one query throws, the lines already added stay and the rest are skipped, so the
			// hologram shows a partial list.
			try {
				lines.add("§3Kills: §e" + Stats.getKills(player.getName()));
				lines.add("§3Tode: §e" + Stats.getDeaths(player.getName()));
				lines.add("§3Spiele Gewonnen: §e"
						+ Stats.getWins(player.getName()));
				lines.add("§3Spiele Gespielt: §e"
						+ Stats.getGames(player.getName()));
			} catch (SQLException e1) {

				e1.printStackTrace();
			}

			// Create hologram
			Holograms holo = new Holograms(loc, lines);

			// Display for player
			holo.display(player);
		}
	}

}
