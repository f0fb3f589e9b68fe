/*
 * Calls each executor that onEnable registers directly through onCommand. It uses a mocked player
 * whose permissions all pass, with a mocked inventory and location, and checks the messages,
 * potion effects, game mode and items given. JUnit builds a new instance per test, so every test
 * gets fresh executors, player and inventory.
 */
package me.galtano.commands;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

import java.util.Map;

import me.galtano.Plugin;
import me.galtano.PluginTest;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class CommandsTest {

	private final Map<String, CommandExecutor> executors = PluginTest.enable(mock(Plugin.class, CALLS_REAL_METHODS));
	private final Player player = mock(Player.class);
	private final PlayerInventory inventory = mock(PlayerInventory.class);

	@BeforeEach
	public void setUp() {
		// Any permission string is granted; the denial test uses a separate, unstubbed player
		// whose hasPermission returns Mockito's default false.
		when(player.hasPermission(anyString())).thenReturn(true);
		when(player.getInventory()).thenReturn(inventory);
		when(player.getLocation()).thenReturn(new Location(mock(World.class), 0, 64, 0));
	}

	private boolean run(CommandSender sender, String label, String... args) {
		// The label goes in as commandLabel, which Fire compares to pick its branch; the Command
		// is an empty mock.
		return executors.get(label).onCommand(sender, mock(Command.class), label, args);
	}

	@Test
	public void darkGivesNightVision() {
		assertTrue(run(player, "dark"));
		verify(player).addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 100000, 0));
	}

	@Test
	public void lightTakesNightVisionAway() {
		assertTrue(run(player, "light"));
		verify(player).removePotionEffect(PotionEffectType.NIGHT_VISION);
	}

	@Test
	public void stShowsInfoFrame() {
		assertTrue(run(player, "st"));
		verify(player).sendMessage(contains("Info"));
		verify(player).sendMessage(contains("Version : 0.1"));
	}

	@Test
	public void stHelpAndSbHelpListTheCommands() {
		assertTrue(run(player, "st", "help"));
		verify(player).sendMessage(contains("/fire (username)"));
		assertTrue(run(player, "sb", "help"));
		verify(player).sendMessage(contains("/sb buildmode:"));
	}

	@Test
	public void stNbuildGivesStandardItems() {
		assertTrue(run(player, "st", "nbuild"));
		// The four stacks must arrive as a single addItem call with these arguments in this order.
		verify(inventory).addItem(new ItemStack(Material.GRASS, 1), new ItemStack(Material.STONE, 1), new ItemStack(Material.LOG, 1), new ItemStack(Material.GLOWSTONE, 1));
	}

	@Test
	public void stReportShowsMail() {
		assertTrue(run(player, "st", "report"));
		verify(player).sendMessage(contains("exampledev@example.com"));
	}

	@Test
	public void sbShowsBuildFrame() {
		assertTrue(run(player, "sb"));
		verify(player).sendMessage(contains("This is the Build part"));
	}

	@Test
	public void sbQuartzGivesQuartzKit() {
		assertTrue(run(player, "sb", "quartz"));
		verify(inventory).addItem(new ItemStack(Material.QUARTZ_BLOCK, 1), new ItemStack(Material.QUARTZ_ORE, 1), new ItemStack(Material.QUARTZ_STAIRS, 1));
	}

	@Test
	public void sbBuildmodeGivesCreativeNightVisionAndClassicKit() {
		assertTrue(run(player, "sb", "buildmode"));
		verify(player).setGameMode(GameMode.CREATIVE);
		verify(player).addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 100000, 0));
		// Reads the executor's Classic field, so the check follows whatever kit that field holds
		// rather than a fixed list.
		verify(inventory).addItem(((buildcommands)executors.get("sb")).Classic);
	}

	@Test
	public void sbUnknownSubcommandFailsAndGivesNothing() {
		// gold is not a subcommand of sb; false plus no inventory calls shows no kit was handed
		// out before the check.
		assertFalse(run(player, "sb", "gold"));
		verifyNoInteractions(inventory);
	}

	@Test
	public void consoleIsToldToBeAPlayer() {
		// fire is left out here because it takes a target name and works from the console.
		for(String label : new String[] {"dark", "light", "st", "sb"}) {
			CommandSender console = mock(CommandSender.class);
			when(console.hasPermission(anyString())).thenReturn(true);
			// Each of these needs a Player, so when run from a plain CommandSender it returns
			// false after telling the sender to be a player.
			assertFalse(run(console, label));
			verify(console).sendMessage(contains("a player"));
		}
	}

	@Test
	public void withoutPermissionEachCommandFails() {
		Player denied = mock(Player.class);
		for(String label : executors.keySet()) {
			// Steve is passed so fire cannot fail merely for lacking an argument.
			assertFalse(run(denied, label, "Steve"));
		}
		verify(denied, never()).sendMessage(anyString());
		verify(denied, never()).setFireTicks(anyInt());
	}

	@Test
	public void fireSetsTheNamedPlayerOnFire() {
		CommandSender console = mock(CommandSender.class);
		when(console.hasPermission(anyString())).thenReturn(true);
		when(console.getServer()).thenReturn(mock(Server.class));
		when(console.getServer().getPlayer("Steve")).thenReturn(player);
		assertTrue(run(console, "fire", "Steve"));
		// Only requires a positive tick count, so the burn length can change without breaking this
		// test.
		verify(player).setFireTicks(intThat(ticks -> ticks > 0));
		assertTrue(run(console, "fire", "Nobody"));
		verify(console).sendMessage(contains("Nobody is not online"));
		// There must still be exactly one setFireTicks call overall: the unknown name Nobody must
		// not set anyone on fire.
		verify(player).setFireTicks(anyInt());
		assertFalse(run(console, "fire"));
	}
}
