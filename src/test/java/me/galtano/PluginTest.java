/*
 * Tests the plugin's wiring and particle sending against Mockito mocks, with no running server. A
 * static block installs a mocked Server as Bukkit's server, enable drives onEnable and captures
 * the executor set for each command, and the tests check plugin.yml, login logging and the range
 * cut-off of ParticleEffect.display. enable is public so the command tests can reuse it.
 */
package me.galtano;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.*;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PacketPlayOutWorldParticles;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.junit.jupiter.api.Test;

public class PluginTest {

	// The server that Bukkit hands out: CraftPlayer's set-up asks it for the plugin manager, ItemStacks for the item factory
	private static final Server server = mock(Server.class);
	static {
		when(server.getLogger()).thenReturn(Logger.getLogger("Minecraft"));
		when(server.getPluginManager()).thenReturn(mock(PluginManager.class));
		when(server.getItemFactory()).thenReturn(mock(ItemFactory.class));
		// Makes every item factory comparison succeed, so ItemStack comparisons that consult the
		// factory count as equal.
		when(server.getItemFactory().equals(any(), any())).thenReturn(true);
		// Bukkit.setServer accepts only one server per JVM, so this runs once, in a static block,
		// when the class loads.
		Bukkit.setServer(server);
	}

	// Runs onEnable as the server would and hands back the executor it sets for each command
	public static Map<String, CommandExecutor> enable(Plugin plugin) {
		Map<String, CommandExecutor> executors = new HashMap<>();
		// Uses doReturn rather than when: the plugin calls real methods, so
		// when(plugin.getServer()) would run the real getter first.
		doReturn(server).when(plugin).getServer();
		// Each getCommand call hands out a fresh mock whose setExecutor records the executor under
		// the requested name; a command set twice keeps the last executor.
		doAnswer(call -> {
			PluginCommand command = mock(PluginCommand.class);
			doAnswer(set -> executors.put(call.getArgument(0), set.getArgument(0))).when(command).setExecutor(any());
			return command;
		}).when(plugin).getCommand(anyString());
		plugin.onEnable();
		return executors;
	}

	@Test
	public void pluginYmlNamesMainAndEachCommandOnEnableSets() throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
		assertEquals("me.galtano.Plugin", description.getMain());
		assertEquals("0.1", description.getVersion());
		assertEquals(enable(mock(Plugin.class, CALLS_REAL_METHODS)).keySet(), description.getCommands().keySet());
	}

	@Test
	public void logsEachLogin() {
		Plugin plugin = mock(Plugin.class, CALLS_REAL_METHODS);
		enable(plugin);
		verify(plugin.getServer().getPluginManager()).registerEvents(plugin, plugin);
		Logger logger = mock(Logger.class);
		doReturn(logger).when(plugin).getLogger();
		Player player = mock(Player.class);
		when(player.getName()).thenReturn("Steve");
		plugin.onLogin(new PlayerLoginEvent(player, "localhost", null));
		verify(logger).log(Level.INFO, "Player Steve just logged in!");
	}

	private static PlayerConnection connectionOfPlayerAt(World world, Location location) {
		CraftPlayer player = mock(CraftPlayer.class);
		EntityPlayer handle = mock(EntityPlayer.class);
		handle.playerConnection = mock(PlayerConnection.class);
		when(player.getHandle()).thenReturn(handle);
		when(player.getLocation()).thenReturn(location);
		// Each call replaces the world's player list, so the second display below reaches only the
		// far player.
		when(world.getPlayers()).thenReturn(Arrays.asList(player));
		return handle.playerConnection;
	}

	@Test
	public void particlesReachPlayersWithinRangeOnly() {
		World world = mock(World.class);
		Location center = new Location(world, 0, 64, 0);
		// The point (6, 64, 8) is exactly 10 blocks away: 36 + 64 = 100, which equals range
		// squared, so the <= test includes it.
		PlayerConnection near = connectionOfPlayerAt(world, new Location(world, 6, 64, 8));
		ParticleEffect.ENCHANTMENT_TABLE.display(1.0F, 1.0F, 1.0F, 1.0F, 200, center, 10.0D);
		verify(near).sendPacket(any(PacketPlayOutWorldParticles.class));
		// The point (6, 64, 9) gives 36 + 81 = 117 > 100, one block past the edge.
		PlayerConnection far = connectionOfPlayerAt(world, new Location(world, 6, 64, 9));
		ParticleEffect.ENCHANTMENT_TABLE.display(1.0F, 1.0F, 1.0F, 1.0F, 200, center, 10.0D);
		verify(far, never()).sendPacket(any());
	}
}
