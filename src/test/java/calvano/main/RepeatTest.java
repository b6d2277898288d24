/*
 * Drives the plug-in through the stub server and checks what senders print. Each test captures
 * System.out in a buffer, builds a server over a fresh temporary plugins folder, and reads or
 * writes its Repeat/config.yml; scheduler ticks are stepped by hand, so timing counts tick()
 * calls, not real time.
 */
package calvano.main;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RepeatTest {
	static final String REPEAT = "[CONSOLE] §6Repeat §r| §aType §b/rhelp §afor help\n";
	static final String HELP = "[CONSOLE] §6Repeat §r| §aTo setup commands, type em in §bconfig.yml §aand type §b/rreload\n";
	static final String DENIED = "[player] §cNo permissions\n";
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Bukkit server;

	/**
	 * Output is redirected before the server exists so the enable messages are caught, then
	 * dropped so assertions see only later lines.
	 */
	private void start() throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Bukkit(folder.getRoot());
		output();
	}

	private String output() throws Exception {
		String text = out.toString("UTF-8");
		out.reset();
		return text;
	}

	/**
	 * Null reads the file as it stands; other text is written first and then read back.
	 */
	private String config(String text) throws Exception {
		Path file = folder.getRoot().toPath().resolve("Repeat/config.yml");
		Files.createDirectories(file.getParent());
		return new String(Files.readAllBytes(text == null ? file : Files.write(file, text.getBytes())));
	}

	private void tick(int ticks) {
		while (ticks-- > 0)
			server.getScheduler().tick();
	}

	@Test
	public void enableWritesConfigOnlyWhenAbsent() throws Exception {
		start();
		assertEquals("command1: nullcmd\ncommand2: nullcmd\ncommand3: nullcmd\ncommand4: nullcmd\ncommand5: nullcmd\n", config(null));
		config("command1: rhelp\n");
		start();
		assertEquals("command1: rhelp\n", config(null));
	}

	@Test
	public void taskRunsCommandsEvery500TicksAndAfterReload() throws Exception {
		config("command1: rhelp\ncommand2: repeat\ncommand3: nullcmd\ncommand4: rhelp\ncommand5: rhelp\n");
		start();
		tick(1);
		// Five entries give four lines, because nullcmd prints nothing.
		assertEquals(HELP + REPEAT + HELP + HELP, output());
		// The next 499 ticks are silent; the 500th tick after the first firing runs the list
		// again.
		tick(499);
		assertEquals("", output());
		tick(1);
		assertEquals(HELP + REPEAT + HELP + HELP, output());
		config("command1: repeat\n");
		server.dispatch(server.console, "rreload");
		// The reloaded file leaves only command1 as repeat, so the one firing in these 500 ticks
		// prints one line after the reload notice.
		tick(500);
		assertEquals("[CONSOLE] §6Repeat §r| §aConfig reloaded!\n" + REPEAT, output());
	}

	@Test
	public void commandsAnswerOnlyPermittedSenders() throws Exception {
		start();
		config("command1: repeat\n");
		for (String command : new String[] { "repeat", "rhelp", "rreload" })
			server.dispatch(server.player, command);
		// This firing prints nothing, as config.yml was written after start() with no reload.
		tick(1);
		assertEquals(DENIED + DENIED + DENIED, output());
		server.dispatch(server.console, "repeat");
		server.dispatch(server.console, "rhelp");
		assertEquals(REPEAT + HELP, output());
	}

	@Test
	public void nullcmdSendsNothing() throws Exception {
		start();
		server.dispatch(server.console, "nullcmd");
		server.dispatch(server.player, "nullcmd");
		assertEquals("", output());
	}

	@Test
	public void disablePrintsItsLines() throws Exception {
		start();
		server.stop();
		assertEquals("[CONSOLE] \n[CONSOLE] §aRepeat §f| §ePlugin disabled\n[CONSOLE] \n", output());
	}
}
