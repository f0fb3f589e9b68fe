/*
 * Handles two commands in one executor by branching on the typed label: dark applies a night
 * vision effect and light removes it. Each branch first checks its own permission node and that
 * the sender is a player, then sends a framed message, plays a sound and shows a particle effect
 * at the player's location. Any other label returns false.
 */
package me.galtano.commands;

import me.galtano.ParticleEffect;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class mainCommands implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(commandLabel.equalsIgnoreCase("dark")) {
			if(!sender.hasPermission("servertools.dark")) {
				// No message is sent for a missing node; false makes the server show the command's
				// usage text.
				return false;
			}
			if(!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.GOLD + "[ServerTools]" + ChatColor.LIGHT_PURPLE + " You need to be a player to use this command!");
				return false;
			}
			// The effect added below lasts 100000 ticks, which at 20 ticks per second is about 83
			// minutes, at amplifier 0, the first level.
			Player player = (Player)sender;
			player.sendMessage(ChatColor.YELLOW + "-----------------[" + ChatColor.DARK_RED + "Command" + ChatColor.YELLOW + "]-----------------");
            player.sendMessage(ChatColor.AQUA + " Turning on Night Vision");
            player.sendMessage(ChatColor.YELLOW + "------------------------------------------");
            
            // Here the PotionEffect Level can be changed if you want to have a better Night Vision
            player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 100000, 0));
            
            
            player.playSound(player.getLocation(), Sound.LEVEL_UP, 1000.0f, 1.0f);
            ParticleEffect.ENCHANTMENT_TABLE.display(1.0F, 1.0F, 1.0F, 1.0F, 200, player.getLocation(), 10.0D);
            
			return true;
		}  else if(commandLabel.equalsIgnoreCase("light")) {
			if(!sender.hasPermission("servertools.light")) {
				return false;
			}
			if(!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.GOLD + "[ServerTools]" + ChatColor.LIGHT_PURPLE + " You need to be a player to use this command!");
				return false;
			}
			Player player = (Player)sender;
			player.sendMessage(ChatColor.YELLOW + "-----------------[" + ChatColor.DARK_RED + "Command" + ChatColor.YELLOW + "]-----------------");
            player.sendMessage(ChatColor.AQUA + " Turning off Night Vision");
            player.sendMessage(ChatColor.YELLOW + "------------------------------------------");
            // Removing an effect the player does not have changes nothing, so light still sends
            // its messages, sound and particles in that case.
            player.removePotionEffect(PotionEffectType.NIGHT_VISION);
            player.playSound(player.getLocation(), Sound.PORTAL_TRAVEL, 1000.0f, 1.0f);
            ParticleEffect.PORTAL.display(1.0F, 1.0F, 1.0F, 1.0F, 200, player.getLocation(), 10.0D);
            
			return true;
		}
		
		// Reached only when the label is neither dark nor light, in any letter case.
		return false;
}
}
