/*
 * Answers the rhelp command: senders with repeat.use get a setup hint and all others get a
 * refusal, each text having & swapped for § formatting codes.
 */
package calvano.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class help implements CommandExecutor{
	private main plugin;

	  public help(main plugin) {
	    this.plugin = plugin;
	  }
	 
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		  // The two checks are complementary, so exactly one message is sent, and every path
		  // returns true.
		  if(!sender.hasPermission("repeat.use")) {    	  
			  String message = "&cNo permissions";
			  message = message.replace("&", "§");
			  sender.sendMessage(message); 
		  } if(sender.hasPermission("repeat.use")) {   
			  String message = "&6Repeat &r| &aTo setup commands, type em in &bconfig.yml &aand type &b/rreload";
	          message = message.replace("&", "§");
	          sender.sendMessage(message); 
	          return true;
	  }  
		return true;
}
}
