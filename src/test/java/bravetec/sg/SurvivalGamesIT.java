/*
 * Drives whole rounds on a test server. It covers /set storing points in spawn.yml, the lobby
 * countdown and /start, teleports to arena and deathmatch points, the warmup, the end and the
 * server stop, plus /lizenz, /sg help and item clearing. Each test starts from a fresh server and
 * temporary folder, and checks the text that server prints, often in order through inOrder.
 */
package bravetec.sg;

import static bravetec.sg.StandIn.inOrder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

/** The round and the commands of SurvivalGames itself. */
class SurvivalGamesIT {
	
	@Test
	void setWritesEachKindOfPointAndAJoinLandsOnTheLobbyThreeTicksLater() throws Exception {
		StandIn run = new StandIn();
		String set = run.run(StandIn.points());
		assertFalse(set.contains("[Alice] /set"));
		inOrder(set, "Der Punkt Lobby wurde gesetzt", "Der Punkt Spectator wurde gesetzt",
				"Der Punkt Deathmatch Spectator wurde gesetzt", "Der Punkt Arena 1/24 wurde gesetzt", "Der Punkt Deathmatch 4/4 wurde gesetzt");
		// Points are stored in plugins/SurvivalGames/spawn.yml under Kind.N keys, with the values
		// the tp lines in points() gave.
		YamlConfiguration spawn = YamlConfiguration.loadConfiguration(new File(run.folder, "plugins/SurvivalGames/spawn.yml"));
		assertEquals("world", spawn.getString("Lobby.1.World"));
		assertEquals(70, spawn.getDouble("Lobby.1.Y"));
		// Only arena 1 was set with yaw 90.
		assertEquals(90, spawn.getDouble("Arena.1.Yaw"));
		// Arena N sits at x N times 10, so arena 6 is at 60.
		assertEquals(60, spawn.getDouble("Arena.6.X"));
		assertEquals(100, spawn.getDouble("Spectator.1.Y"));
		// Deathmatch N sits at x 100 plus N, so point 4 is at 104.
		assertEquals(104, spawn.getDouble("Deathmatch.4.X"));
		assertEquals(200, spawn.getDouble("Deathmatchspectator.1.Z"));
		
		run.run("join Bob");
		// The teleport to the lobby comes on the third tick after the join, not on the first two.
		assertFalse((run.tick() + run.tick()).contains("Bob ->"));
		assertTrue(run.tick().contains("Bob -> world 0.0 70.0 0.0 0.0 0.0"));
	}
	
	@Test
	void setNeedsTheRightAndItsArguments() throws Exception {
		StandIn run = new StandIn();
		run.run("op Alice", "join Alice", "join Bob");
		// Bob is not an op, and the refusal leaves spawn.yml unwritten.
		assertTrue(run.run("Bob /set lobby").contains("[Bob] [SurvivalGames] Dafür hast du keine Rechte!"));
		assertFalse(new File(run.folder, "plugins/SurvivalGames/spawn.yml").exists());
		String usage = "[Alice] [SurvivalGames] Benutze: /set arena <1-24>";
		// A missing number and an extra argument both give the arena usage.
		inOrder(run.run("Alice /set arena", "Alice /set arena 1 2"), usage, usage);
		assertEquals("[Alice] [SurvivalGames] Benutze: /set <lobby|arena|spectator|deathmatch|deathmatchspectator>", run.run("Alice /set").trim());
		assertEquals("[Alice] [SurvivalGames] Benutze: /set deathmatch <1-4>", run.run("Alice /set deathmatch").trim());
	}
	
	@Test
	void startShortensTheCountdownForAnOpOnly() throws Exception {
		StandIn run = StandIn.lobby();
		assertTrue(run.run("Bob /start").contains("Du hast keine Rechte auf diesen Befehl"));
		assertTrue(run.run("Alice /start").contains("Du hast den CountDown verkürzt"));
		// After an op's /start the countdown reaches 5 seconds at once, so wait 6 gets to the
		// teleport.
		inOrder(run.run("wait 6"), "Die Runde beginnt in 5 Sekunden", "Die Runde beginnt in 1 Sekunden", "Alle werden in die Arena teleportiert!");
	}
	
