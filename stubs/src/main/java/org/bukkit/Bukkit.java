// Stand-in for the Bukkit server: loads the plug-in plugin.yml names; its main is the console.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	private static Bukkit server;
	public final CommandSender console = new CommandSender("CONSOLE", true);
	public final CommandSender player = new CommandSender("player", false);
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final JavaPlugin plugin;

	public Bukkit(File pluginsFolder) throws Exception {
		server = this;
		Map<String, Map<String, ?>> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName("" + yml.get("main")).newInstance();
		plugin.init(new File(pluginsFolder, "" + yml.get("name")), yml.get("commands").keySet());
		plugin.onEnable();
	}

	public static Bukkit getServer() {
		return server;
	}

	public static CommandSender getConsoleSender() {
		return server.console;
	}

	public static void dispatchCommand(CommandSender sender, String line) {
		server.dispatch(sender, line);
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public void dispatch(CommandSender sender, String line) {
		String[] words = line.replaceFirst("^/", "").split(" ");
		Command command = plugin.getCommand(words[0]);
		if (command == null)
			sender.sendMessage("Unknown command: " + line);
		else
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void stop() {
		// Only onDisable runs here and the plug-in's scheduled tasks stay registered, whereas
		// Bukkit cancels a disabled plug-in's tasks.
		plugin.onDisable();
	}

	// Lines run as the console, "player <command>" as a non-op; lines and ticks share one thread.
	public static void main(String[] args) throws Exception {
		Bukkit server = new Bukkit(new File("plugins"));
		ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor();
		thread.scheduleAtFixedRate(server.scheduler::tick, 0, 50, TimeUnit.MILLISECONDS);
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			CommandSender sender = line.startsWith("player ") ? server.player : server.console;
			String command = line.replaceFirst("^player ", "");
			thread.submit(() -> server.dispatch(sender, command)).get();
		}
		thread.submit(server::stop).get();
		thread.shutdown();
	}
}
