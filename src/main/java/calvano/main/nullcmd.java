/*
 * Executor for nullcmd that does nothing: every sender, with or without repeat.use, gets no output
 * and a true result.
 */
package calvano.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class nullcmd implements CommandExecutor {
	private main plugin;

	  public nullcmd(main plugin) {
	    this.plugin = plugin;
	  }
	 
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		  if(!sender.hasPermission("repeat.use")) {    	  
			  return true;
		  }
		return true;
}
}
