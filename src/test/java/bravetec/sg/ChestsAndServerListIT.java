/*
 * Runs the plugin on a test server to check three things. A chest's loot is made once and shared,
 * a spectator opens no chest, and the server-list message follows the phases.
 */
package bravetec.sg;

import static bravetec.sg.StandIn.inOrder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** KistenListener and ServerListPingListener; SpectatorCompass and the chat are in RoundMembershipIT. */
class ChestsAndServerListIT {
	
	@Test
	void aChestIsFilledOnceAndKeepsItsContents() throws Exception {
		StandIn run = new StandIn();
		run.run("join Alice", "join Bob", "join Carl", "block world 5 64 5 CHEST");
		String first = run.run("rightclick Alice 5 64 5");
		// The first open prints slot=material pairs and is cancelled, because the listener cancels
		// the block click.
		assertTrue(first.matches("Alice opens Kiste:( \\d+=[A-Z_]+)+\n\\(cancelled\\)\n"), first);
		String second = run.run("rightclick Bob 5 64 5");
		assertEquals(first.replace("Alice", "Bob"), second);
		run.run("kill Carl");
		// After the kill Carl is a spectator, so the click is cancelled and no inventory opens.
		assertEquals("(cancelled)\n", run.run("rightclick Carl 5 64 5"));
	}
	
	@Test
	void theMotdShowsThePhase() throws Exception {
		StandIn run = StandIn.lobby();
		// wait 6 after /start reaches the warmup, and each further 30 seconds moves the round one
		// phase on.
		inOrder(run.run("ping", "Alice /start", "wait 6", "ping", "wait 30", "ping", "wait 30", "ping"),
				"MOTD: Lobby - Warte auf Spieler", "MOTD: Aufwärmphase", "MOTD: Schutzzeit", "MOTD: Im Spiel");
	}
	
}
