/*
 * Handles the fire command: once the sender has permission and names a player, it looks that
 * player up, sets them burning for 100 ticks and reports back.
 */
package me.galtano.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fire implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(commandLabel.equalsIgnoreCase("fire")) {
			if(!sender.hasPermission("servertools.fire")) {
				return false;
			}
			// Without a name there is nothing to target; returning false makes Bukkit echo the
			// command's usage.
			if(args.length == 0) {
				return false;
			}
			Player target = sender.getServer().getPlayer(args[0]);
			if(target == null) {
				sender.sendMessage(ChatColor.GOLD + "[ServerTools]" + ChatColor.LIGHT_PURPLE + " " + args[0] + " is not online!");
				return true;
			}
			target.setFireTicks(100);
			sender.sendMessage(ChatColor.GOLD + "[ServerTools]" + ChatColor.LIGHT_PURPLE + " " + target.getName() + " is now on fire!");
			return true;
		}
		return false;
	}
}
