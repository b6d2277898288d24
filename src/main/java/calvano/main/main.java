/*
 * Plugin entry point: on enable it writes the default config.yml if none exists, binds the four
 * commands to their executors, and starts a repeating task on the server thread that runs five
 * configured commands as the console. The task reads the config on every run, so a /rreload takes
 * effect at its next cycle.
 */
package calvano.main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class main extends JavaPlugin {
	@Override
	public void onEnable() {
		
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§aRepeat §f| §ePlugin enabled! v1.0");
		Bukkit.getConsoleSender().sendMessage("");
		
		// The bundled defaults are copied only when no file exists, so an edited config is left
		// untouched.
		File config = new File(this.getDataFolder() + File.separator + "config.yml");
		if(!config.exists()) {
			Bukkit.getConsoleSender().sendMessage("");
			Bukkit.getConsoleSender().sendMessage("§aRepeat §f| §eCreating §bconfig.yml");
			Bukkit.getConsoleSender().sendMessage("");
			this.getConfig().options().copyDefaults(true);
			this.saveDefaultConfig();
		}
		this.getCommand("repeat").setExecutor(new repeat(this));
		this.getCommand("rhelp").setExecutor(new help(this));
		this.getCommand("rreload").setExecutor(new reload(this));
		this.getCommand("nullcmd").setExecutor(new nullcmd(this));
		
		BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
		// The task starts with no delay and repeats every 500 ticks, about 25 seconds at the
		// normal 20 ticks per second.
		scheduler.scheduleSyncRepeatingTask(this, new Runnable() {
	        @Override
	        public void run() {
				
	        	// Keys command1 to command5 are read on every cycle rather than once at enable,
	        	// which is what lets reloaded values apply.
	        	String command1 = getConfig().getString("command1");
	    		String command2 = getConfig().getString("command2");
	    		String command3 = getConfig().getString("command3");
	    		String command4 = getConfig().getString("command4");
	    		String command5 = getConfig().getString("command5");
	    		
	    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command1);
	    		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command2);
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command3);
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command4);
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command5);
	        }
	        
	    }, 0L, 500L);
	
	}

	@Override
	public void onDisable() {
		
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§aRepeat §f| §ePlugin disabled");
		Bukkit.getConsoleSender().sendMessage("");
	}
	

	
}
