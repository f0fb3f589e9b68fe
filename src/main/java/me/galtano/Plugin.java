/*
 * Bootstraps the plugin: on enable it stores itself in a static field, registers its own login
 * listener and binds the dark, light, fire, st and sb commands to their executors; on disable it
 * clears that field again. The login handler writes one info line per player login to the plugin's
 * own logger.
 */
package me.galtano;

import java.util.logging.Level;
import java.util.logging.Logger;

import me.galtano.commands.Fire;
import me.galtano.commands.buildcommands;
import me.galtano.commands.helpcom;
import me.galtano.commands.mainCommands;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Plugin extends JavaPlugin implements Listener {
   
        public static Logger log = Logger.getLogger("Minecraft");
		public static Plugin instance;
		
		@Override
		public void onEnable() {
			instance = this;
			getServer().getPluginManager().registerEvents(this, this);
			
			 // Each name must be declared in the plugin descriptor, or getCommand returns null and
			 // the call throws; dark and light each get their own executor instance, which
			 // branches on the label that was typed.
			 getCommand("dark").setExecutor(new mainCommands());
			 getCommand("light").setExecutor(new mainCommands());
			 getCommand("fire").setExecutor(new Fire());
			 getCommand("st").setExecutor(new helpcom());
			 getCommand("sb").setExecutor(new buildcommands());
			 
		}
		@Override
		public void onDisable() {
			instance = null;
		}

		@EventHandler
		public void onLogin(PlayerLoginEvent event) {
			
			getLogger().log(Level.INFO,"Player " + event.getPlayer().getName() + " just logged in!");
		}
		
}
