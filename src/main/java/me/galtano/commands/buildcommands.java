/*
 * Handles the sb command, which hands players preset kits of building blocks. Eight fixed item
 * arrays are built once per executor instance and reused on every call. onCommand checks the base
 * permission and that the sender is a player, then shows an intro on no arguments or, with exactly
 * one argument, matches it against a subcommand name whose own permission node must also be held.
 * Each kit branch sends a framed chat message, plays a sound and adds one array to the inventory;
 * buildmode also switches to creative and adds night vision and particles, and anything unmatched
 * returns false.
 */
package me.galtano.commands;

import me.galtano.ParticleEffect;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class buildcommands implements CommandExecutor {
	
	/**
	 * Each kit array holds one stack per material; the arrays are created when the executor is
	 * constructed, and the same instances are passed to addItem on every call, so one command
	 * gives one of each material.
	 */
	ItemStack[]Quartz={new ItemStack(Material.QUARTZ_BLOCK,1),new ItemStack(Material.QUARTZ_ORE,1),new ItemStack(Material.QUARTZ_STAIRS,1)};
	ItemStack[]Sand={new ItemStack(Material.SAND,1),new ItemStack(Material.SANDSTONE,1),new ItemStack(Material.SANDSTONE_STAIRS,1)};
	ItemStack[]Nether={new ItemStack(Material.NETHER_BRICK,1),new ItemStack(Material.NETHER_BRICK_STAIRS,1),new ItemStack(Material.NETHER_FENCE,1),new ItemStack(Material.NETHER_STALK,1),new ItemStack(Material.NETHERRACK,1)};
	ItemStack[]Wood={new ItemStack(Material.LOG,1),new ItemStack(Material.WOOD,1),new ItemStack(Material.WOOD_DOOR,1),new ItemStack(Material.WOOD_DOUBLE_STEP,1),new ItemStack(Material.WOOD_BUTTON,1),new ItemStack(Material.WOOD_PLATE,1)};
	ItemStack[]Stone={new ItemStack(Material.COBBLESTONE,1),new ItemStack(Material.COBBLESTONE_STAIRS,1),new ItemStack(Material.STONE,1),new ItemStack(Material.STONE_BUTTON,1),new ItemStack(Material.STONE_PLATE,1),new ItemStack(Material.MOSSY_COBBLESTONE,1)};
	/**
	 * Stacks built with the one-argument ItemStack constructor get an amount of 1, so Classic and
	 * MineOres also give one of each; Classic is used by both the classic and the buildmode
	 * subcommands.
	 */
	ItemStack[]Classic={new ItemStack(Material.LOG,1),new ItemStack (Material.COBBLESTONE),new ItemStack(Material.WOOD_DOOR),new ItemStack(Material.STONE),new ItemStack(Material.GLOWSTONE),new ItemStack(Material.FURNACE),new ItemStack(Material.WOOL),new ItemStack(Material.WOOD),new ItemStack(Material.BED),new ItemStack(Material.GLASS),new ItemStack(Material.CHEST),new ItemStack(Material.COBBLESTONE_STAIRS),new ItemStack(Material.GRASS)};
	ItemStack[]MineOres={new ItemStack(Material.COAL_ORE,1),new ItemStack(Material.COAL_BLOCK),new ItemStack(Material.IRON_ORE),new ItemStack(Material.IRON_BLOCK),new ItemStack(Material.LAPIS_ORE),new ItemStack(Material.LAPIS_BLOCK),new ItemStack(Material.GOLD_ORE),new ItemStack(Material.GOLD_BLOCK),new ItemStack(Material.DIAMOND_ORE),new ItemStack(Material.DIAMOND_BLOCK),new ItemStack(Material.STONE)};
	ItemStack[]End={new ItemStack(Material.ENDER_STONE),new ItemStack(Material.OBSIDIAN),new ItemStack(Material.BEDROCK)};
	/**
	 * Returns true only from a branch that handled the command; a false return makes the server
	 * reply with the command's usage text from the plugin descriptor.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		// commandLabel is the name or alias the sender typed, so only the label sb, in any letter
		// case, reaches the branches below; any other label falls through to false.
		if(commandLabel.equalsIgnoreCase("sb")) {
			//Permissions
			if(!sender.hasPermission("servertools.sb")) {
				// A sender without the base node gets no message of its own here, only the usage
				// reply that false triggers.
				return false;
			}
			// Checked after the permission test and before any cast, so the Player casts in every
			// branch below cannot fail.
			if(!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.RED + "The commands can only be run as a player");
				return false;
			}
			if(args.length == 0) {
				Player player = (Player)sender;
				player.sendMessage (ChatColor.YELLOW + "===================[" + ChatColor.DARK_RED + "Build" + ChatColor.YELLOW + "]==================");
				player.sendMessage(ChatColor.AQUA + "");
				player.sendMessage(ChatColor.AQUA + "This is the Build part of " + ChatColor.GOLD + "BuildTools" + ChatColor.AQUA + " of this plugin");
				player.sendMessage(ChatColor.AQUA + "");
				player.sendMessage(ChatColor.AQUA + "Do" + ChatColor.DARK_PURPLE + " /sb help " + ChatColor.AQUA + "to see the commands");
				
				player.sendMessage(ChatColor.AQUA + "");
				player.sendMessage(ChatColor.YELLOW + "=========================================");
				
				// Pitch 1.0 plays the sound at its normal pitch; every kit branch ends with this
				// same sound call, while buildmode uses a different sound.
				player.playSound(player.getLocation(), Sound.LEVEL_UP, 1000.0f, 1.0f);
			
				return true;
			} else if(args.length == 1) {
				// Each condition pairs a subcommand name with its own permission node, so a known
				// name without the node does not stop the chain: it falls through the remaining
				// tests and ends at false, just like an unknown name. Names are compared
				// case-insensitively.
				if(args[0].equalsIgnoreCase("help") && sender.hasPermission("servertools.sb.help")) {
					Player player = (Player)sender;
					player.sendMessage(ChatColor.YELLOW + "====================[" + ChatColor.DARK_RED + "Build" + ChatColor.YELLOW + "]==================");
					player.sendMessage(ChatColor.DARK_PURPLE + "/sb quartz :" + ChatColor.GRAY + " Gives you nearly all the Quartz Blocks");
					player.sendMessage(ChatColor.DARK_PURPLE + "/sb sand :" + ChatColor.GRAY + " Gives you nearly all the Sand Blocks");
					player.sendMessage(ChatColor.DARK_PURPLE + "/sb nether :" + ChatColor.GRAY + " Gives you all the Nether Blocks");
					player.sendMessage(ChatColor.DARK_PURPLE + "/sb stone :" + ChatColor.GRAY + " Gives you all the Stone Blocks");
					player.sendMessage(ChatColor.DARK_PURPLE + "/sb wood :" + ChatColor.GRAY + " Gives you all the Wood Blocks");
					player.sendMessage(ChatColor.DARK_PURPLE + "/sb end:" + ChatColor.GRAY + " Gives you all the End Blocks");
					player.sendMessage(ChatColor.DARK_PURPLE + "/sb classic:" + ChatColor.GRAY + " Gives you all the Classic Build Blocks");
					player.sendMessage(ChatColor.DARK_PURPLE + "/sb buildmode:" + ChatColor.GRAY + " Put you into creative and give you all the Classic blocks");
					player.sendMessage(ChatColor.YELLOW + "==========================================");
					player.playSound(player.getLocation(), Sound.LEVEL_UP, 1000.0f, 1.0f);
					return true;
				} else if(args[0].equalsIgnoreCase("quartz") && sender.hasPermission("servertools.sb.quartz")) {
					Player player = (Player)sender;
					player.sendMessage(ChatColor.YELLOW + "=================[" + ChatColor.DARK_RED + "Command" + ChatColor.YELLOW + "]================");
					player.sendMessage(ChatColor.AQUA + "The Items has been added to your inventory");
					player.sendMessage(ChatColor.YELLOW + "==========================================");
					player.playSound(player.getLocation(), Sound.LEVEL_UP, 1000.0f, 1.0f);
					// addItem places what fits and returns the stacks that did not fit; that
					// returned map is not used by any branch of this class.
					player.getInventory().addItem(Quartz);
					return true;
				} else if(args[0].equalsIgnoreCase("nether") && sender.hasPermission("servertools.sb.nether")) {
					Player player = (Player)sender;
					player.sendMessage(ChatColor.YELLOW + "=================[" + ChatColor.DARK_RED + "Command" + ChatColor.YELLOW + "]=================");
					player.sendMessage(ChatColor.AQUA + "The Items has been added to your inventory");
					player.sendMessage(ChatColor.YELLOW + "==========================================");
					player.playSound(player.getLocation(), Sound.LEVEL_UP, 1000.0f, 1.0f);
					player.getInventory().addItem(Nether);
					return true;
				} else if(args[0].equalsIgnoreCase("sand") && sender.hasPermission("servertools.sb.sand")) {
					Player player = (Player)sender;
					player.sendMessage(ChatColor.YELLOW + "=================[" + ChatColor.DARK_RED + "Command" + ChatColor.YELLOW + "]=================");
					player.sendMessage(ChatColor.AQUA + "The Items has been added to your inventory");
					player.sendMessage(ChatColor.YELLOW + "==========================================");
					player.playSound(player.getLocation(), Sound.LEVEL_UP, 1000.0f, 1.0f);
					player.getInventory().addItem(Sand);
					return true;
				} else if(args[0].equalsIgnoreCase("wood") && sender.hasPermission("servertools.sb.wood")) {
					Player player = (Player)sender;
					player.sendMessage(ChatColor.YELLOW + "=================[" + ChatColor.DARK_RED + "Command" + ChatColor.YELLOW + "]=================");
					player.sendMessage(ChatColor.AQUA + "The Items has been added to your inventory");
					player.sendMessage(ChatColor.YELLOW + "==========================================");
					player.playSound(player.getLocation(), Sound.LEVEL_UP, 1000.0f, 1.0f);
					player.getInventory().addItem(Wood);
					return true;
				} else if(args[0].equalsIgnoreCase("stone") && sender.hasPermission("servertools.sb.stone")) {
					Player player = (Player)sender;
					player.sendMessage(ChatColor.YELLOW + "=================[" + ChatColor.DARK_RED + "Command" + ChatColor.YELLOW + "]=================");
					player.sendMessage(ChatColor.AQUA + "The Items has been added to your inventory");
					player.sendMessage(ChatColor.YELLOW + "==========================================");
					player.playSound(player.getLocation(), Sound.LEVEL_UP, 1000.0f, 1.0f);
					player.getInventory().addItem(Stone);
					return true;
				} else if(args[0].equalsIgnoreCase("classic") && sender.hasPermission("servertools.sb.classic")) {
					Player player = (Player)sender;
					player.sendMessage(ChatColor.YELLOW + "=================[" + ChatColor.DARK_RED + "Command" + ChatColor.YELLOW + "]=================");
					player.sendMessage(ChatColor.AQUA + "The Items has been added to your inventory");
					player.sendMessage(ChatColor.YELLOW + "==========================================");
					player.playSound(player.getLocation(), Sound.LEVEL_UP, 1000.0f, 1.0f);
					player.getInventory().addItem(Classic);
					return true;
				} else if(args[0].equalsIgnoreCase("buildmode") && sender.hasPermission("servertools.sb.buildmode")) {
					Player player = (Player)sender;
					player.sendMessage(ChatColor.YELLOW + "=================[" + ChatColor.DARK_RED + "Command" + ChatColor.YELLOW + "]=================");
					player.sendMessage(ChatColor.AQUA + "You are now in Build Mode");
					player.sendMessage(ChatColor.AQUA + "The Classic items has been added to you inventory");
					player.sendMessage(ChatColor.YELLOW + "==========================================");
					player.setGameMode(GameMode.CREATIVE);
					player.playSound(player.getLocation(), Sound.ENDERDRAGON_GROWL, 1000.0f, 1.0f);
					player.getInventory().addItem(Classic);
					// Duration is in server ticks: 100000 ticks at 20 per second is 5000 seconds,
					// about 83 minutes; amplifier 0 is the first effect level.
					player.addPotionEffect(new PotionEffect (PotionEffectType.NIGHT_VISION, 100000, 0));
					// All three effects use the same argument list, each anchored at the player's
					// location as read when its line runs.
					ParticleEffect.ENCHANTMENT_TABLE.display(1.0F, 1.0F, 1.0F, 1.0F, 200, player.getLocation(), 10.0D);
                    ParticleEffect.FLAME.display(1.0F, 1.0F, 1.0F, 1.0F, 200, player.getLocation(), 10.0D);
                    ParticleEffect.SMOKE_NORMAL.display(1.0F, 1.0F, 1.0F, 1.0F, 200, player.getLocation(), 10.0D);
					return true;
				} else if(args[0].equalsIgnoreCase("mine") && sender.hasPermission("servertools.sb.mine")) {
					Player player = (Player)sender;
					player.sendMessage(ChatColor.YELLOW + "=================[" + ChatColor.DARK_RED + "Command" + ChatColor.YELLOW + "]=================");
					player.sendMessage(ChatColor.AQUA + "The Items has been added to your inventory");
					player.sendMessage(ChatColor.YELLOW + "==========================================");
					player.playSound(player.getLocation(), Sound.LEVEL_UP, 1000.0f, 1.0f);
					player.getInventory().addItem(MineOres);
					return true;
				} else if(args[0].equalsIgnoreCase("end") && sender.hasPermission("servertools.sb.end")) {
					Player player = (Player)sender;
					player.sendMessage(ChatColor.YELLOW + "=================[" + ChatColor.DARK_RED + "Command" + ChatColor.YELLOW + "]=================");
					player.sendMessage(ChatColor.AQUA + "The Items has been added to your inventory");
					player.sendMessage(ChatColor.YELLOW + "==========================================");
					player.playSound(player.getLocation(), Sound.LEVEL_UP, 1000.0f, 1.0f);
					player.getInventory().addItem(End);
					return true;
				} 
			}
		}
		// Reached for any other label, for two or more arguments, and for a single argument whose
		// name or permission did not match.
		return false;
}
}
