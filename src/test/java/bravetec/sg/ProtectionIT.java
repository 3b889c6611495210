/*
 * Checks which damage, hunger, block and item events are cancelled in each phase and for
 * spectators. An empty result means the event went through.
 */
package bravetec.sg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** PlayerDamageListener, PlayerCancelListener and PlayerInteractListener. */
class ProtectionIT {
	
	private static final String CANCELLED = "(cancelled)\n";
	
	@Test
	void damageAndHungerOnlyInTheirPhases() throws Exception {
		StandIn run = new StandIn();
		run.run("join Bob");
		// In the lobby, damage and hunger are both cancelled.
		assertEquals(CANCELLED, run.run("damage Bob 1"));
		assertEquals(CANCELLED, run.run("hunger Bob"));
		
		run = StandIn.arena();
		assertEquals(CANCELLED, run.run("damage Bob 5 Alice"));
		// 30 seconds reach the protection time, where hunger runs but players still take no
		// damage.
		run.run("wait 30");
		assertEquals(CANCELLED, run.run("damage Bob 5 Alice"));
		assertEquals("", run.run("hunger Bob"));
		// Another 30 seconds reach the game, and Carl's death makes him a spectator.
		run.run("wait 30", "kill Carl");
		assertEquals("", run.run("damage Bob 5 Alice"));
		assertEquals("", run.run("hunger Bob"));
		// A hit from spectator Carl is cancelled by onHit, and damage to Carl by onDamage.
		assertEquals(CANCELLED, run.run("damage Bob 5 Carl"));
		assertEquals(CANCELLED, run.run("damage Carl 5"));
		assertEquals(CANCELLED, run.run("hunger Carl"));
		// Added to the 5 taken earlier, these 15 make 20, and the death message names Alice as the
		// killer.
		assertTrue(run.run("damage Bob 15 Alice").contains("Bob wurde von Alice getötet!"));
	}
	
	@Test
	void theArenaStaysAsBuilt() throws Exception {
		StandIn run = new StandIn();
		run.run("join Bob", "block world 1 64 1 CHEST");
		assertEquals(CANCELLED, run.run("break Bob 1 64 1"));
		assertEquals(CANCELLED, run.run("place Bob 2 64 2 CHEST"));
		// The place at 2 64 2 was cancelled, so no chest stands there and the click prints
		// nothing.
		assertEquals("", run.run("rightclick Bob 2 64 2"));
	}
	
	@Test
	void aSpectatorNeitherPicksUpNorDropsNorUsesBlocks() throws Exception {
		StandIn run = StandIn.arena();
		run.run("kill Bob", "item world 0 100 0 APPLE");
		assertEquals(CANCELLED, run.run("pickup Bob"));
		assertEquals(CANCELLED, run.run("drop Bob"));
		assertEquals(CANCELLED, run.run("block world 3 64 3 CHEST", "hold Bob APPLE", "rightclick Bob 3 64 3"));
		assertEquals("Alice picks up APPLE\n", run.run("pickup Alice"));
	}
	
}
