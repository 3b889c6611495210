/*
 * Checks how players enter and leave the round. A late joiner becomes a spectator with his own
 * chat, a quit frees a lobby slot, and the last player alive wins. A dead player respawns as a
 * spectator who can teleport with the compass menu.
 */
package bravetec.sg;

import static bravetec.sg.StandIn.inOrder;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Who is in the round: PlayerJoinListener, PlayerQuitListener, PlayerLeaveListener, PlayerDeathListener. */
class RoundMembershipIT {
	
	@Test
	void aJoinAfterTheLobbyWatchesAndTalksOnlyToSpectators() throws Exception {
		StandIn run = StandIn.arena();
		assertTrue(run.run("op Gustav", "join Gustav").contains("[broadcast] [SurvivalGames] Gustav hat das Spiel betreten"));
		// A spectator's chat reaches only spectators, here Gustav alone.
		assertTrue(run.run("chat Gustav hallo").contains("[chat to Gustav] [Spectator] Gustav: hallo"));
		// An alive player's chat reaches everyone, spectators included.
		assertTrue(run.run("chat Bob hi").contains("[chat to Alice, Bob, Carl, Dora, Emil, Fritz, Gustav] Bob: hi"));
	}
	
	@Test
	void aQuitFreesTheSlotAndTheLastOneLeftWins() throws Exception {
		StandIn run = new StandIn();
		run.run(StandIn.points());
		assertTrue(run.run("join Bob", "join Carl", "quit Bob").contains("[broadcast] [SurvivalGames] Bob hat das Spiel verlassen"));
		// Bob's quit freed slot 2, so Dora, the next to join, takes it and lands on arena point 2
		// at x 20. Carl keeps slot 3, and Gustav ends up in slot 6.
		inOrder(run.run("join Dora", "join Emil", "join Fritz", "join Gustav", "Alice /start", "wait 6"),
				"Alice -> world 10.0", "Dora -> world 20.0", "Carl -> world 30.0", "Emil -> world 40.0", "Gustav -> world 60.0");
		// After these five quits Alice is the only player alive and is named the winner.
		inOrder(run.run("quit Carl", "quit Dora", "quit Emil", "quit Fritz", "quit Gustav", "wait 5"),
				"Alice hat die SurvivalGames gewonnen!");
		assertTrue(run.run("wait 16").contains("server stopped"));
	}
	
	@Test
	void aDeadPlayerWatchesFromTheSpectatorPointWithACompass() throws Exception {
		StandIn run = StandIn.arena();
		// Six were alive, so Bob's removal leaves 5 in the message, and he respawns at the
		// spectator point 0 100 0.
		inOrder(run.run("kill Bob Alice"), "[broadcast] [SurvivalGames] Bob wurde von Alice getötet! 5 Spieler leben noch",
				"Bob -> world 0.0 100.0 0.0");
		// The papers follow the order of alive, without Bob. The right-click itself is cancelled
		// because Bob is a spectator.
		inOrder(run.run("rightclick Bob"), "Bob opens Lebende Spieler: 0=PAPER(Alice) 1=PAPER(Carl) 2=PAPER(Dora) 3=PAPER(Emil) 4=PAPER(Fritz)",
				"(cancelled)");
		// Slot 1 holds Carl's paper, so Bob lands on Carl's arena point.
		inOrder(run.run("click Bob 1"), "Bob -> world 30.0 64.0 0.0", "(cancelled)");
		// A spectator's second death reports no count.
		assertFalse(run.run("kill Bob").contains("leben noch"));
	}
	
}