	@Test
	void lizenzAndHelp() throws Exception {
		StandIn run = new StandIn();
		run.run("join Bob");
		assertTrue(run.run("Bob /lizenz").contains("[Bob] [SurvivalGames] Lizenz Nummer: Keine"));
		inOrder(run.run("Bob /sg help"), "Hilfe", "/set lobby Setzt die Lobby", "/set arena <1-24>", "/set spectator",
				"/set deathmatch <1-4>", "/set deathmatchspectator", "Plugin von PixelSmith");
		assertEquals("[Bob] [SurvivalGames] Benutze: /sg help", run.run("Bob /sg").trim());
		assertEquals("[console] [SurvivalGames] Diesen Befehl können nur Spieler benutzen", run.run("console /lizenz").trim());
	}
	
	@Test
	void theLobbyWaitsForSixPlayersThenSendsEachSlotToItsArenaPoint() throws Exception {
		StandIn run = new StandIn();
		run.run(StandIn.points());
		// Alice and four others make five players, and after 61 seconds the lobby is still
		// waiting.
		String waiting = run.run("join Bob", "join Carl", "join Dora", "join Emil", "hold Bob APPLE", "wait 61");
		assertTrue(waiting.contains("Warte auf weitere Spieler"));
		assertFalse(waiting.contains("Die Runde beginnt"));
		
		// The sixth join starts the countdown at 60 within ten seconds.
		assertTrue(run.run("join Fritz", "wait 10").contains("Die Runde beginnt in 60 Sekunden"));
		// Inventories are cleared and the whitelist is turned on before each slot goes to its
		// arena point. Alice keeps the yaw 90 of arena 1.
		inOrder(run.run("wait 60"), "Alle werden in die Arena teleportiert!", "Bob's inventory cleared", "whitelist on",
				"Alice -> world 10.0 64.0 0.0 90.0 0.0", "Bob -> world 20.0 64.0 0.0", "Carl -> world 30.0 64.0 0.0",
				"Dora -> world 40.0 64.0 0.0", "Emil -> world 50.0 64.0 0.0", "Fritz -> world 60.0 64.0 0.0");
		// With the whitelist on, a join after the start is refused.
		assertTrue(run.run("join Gustav").contains("Gustav is not whitelisted"));
	}
	
	@Test
	void theWarmupHoldsPlayersOnTheirPoints() throws Exception {
		StandIn run = StandIn.arena();
		// In the warmup, a move sends the players back to their points, Alice included.
		inOrder(run.run("move Bob 25 64 5"), "Alice -> world 10.0 64.0 0.0", "Bob -> world 20.0 64.0 0.0");
		assertEquals("Schutzzeit", run.run("wait 30", "ping").replaceAll("(?s).*MOTD: ", "").trim());
		// In the protection time, movement is free and prints nothing.
		assertEquals("", run.run("move Bob 25 64 5"));
	}
	
	@Test
	void theRoundRunsIntoTheDeathmatchAndEndsWithoutAWinnerWhenTimeRunsOut() throws Exception {
		StandIn run = StandIn.arena();
		// Emil and Fritz die early, so the deathmatch later sends them to the deathmatch spectator
		// point 200 64 200.
		run.run("kill Emil", "kill Fritz");
		// After 62 seconds the protection time has ended and the deathmatch countdown has begun.
		inOrder(run.run("wait 62"), "Die Schutzzeit ist beendet!", "Das Deathmatch startet in 30 Sekunden");
		// The four still alive take deathmatch points 1 to 4 in slot order.
		inOrder(run.run("wait 30"), "Alice -> world 101.0 64.0 100.0", "Bob -> world 102.0 64.0 100.0", "Carl -> world 103.0 64.0 100.0",
				"Dora -> world 104.0 64.0 100.0", "Emil -> world 200.0 64.0 200.0", "Fritz -> world 200.0 64.0 200.0");
		run.run("kill Carl", "kill Dora");
		// Alice and Bob are both alive when time runs out, so no winner is named and the server
		// stops.
		inOrder(run.run("wait 330"), "Das Spiel endet in 30 Sekunden", "Das Spiel ist beendet! Keiner hat das Spiel gewonnen!",
				"Plugin von PixelSmith", "Der Server startet in 1 Sekunden neu", "server stopped");
		assertFalse(run.server.running);
	}
	
	@Test
	void droppedItemsAreGoneAfterEnableAndDisable() throws Exception {
		// An item dropped before enable is gone after enable, and one dropped later is gone after
		// stop.
		StandIn run = new StandIn("item world 1 64 1 APPLE");
		assertTrue(run.server.worlds.get("world").getEntities().isEmpty());
		run.run("item world 2 64 2 BREAD", "stop");
		assertTrue(run.server.worlds.get("world").getEntities().isEmpty());
	}
	
}
