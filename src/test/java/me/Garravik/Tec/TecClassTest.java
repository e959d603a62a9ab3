/*
 * Drives the plugin end to end: each test feeds console lines to Server.main through standard
 * input, captures standard output, and checks what was printed or what config.yml holds
 * afterwards. Server.main loads the plugin that plugin.yml names, enables it, runs the lines until
 * "stop" or the end of input, and then disables it. Every run is therefore a full plugin life
 * cycle.
 */
package me.Garravik.Tec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs the stand-in server on console lines, so the plugin is loaded from plugin.yml as on a server.
 */
public class TecClassTest {
	
	private static final File CONFIG = new File("plugins/Tec/config.yml");
	
	@Before
	public void clearConfig() {
		// Deleting the file first makes each onEnable start without a config, so a test sees the
		// defaults unless it calls write; delete just returns false when the file is absent.
		CONFIG.delete();
	}
	
	private static String run(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The lines are joined by newlines; without a final "stop" the loop ends at the end of
		// input, and onDisable still runs.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
		// UTF-8 is used on both sides, so the § colour prefix survives the decode at the end.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			Server.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}
	
	private static void assertPrinted(String expected, String... lines) throws Exception {
		String printed = run(lines);
		assertTrue(printed, printed.contains(expected));
	}
	
	private static String said(String... messages) {
		// For example, said("a", "b") gives "[Alex] a\n[Alex] b\n", the way a player's sendMessage
		// prints each line.
		return "[Alex] " + String.join("\n[Alex] ", messages) + "\n";
	}
	
	private static void write(String config) throws Exception {
		CONFIG.getParentFile().mkdirs();
		Files.write(CONFIG.toPath(), config.getBytes(StandardCharsets.UTF_8));
	}
	
	private static String config() throws Exception {
		return new String(Files.readAllBytes(CONFIG.toPath()), StandardCharsets.UTF_8);
	}
	
	@Test
	public void enableWritesTheDefaultsAndDisableSaysSo() throws Exception {
		// A lone "stop" prints only the enable and disable messages, and the file then holds every
		// default in the order it was added.
		assertEquals("§9TEC Minetopia is opgestart\n§9TEC Minetopia is afgesloten\n", run("stop"));
		assertEquals("discordlink: LINK\ntexturepacklink: LINK\nOwner1: LINK\nOwner2: LINK\nProjectleider: LINK\nAdmin: LINK\n"
				+ "Mod1: LINK\nMod2: LINK\nDeveloper1: LINK\nDeveloper2: LINK\nSollicitatielink: LINK\ngamemodemessage: Message\n", config());
	}
	
	@Test
	public void linksComeFromTheirOwnKeysWithColourCodes() throws Exception {
		write("discordlink: '&9Discord &lhier'\ntexturepacklink: '&aPack &Anu'\nSollicitatielink: Solli\n");
		// Only a leading &-code becomes §; later ones such as &l and &A stay as written.
		assertPrinted(said("§9Discord &lhier", "§aPack &Anu", "Solli"), "Alex /dc", "Alex /texturepack", "Alex /solli");
		// Keys already in the file keep their place, and the missing defaults follow them.
		assertTrue(config().startsWith("discordlink: '&9Discord &lhier'\ntexturepacklink: '&aPack &Anu'\nSollicitatielink: Solli\nOwner1: LINK\n"));
	}
	
	@Test
	public void stafflistSendsTheStaffInOrderAsWritten() throws Exception {
		write("Owner1: O1\nOwner2: '&9O2'\nProjectleider: P\nAdmin: A\nDeveloper1: D1\nDeveloper2: D2\nMod1: M1\nMod2: M2\n");
		assertPrinted(said("§9-()-Tec Stafflist-()-", "§aOwner's:", "O1", "&9O2", "§4Projectleider's:", "P", "§cAdmin's", "A",
				"§2Developer's", "D1", "D2", "§eModerator's", "M1", "M2"), "Alex /stafflist");
	}
	
	@Test
	public void textCommandsAnswerAPlayer() throws Exception {
		assertPrinted(said("§aCopyright:", "§fCopyright by Auteur alias SpelerEen -2017", "§9JA !!! Geen twijfel", "§9-()-Tec Help-()-",
				"§9/dc"), "Alex /copyright", "Alex /isalexeenscammer", "Alex /tec");
		assertPrinted(said("§9-()-Tec Sollicitatie-()-", "§9Hoe schrijf ik een sollicitatie ???"), "Alex /hoeschrijfikeensollicitatie");
	}
	
	@Test
	public void consoleGetsTheNonPlayerAnswers() throws Exception {
		assertPrinted("§9Je bent geen speler.\n§9Copyright by Auteur alias SpelerEen -2017.\n"
				+ "§9Je wilt een sollicitatie in de config gaan schrijfen ?\n", "/dc", "/tec", "/hoeschrijfikeensollicitatie");
	}
	
	@Test
	public void buildingNeedsTecBouwbedrijf() throws Exception {
		// Break and place stay cancelled until the op line, because only an operator passes any
		// permission check.
		assertPrinted("Alex break: cancelled\nAlex place: cancelled\nMade Alex a server operator\nAlex break: allowed\nAlex place: allowed\n",
				"Alex break", "Alex place", "op Alex", "Alex break", "Alex place");
	}
	
	@Test
	public void gameModeChangeTellsThePlayer() throws Exception {
		assertPrinted(said("§9Je bent nu van Gamemode veranderd."), "Alex gamemode");
	}

}
