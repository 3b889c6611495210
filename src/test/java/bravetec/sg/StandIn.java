package bravetec.sg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;

import standin.Console;

/** One server run of the stand-in with the plugin loaded from its jar, as the console loads it. */
class StandIn {
	
	final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	final File folder;
	final Server server;
	final Console console;
	
	/** The lines run before the plugin is enabled. */
	StandIn(String... beforeEnable) throws Exception {
		folder = Files.createTempDirectory("sg").toFile();
		server = new Server(folder, new PrintStream(printed, true, "UTF-8"));
		console = new Console(server);
		run(beforeEnable);
		server.load(new File(System.getProperty("plugin.jar")));
	}
	
	/** Runs console lines and gives what they printed. */
	String run(String... lines){
		int from = printed.size();
		for(String line : lines){
			console.run(line);
		}
		return since(from);
	}
	
	/** Runs one tick of the scheduler and gives what it printed. */
	String tick(){
		int from = printed.size();
		server.scheduler.tick();
		return since(from);
	}
	
	private String since(int from){
		byte[] all = printed.toByteArray();
		return new String(Arrays.copyOfRange(all, from, all.length), StandardCharsets.UTF_8);
	}
	
	/** Op Alice joins and sets the lobby, arena 1 to 6 at x 10 to 60, the spectator point, deathmatch 1 to 4 and its spectator point. */
	static String[] points(){
		List<String> lines = new ArrayList<String>(Arrays.asList("op Alice", "join Alice", "tp Alice world 0 70 0", "Alice /set lobby",
				"tp Alice world 0 100 0", "Alice /set spectator", "tp Alice world 200 64 200", "Alice /set deathmatchspectator"));
		for(int i = 1; i <= 6; i++){
			lines.add("tp Alice world " + i * 10 + " 64 0" + (i == 1 ? " 90 0" : ""));
			lines.add("Alice /set arena " + i);
		}
		for(int i = 1; i <= 4; i++){
			lines.add("tp Alice world " + (100 + i) + " 64 100");
			lines.add("Alice /set deathmatch " + i);
		}
		return lines.toArray(new String[0]);
	}
	
	/** All points set and six players in the lobby, Alice to Fritz in the slots 1 to 6. */
	static StandIn lobby() throws Exception {
		StandIn run = new StandIn();
		run.run(points());
		run.run("join Bob", "join Carl", "join Dora", "join Emil", "join Fritz");
		return run;
	}
	
	/** The six on their arena points at the start of the warmup, after /start. */
	static StandIn arena() throws Exception {
		StandIn run = lobby();
		run.run("Alice /start", "wait 6");
		return run;
	}
	
	/** Each part appears in the text, each after the one before. */
	static void inOrder(String text, String... parts){
		int at = 0;
		for(String part : parts){
			int found = text.indexOf(part, at);
			assertTrue(found >= 0, "no '" + part + "' after position " + at + " in:\n" + text);
			at = found + part.length();
		}
	}
	
}
