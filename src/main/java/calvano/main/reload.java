/*
 * Handles rreload: senders with repeat.use make the plugin reread config.yml from disk and get a
 * confirmation, while others get a refusal.
 */
package calvano.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class reload implements CommandExecutor {
	private main plugin;

	  public reload(main plugin) {
	    this.plugin = plugin;
	  }
	 
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		  if(!sender.hasPermission("repeat.use")) {    	  
			  String message = "&cNo permissions";
			  message = message.replace("&", "§");
			  sender.sendMessage(message); 
		  } if(sender.hasPermission("repeat.use")) {   
			  // Replaces the in-memory config that the repeating task reads through getConfig, so
			  // its next cycle uses the new commands.
			  plugin.reloadConfig();
			  
			  String message = "&6Repeat &r| &aConfig reloaded!";
	          message = message.replace("&", "§");
	          sender.sendMessage(message); 
	          return true;
	  }  
		return true;
}
}
