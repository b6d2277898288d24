/*
 * Handles the repeat command by pointing senders with repeat.use to /rhelp and refusing all
 * others, with & turned into § in both texts.
 */
package calvano.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class repeat implements CommandExecutor {
	private main plugin;

	  public repeat(main plugin) {
	    this.plugin = plugin;
	  }
	 
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		  // The second check is the inverse of the first, so exactly one message goes out and true
		  // is always returned.
		  if(!sender.hasPermission("repeat.use")) {    	  
			  String message = "&cNo permissions";
			  message = message.replace("&", "§");
			  sender.sendMessage(message); 
		  } if(sender.hasPermission("repeat.use")) {   
			  String message = "&6Repeat &r| &aType &b/rhelp &afor help";
	          message = message.replace("&", "§");
	          sender.sendMessage(message); 
	          return true;
	  }  
		return true;
}
}
