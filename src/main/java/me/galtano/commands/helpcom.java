/*
 * Handles the st command. After the servertools.st permission check and a player-only check, no
 * arguments prints an info banner that lists the other commands, and otherwise only the first
 * argument is matched against help, nbuild and report, each guarded by its own permission node.
 * nbuild adds the fixed four-item kit held in the items field; the other branches only send chat
 * text and play a sound.
 */
package me.galtano.commands;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class helpcom implements CommandExecutor {
	/**
	 * Four single stacks created once per executor instance and passed to addItem on each nbuild
	 * call.
	 */
	ItemStack[]items={new ItemStack(Material.GRASS,1),new ItemStack (Material.STONE,1),new ItemStack(Material.LOG,1),new ItemStack(Material.GLOWSTONE,1)};
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		// Only the literal label st, in any letter case, is handled; any other label returns
		// false.
		if(commandLabel.equalsIgnoreCase("st")) {
			//Permissions
			if(!sender.hasPermission("servertools.st")) {
				return false;
			}
			// The player check comes before any cast, so each Player cast below is sound; console
			// senders get the red message and then the usage reply.
			if(!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.RED + "The commands can only be run as a player");
				return false;
			}
			if(args.length == 0) {
				Player player = (Player)sender;
				player.sendMessage (ChatColor.YELLOW + "==================[" + ChatColor.DARK_RED + "Info" + ChatColor.YELLOW + "]==================");
				player.sendMessage(ChatColor.AQUA + "");
				player.sendMessage(ChatColor.AQUA + "Developer : " + "exampledev");
				player.sendMessage(ChatColor.AQUA + "Version : " + "0.1 ");
				player.sendMessage(ChatColor.AQUA + "Do" + ChatColor.DARK_PURPLE + " /st help " + ChatColor.AQUA + "to see the commands");
				player.sendMessage(ChatColor.AQUA + "Do" + ChatColor.DARK_PURPLE + " /st report " + ChatColor.AQUA + "to see my mail to report a bug");
				player.sendMessage(ChatColor.AQUA + "Do" + ChatColor.DARK_PURPLE + " /st nbuild " + ChatColor.AQUA + "To get some some standard items");
				player.sendMessage(ChatColor.AQUA + "Do" + ChatColor.DARK_PURPLE + " /sb " + ChatColor.AQUA + "to see the build part");
				player.sendMessage(ChatColor.AQUA + "");
				player.sendMessage(ChatColor.YELLOW + "==========================================");
			
				player.playSound(player.getLocation(), Sound.LEVEL_UP, 1000.0f, 1.0f);
			
				return true;
			} else {
				// The nodes checked here are servertools.sthelp, servertools.stnbuild and
				// servertools.streport, with no dot after st; a name without its node, or an
				// unknown name, falls through to the false at the end.
				if (args[0].equalsIgnoreCase("help") && sender.hasPermission("servertools.sthelp")) {
					Player player = (Player)sender;
					player.sendMessage(ChatColor.YELLOW + "==================[" + ChatColor.DARK_RED + "Help" + ChatColor.YELLOW + "]==================");
					player.sendMessage(ChatColor.DARK_PURPLE + "/dark" + ChatColor.AQUA + " Gives you night Vision");
					player.sendMessage(ChatColor.DARK_PURPLE + "/light" + ChatColor.AQUA + " Gives you night Vision");
					player.sendMessage(ChatColor.DARK_PURPLE + "/fire (username)" + ChatColor.AQUA + " Set a player on fire");
					player.sendMessage(ChatColor.DARK_PURPLE + "/st nbuild" + ChatColor.AQUA + " To get some standard build items");
					player.sendMessage(ChatColor.DARK_PURPLE + "/st help" + ChatColor.AQUA + " To see the commands");
					player.sendMessage(ChatColor.DARK_PURPLE + "/st report" + ChatColor.AQUA + " To send a report with a bug or question");
					player.sendMessage(ChatColor.YELLOW + "==========================================");
					player.playSound(player.getLocation(), Sound.LEVEL_UP, 1000.0f, 1.0f);
					return true;
				} else if (args[0].equalsIgnoreCase("nbuild") && sender.hasPermission("servertools.stnbuild")) {
					Player player = (Player)sender;
					player.sendMessage(ChatColor.YELLOW + "=================[" + ChatColor.DARK_RED + "Command" + ChatColor.YELLOW + "]=================");
					player.sendMessage(ChatColor.AQUA + "The Items has been added to your inventory");
					player.sendMessage(ChatColor.YELLOW + "==========================================");
					player.playSound(player.getLocation(), Sound.LEVEL_UP, 1000.0f, 1.0f);
					// addItem places what fits and returns the stacks that did not fit; that map
					// is not used here.
					player.getInventory().addItem(items);
					return true;
				} else if (args[0].equalsIgnoreCase("report") && sender.hasPermission("servertools.streport")) {
					Player player = (Player)sender;
					player.sendMessage(ChatColor.YELLOW + "==================[" + ChatColor.DARK_RED + "Info" + ChatColor.YELLOW + "]==================");
					player.sendMessage(ChatColor.AQUA + "Developer : " + "exampledev");
					player.sendMessage(ChatColor.AQUA + "Mail a bug or a question to" + ChatColor.DARK_PURPLE + " exampledev@example.com");
					player.sendMessage(ChatColor.YELLOW + "==========================================");
					player.playSound(player.getLocation(), Sound.LEVEL_UP, 1000.0f, 1.0f);
					return true;
				} 
			}
				
		}
		// Reached for any other label and for an argument that matched no branch or lacked its
		// permission node, so the server shows the usage text.
		return false;
}
}
